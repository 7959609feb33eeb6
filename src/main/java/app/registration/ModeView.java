/*
 * View that can toggle back navigation, the keyboard, loading, its mode, swiping and the toolbar.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public interface ModeView {
    void setBackEnabled(boolean z);

    void setKeyboardVisible(boolean z);

    void setLoading(boolean z);

    void setMode(LoadingMode loadingMode);

    void setSwipeEnabled(boolean z);

    void setToolbarVisible(boolean z);

    /**
     * Static bodies that implementers can delegate to; five of the six methods get one and do
     * nothing, and setKeyboardVisible gets none.
     */
    public static final class DefaultImpls {
        public static void setToolbarVisible(ModeView modeView, boolean z) {
        }

        public static void setBackEnabled(ModeView modeView, boolean z) {
        }

        public static void setSwipeEnabled(ModeView modeView, boolean z) {
        }

        public static void setMode(ModeView modeView, LoadingMode mode) {
            // The only effect is to reject a null mode.
            Intrinsics.checkNotNullParameter(mode, "mode");
        }

        public static void setLoading(ModeView modeView, boolean z) {
        }
    }
}
