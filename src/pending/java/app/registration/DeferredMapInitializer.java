/*
 * Delays creating a map until both an activity and a map holder are known and no delegate exists
 * yet; each of those inputs, once set, calls initializeIfReady. When ready, it initializes the
 * maps library, builds a delegate into a MapInstance held by the holder, and replays queued tasks
 * onto the resulting delegate.
 */
package app.registration;

import com.google.android.gms.maps.MapsInitializer;

import android.app.Activity;
import android.os.RemoteException;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DeferredMapInitializer extends DeferredMapBase<MapInstance> {
  private final Fragment fragment;

  Activity activity;

  protected MapHolder<MapInstance> mapHolder;

  private final List<MapTask> pendingTasks = new ArrayList<>();

  DeferredMapInitializer(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Records the activity and then tries to initialize, which succeeds only if a holder is already
   * set.
   */
  static void access$300(DeferredMapInitializer initializer, Activity activity) {
    initializer.activity = activity;
    initializer.initializeIfReady();
  }

  public final void initializeIfReady() {
    // Returns early until both inputs are present, and once a delegate exists, so the map is
    // created at most once.
    if (this.activity == null || this.mapHolder == null || getDelegate() != null)
      return;
    try {
      MapsInitializer.initialize(this.activity);
      MapDelegate mapDelegate = MapProvider.getProvider(this.activity).createDelegate(ActivityHelper.getMapContext(this.activity));
      this.mapHolder.setMap(new MapInstance(this.fragment, mapDelegate));
      Iterator<MapTask> iterator = this.pendingTasks.iterator();
      while (iterator.hasNext())
        getDelegate().addTask(iterator.next());
      // Cleared after the replay so queued tasks are not added to the delegate a second time.
      this.pendingTasks.clear();
    } catch (RemoteException remoteException) {
      // Remote failures are rethrown as an unchecked exception; an unavailable maps service is
      // ignored, and the queued tasks stay in place.
      throw new RemoteCallException(remoteException);
    } catch (MapsUnavailableException ignored) {}
  }

  @Override
  public final void setMapHolder(MapHolder<MapInstance> mapHolder) {
    this.mapHolder = mapHolder;
    initializeIfReady();
  }
}
