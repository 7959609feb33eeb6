package app.registration;

public interface FlowNavigator {
    void finishFlow();

    void goBack();

    void goHome();

    void navigate(NavigationTarget navigationTarget);

    void navigateTo(String str);

    void proceedFromAllDone(boolean z);

    final class DefaultImpls {
        // Calls proceedFromAllDone, using false for z when bit 0 of i is set.
        public static void proceedFromAllDone$default(FlowNavigator flowNavigator, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: proceedFromAllDone");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            flowNavigator.proceedFromAllDone(z);
        }
    }
}
