/*
 * Immutable value object carrying one non-null text field naming a toggle state. Equality, hashing
 * and text all follow that string.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleData {

    private final String toggleSwitched;

    /**
     * Passing null throws immediately, so every instance holds a real string.
     */
    public ToggleData(String toggleSwitched) {
        Intrinsics.checkNotNullParameter(toggleSwitched, "toggleSwitched");
        this.toggleSwitched = toggleSwitched;
    }

    public final String getToggleSwitched() {
        return toggleSwitched;
    }

    /**
     * Two instances are equal exactly when their strings are equal, so the class can serve as a
     * map key or set element.
     */
    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof ToggleData) {
                ToggleData toggledata = (ToggleData)obj;
                if(Intrinsics.areEqual(toggleSwitched, toggledata.toggleSwitched))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches String.hashCode of the field, which stays consistent with equals.
        return toggleSwitched == null ? 0 : toggleSwitched.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as "ToggleData(toggleSwitched=on)".
        return (new StringBuilder()).append("ToggleData(toggleSwitched=").append(toggleSwitched).append(")").toString();
    }
}
