/*
 * Implements an action-mode callback that never lets an action mode start. Create and prepare
 * return false, so no contextual bar is shown, and item clicks are reported as unhandled. Each
 * method throws on a null argument.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class PayInActionModeCallback implements ActionMode.Callback {
  PayInActionModeCallback() {}

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(menu, "menu");
    // Returning false from onCreateActionMode cancels the action mode before it appears.
    return false;
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(menu, "menu");
    return false;
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(item, "item");
    // False tells the framework this callback did not consume the click.
    return false;
  }

  @Override
  public void onDestroyActionMode(ActionMode mode) {
    Intrinsics.checkNotNullParameter(mode, "mode");
  }
}
