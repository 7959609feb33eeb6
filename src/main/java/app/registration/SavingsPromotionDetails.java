/*
 * Serializable description of a savings promotion screen: a list of item details, plus a title, a
 * description, outbound link button text and target, a URL query string and home button text. The
 * no-argument constructor goes through the default-argument constructor with every mask bit set.
 * That makes the list empty, five of the strings empty, and the home button text come from the
 * app's string resources. Equality, hashing and printing cover all seven fields. Only the list
 * field is not final.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;
import java.io.Serializable;
import java.util.List;

public final class SavingsPromotionDetails implements Serializable {
    private final String buttonOutBoundLink;
    /**
     * Not final, unlike the other fields. In the code here it is only assigned by the constructor.
     */
    private List<SavingsPromotionItemDetails> promotionalDetailsList;
    private final String screenDescription;
    private final String screenHomeButtonText;
    private final String screenOutBoundLinkButtonText;
    private final String screenTitle;
    private final String urlQueryString;

    /**
     * Stores every argument as given. No field is null-checked, so any of them may be null when
     * this constructor is called directly.
     */
    public SavingsPromotionDetails(List<SavingsPromotionItemDetails> promotionalDetailsList, String screenTitle, String screenDescription, String screenOutBoundLinkButtonText, String buttonOutBoundLink, String urlQueryString, String screenHomeButtonText) {
        this.promotionalDetailsList = promotionalDetailsList;
        this.screenTitle = screenTitle;
        this.screenDescription = screenDescription;
        this.screenOutBoundLinkButtonText = screenOutBoundLinkButtonText;
        this.buttonOutBoundLink = buttonOutBoundLink;
        this.urlQueryString = urlQueryString;
        this.screenHomeButtonText = screenHomeButtonText;
    }

    /**
     * Kotlin default-argument constructor. Each mask bit replaces one argument in parameter order:
     * bit 1 swaps in an immutable empty list, bits 2 to 32 swap the five middle strings for "",
     * and bit 64 swaps in the home button text resource. For example, mask 6 keeps the list and
     * uses a blank title and description. When bit 64 is set, the application context must already
     * be available, because the resource is read through MellaviaApplication.
     */
    public SavingsPromotionDetails(List promotionalDetailsList, String screenTitle, String screenDescription, String screenOutBoundLinkButtonText, String buttonOutBoundLink, String urlQueryString, String screenHomeButtonText, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : promotionalDetailsList,
                (defaultsMask & 2) != 0 ? "" : screenTitle,
                (defaultsMask & 4) != 0 ? "" : screenDescription,
                (defaultsMask & 8) != 0 ? "" : screenOutBoundLinkButtonText,
                (defaultsMask & 16) != 0 ? "" : buttonOutBoundLink,
                (defaultsMask & 32) != 0 ? "" : urlQueryString,
                (defaultsMask & 64) != 0
                        ? MellaviaApplication.getMellaviaAppContext().getString(R.string.account_savings_promotion_home_button_text)
                        : screenHomeButtonText);
    }

    public final List<SavingsPromotionItemDetails> getPromotionalDetailsList() {
        return this.promotionalDetailsList;
    }

    public final String getScreenTitle() {
        return this.screenTitle;
    }

    public final String getScreenDescription() {
        return this.screenDescription;
    }

    public final String getScreenOutBoundLinkButtonText() {
        return this.screenOutBoundLinkButtonText;
    }

    public final String getButtonOutBoundLink() {
        return this.buttonOutBoundLink;
    }

    public final String getUrlQueryString() {
        return this.urlQueryString;
    }

    public final String getScreenHomeButtonText() {
        return this.screenHomeButtonText;
    }

    /**
     * Mask 127 sets all seven bits, 1 through 64, so every null passed here is replaced. The
     * result is an empty list, five empty strings and the resource home button text.
     */
    public SavingsPromotionDetails() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Equal only when all seven fields match, with nulls matching nulls. The list comparison uses
     * List.equals, so element order and element equality both count.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SavingsPromotionDetails) {
                SavingsPromotionDetails savingsPromotionDetails = (SavingsPromotionDetails) other;
                if (Intrinsics.areEqual(this.promotionalDetailsList, savingsPromotionDetails.promotionalDetailsList) && Intrinsics.areEqual((Object) this.screenTitle, (Object) savingsPromotionDetails.screenTitle) && Intrinsics.areEqual((Object) this.screenDescription, (Object) savingsPromotionDetails.screenDescription) && Intrinsics.areEqual((Object) this.screenOutBoundLinkButtonText, (Object) savingsPromotionDetails.screenOutBoundLinkButtonText) && Intrinsics.areEqual((Object) this.buttonOutBoundLink, (Object) savingsPromotionDetails.buttonOutBoundLink) && Intrinsics.areEqual((Object) this.urlQueryString, (Object) savingsPromotionDetails.urlQueryString) && Intrinsics.areEqual((Object) this.screenHomeButtonText, (Object) savingsPromotionDetails.screenHomeButtonText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the seven fields in constructor order as h = 31 * h + field hash, with null counting
     * as 0. For example, an instance whose fields are all null hashes to 0, while the no-argument
     * instance hashes from the empty list's hash and the resource text.
     */
    public int hashCode() {
        List<SavingsPromotionItemDetails> list = this.promotionalDetailsList;
        int listHash = (list != null ? list.hashCode() : 0) * 31;
        String screenTitle = this.screenTitle;
        int titleHash = (listHash + (screenTitle != null ? screenTitle.hashCode() : 0)) * 31;
        String screenDescription = this.screenDescription;
        int descriptionHash = (titleHash + (screenDescription != null ? screenDescription.hashCode() : 0)) * 31;
        String screenOutBoundLinkButtonText = this.screenOutBoundLinkButtonText;
        int linkButtonTextHash = (descriptionHash + (screenOutBoundLinkButtonText != null ? screenOutBoundLinkButtonText.hashCode() : 0)) * 31;
        String buttonOutBoundLink = this.buttonOutBoundLink;
        int linkHash = (linkButtonTextHash + (buttonOutBoundLink != null ? buttonOutBoundLink.hashCode() : 0)) * 31;
        String urlQueryString = this.urlQueryString;
        int queryHash = (linkHash + (urlQueryString != null ? urlQueryString.hashCode() : 0)) * 31;
        String screenHomeButtonText = this.screenHomeButtonText;
        return queryHash + (screenHomeButtonText != null ? screenHomeButtonText.hashCode() : 0);
    }

    /**
     * Prints the prefix SavingsPromotionInformationDetails, followed by all seven fields in
     * constructor order.
     */
    public String toString() {
        return "SavingsPromotionInformationDetails(promotionalDetailsList=" + this.promotionalDetailsList + ", screenTitle=" + this.screenTitle + ", screenDescription=" + this.screenDescription + ", screenOutBoundLinkButtonText=" + this.screenOutBoundLinkButtonText + ", buttonOutBoundLink=" + this.buttonOutBoundLink + ", urlQueryString=" + this.urlQueryString + ", screenHomeButtonText=" + this.screenHomeButtonText + ")";
    }
}
