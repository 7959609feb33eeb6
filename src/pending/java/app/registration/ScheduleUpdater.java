/*
 * Runnable that, when run, copies the holder's pendingSchedule reference into its currentSchedule
 * field.
 */
package app.registration;

final class ScheduleUpdater implements Runnable {
  private final ScheduleHolder holder;

  ScheduleUpdater(ScheduleHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    this.holder.currentSchedule = this.holder.pendingSchedule;
  }
}
