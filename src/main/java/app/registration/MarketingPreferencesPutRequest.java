/*
 * Request body carrying four independent marketing-channel flags: email, phone, post and SMS. All
 * four are set once in the constructor. equals, hashCode and toString depend on all four, so two
 * requests are interchangeable only when every flag matches.
 */
package app.registration;

public final class MarketingPreferencesPutRequest {
    private final boolean byEmail;
    private final boolean byPhone;
    private final boolean byPost;
    private final boolean bySMS;

    public MarketingPreferencesPutRequest(boolean byEmail, boolean byPhone, boolean byPost, boolean bySMS) {
        this.byEmail = byEmail;
        this.byPhone = byPhone;
        this.byPost = byPost;
        this.bySMS = bySMS;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MarketingPreferencesPutRequest) {
                MarketingPreferencesPutRequest that = (MarketingPreferencesPutRequest)other;
                // A single differing channel makes the objects unequal.
                if (this.byEmail == that.byEmail && this.byPhone == that.byPhone && this.byPost == that.byPost && this.bySMS == that.bySMS) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        byte email = this.byEmail ? (byte)1 : 0;
        byte phone = this.byPhone ? (byte)1 : 0;
        byte post = this.byPost ? (byte)1 : 0;
        byte sms = this.bySMS ? (byte)1 : 0;
        // Each flag becomes 0 or 1 and is folded in with multiplier 31, in field order. For
        // example, email only gives ((1*31+0)*31+0)*31+0 = 29791, and all four true gives 30784,
        // so distinct combinations give distinct hashes.
        return ((email * 31 + phone) * 31 + post) * 31 + sms;
    }

    @Override
    public String toString() {
        return "MarketingPreferencesPutRequest(byEmail=" + this.byEmail + ", byPhone=" + this.byPhone + ", byPost=" + this.byPost + ", bySMS=" + this.bySMS + ")";
    }
}
