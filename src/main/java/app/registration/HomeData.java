/*
 * Immutable snapshot of one campaign code, a second-factor-device flag, a last-login time and four
 * preference flags named for SMS, email, post and phone. Only the campaign code is an object and
 * is null-checked; the rest are primitives. Equality and hashing cover all seven fields.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class HomeData {
    private final String campaignCode;
    private final boolean isEmailPrefEnabled;
    private final boolean isPhonePrefEnabled;
    private final boolean isPostPrefEnabled;
    private final boolean isSecondFactorDevice;
    private final boolean isSmsPrefEnabled;
    /**
     * Stored as a raw long with no unit or range check, and equality compares it exactly.
     */
    private final long lastLoginTime;

    public final String getCampaignCode() {
        return this.campaignCode;
    }

    public final boolean isSecondFactorDevice() {
        return this.isSecondFactorDevice;
    }

    public final long getLastLoginTime() {
        return this.lastLoginTime;
    }

    public final boolean isSmsPrefEnabled() {
        return this.isSmsPrefEnabled;
    }

    public final boolean isEmailPrefEnabled() {
        return this.isEmailPrefEnabled;
    }

    public final boolean isPostPrefEnabled() {
        return this.isPostPrefEnabled;
    }

    public final boolean isPhonePrefEnabled() {
        return this.isPhonePrefEnabled;
    }

    public HomeData(String campaignCode, boolean isSecondFactorDevice, long lastLoginTime, boolean isSmsPrefEnabled, boolean isEmailPrefEnabled, boolean isPostPrefEnabled, boolean isPhonePrefEnabled) {
        // Only campaignCode can be null-checked, and passing null throws before any field is set.
        Intrinsics.checkNotNullParameter((Object) campaignCode, "campaignCode");
        this.campaignCode = campaignCode;
        this.isSecondFactorDevice = isSecondFactorDevice;
        this.lastLoginTime = lastLoginTime;
        this.isSmsPrefEnabled = isSmsPrefEnabled;
        this.isEmailPrefEnabled = isEmailPrefEnabled;
        this.isPostPrefEnabled = isPostPrefEnabled;
        this.isPhonePrefEnabled = isPhonePrefEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HomeData) {
            HomeData other = (HomeData) obj;
            // All seven fields must match: the long and the booleans compare with ==, and the
            // string compares with equals.
            if (!(Intrinsics.areEqual((Object) this.campaignCode, (Object) other.campaignCode) && this.isSecondFactorDevice == other.isSecondFactorDevice && this.lastLoginTime == other.lastLoginTime && this.isSmsPrefEnabled == other.isSmsPrefEnabled && this.isEmailPrefEnabled == other.isEmailPrefEnabled && this.isPostPrefEnabled == other.isPostPrefEnabled && this.isPhonePrefEnabled == other.isPhonePrefEnabled)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.campaignCode;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        // Each boolean adds 1 when true and 0 when false, before the next multiply by 31.
        int result = (hashCode + (this.isSecondFactorDevice ? 1 : 0)) * 31;
        // Long.hashCode folds the 64-bit value into 32 bits as (int)(v ^ (v >>> 32)); a
        // lastLoginTime of 5 adds 5.
        int result2 = (result + Long.hashCode(this.lastLoginTime)) * 31;
        int result3 = (result2 + (this.isSmsPrefEnabled ? 1 : 0)) * 31;
        int result4 = (result3 + (this.isEmailPrefEnabled ? 1 : 0)) * 31;
        int result5 = (result4 + (this.isPostPrefEnabled ? 1 : 0)) * 31;
        // Intermediate products overflow silently in int arithmetic, but the result stays
        // consistent with equals.
        return result5 + (this.isPhonePrefEnabled ? 1 : 0);
    }

    public String toString() {
        return "HomeData(campaignCode=" + this.campaignCode + ", isSecondFactorDevice=" + this.isSecondFactorDevice + ", lastLoginTime=" + this.lastLoginTime + ", isSmsPrefEnabled=" + this.isSmsPrefEnabled + ", isEmailPrefEnabled=" + this.isEmailPrefEnabled + ", isPostPrefEnabled=" + this.isPostPrefEnabled + ", isPhonePrefEnabled=" + this.isPhonePrefEnabled + ")";
    }
}
