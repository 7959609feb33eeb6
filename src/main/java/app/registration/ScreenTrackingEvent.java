/*
 * Immutable description of a screen view: a name, category, type, an errors string and a list of
 * ToggleOption event types, all of which must be non-null. A second constructor takes a bit mask
 * that lets callers omit screenErrors, which then defaults to an empty string, and it delegates to
 * the checking constructor. Equality and hashing cover all five fields.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScreenTrackingEvent {
    /**
     * Holds the caller's list reference as is, so later changes the caller makes to that list show
     * through the getter and alter equals and hashCode.
     */
    private final List<ToggleOption> eventTypes;
    private final String screenCategory;
    private final String screenErrors;
    private final String screenName;
    private final String screenType;

    public final String getScreenName() {
        return this.screenName;
    }

    public final String getScreenCategory() {
        return this.screenCategory;
    }

    public final String getScreenType() {
        return this.screenType;
    }

    // Bit 8 of mask selects an empty screenErrors.
    public ScreenTrackingEvent(String screenName, String screenCategory, String screenType, String screenErrors, List list, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored and marker is never read; the remaining arguments still pass
        // through the main constructor's null checks.
        this(screenName, screenCategory, screenType, (mask & 8) != 0 ? "" : screenErrors, list);
    }

    public final String getScreenErrors() {
        return this.screenErrors;
    }

    public final List<ToggleOption> getEventTypes() {
        return this.eventTypes;
    }

    public ScreenTrackingEvent(String screenName, String screenCategory, String screenType, String screenErrors, List<? extends ToggleOption> eventTypes) {
        Intrinsics.checkNotNullParameter((Object) screenName, "screenName");
        Intrinsics.checkNotNullParameter((Object) screenCategory, "screenCategory");
        Intrinsics.checkNotNullParameter((Object) screenType, "screenType");
        Intrinsics.checkNotNullParameter((Object) screenErrors, "screenErrors");
        Intrinsics.checkNotNullParameter(eventTypes, "eventTypes");
        this.screenName = screenName;
        this.screenCategory = screenCategory;
        this.screenType = screenType;
        this.screenErrors = screenErrors;
        // Unchecked cast of the same list object: no copy is made and element types are not
        // checked.
        this.eventTypes = (List<ToggleOption>) eventTypes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScreenTrackingEvent) {
            ScreenTrackingEvent other = (ScreenTrackingEvent) obj;
            // eventTypes compare by List equals, so the same options in a different order make two
            // events unequal.
            if (!(Intrinsics.areEqual((Object) this.screenName, (Object) other.screenName) && Intrinsics.areEqual((Object) this.screenCategory, (Object) other.screenCategory) && Intrinsics.areEqual((Object) this.screenType, (Object) other.screenType) && Intrinsics.areEqual((Object) this.screenErrors, (Object) other.screenErrors) && Intrinsics.areEqual((Object) this.eventTypes, (Object) other.eventTypes))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.screenName;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.screenCategory;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.screenType;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.screenErrors;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        // The list's hashCode depends on its elements and their order, so mutating the shared list
        // changes this hash.
        List<ToggleOption> list = this.eventTypes;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "ContentViewData(screenName=" + this.screenName + ", screenCategory=" + this.screenCategory + ", screenType=" + this.screenType + ", screenErrors=" + this.screenErrors + ", eventTypes=" + this.eventTypes + ")";
    }
}
