/*
 * A view that keeps a boolean checked state, exposes it through Checkable, and reflects it in both
 * its drawable state and accessibility output. setChecked is the only place the field changes, and
 * toggle routes through it. A real change calls refreshDrawableState, which makes the framework
 * call onCreateDrawableState, where the checked attribute is appended. The delegate set in the
 * constructor reads isChecked whenever an event or node info is initialized, so it reports the
 * value at that moment.
 */
package app.registration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

/**
 * 可以选中的View
 *
 * 能操作这个View的内容是否为checked <br>state: checked
 *
 * @see #isChecked(), #setChecked(), toggle()
 */
public class CheckableView extends BaseView implements Checkable {
  private boolean checked = false;

  /**
   * The state the framework matches against state_checked selectors in backgrounds or foregrounds.
   */
  private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

  public CheckableView(Context context) {
    this(context, null);
  }

  public CheckableView(Context context, AttributeSet attrs) {
    // Uses the view's own style attribute so a theme can give checkable views default attributes.
    this(context, attrs, ResourceIds.attr.checkableViewStyle);
  }

  public CheckableView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    AccessibilityUtils.setDelegate(
            this,
            new AccessibilityDelegateBase() {
              @Override
              public void onInitializeEvent(View host, AccessibilityEvent event) {
                super.onInitializeEvent(host, event);
                // Copies the current checked value into each accessibility event this view
                // initializes.
                event.setChecked(isChecked());
              }

              @Override
              public void onInitializeNodeInfo(
                      View v, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
                super.onInitializeNodeInfo(v, info);
                info.RemoteActionCompatParcelizer(true);
                info.read(isChecked());
              }
            });
  }

  @Override
  public void setChecked(boolean checked) {
    // Equal values return early, so repeated calls cause no redraw and no accessibility event.
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
      sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // When checked, one extra slot per entry in CHECKED_STATE_SET is reserved before merging. For
    // example, extraSpace 0 becomes a request for 1 extra slot, which the merge fills with
    // state_checked.
    if (this.checked) {
      final int[] drawableState =
              super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length);
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
      return drawableState;
    } else {
      return super.onCreateDrawableState(extraSpace);
    }
  }
}
