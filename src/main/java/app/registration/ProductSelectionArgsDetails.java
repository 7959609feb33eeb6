/*
 * Serializable state carried through a product-selection flow. It holds three fixed product
 * identifiers set at construction plus mutable choices: interest figures, account name, sole or
 * joint and annual or monthly selections, the chosen product code, account purposes, confirmation
 * details and a deposit opt-in flag. The no-argument constructor builds a fully defaulted instance
 * through the mask constructor, and the setters then fill in choices. Equality, hashing and
 * toString cover all eleven fields, so any setter call changes how an instance compares.
 */
package app.registration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class ProductSelectionArgsDetails implements Serializable {
    /**
     * The three final strings below are fixed at construction and have no setters.
     */
    private final String productInfoKey;
    private final String productType;
    private final String productCategory;
    /**
     * May be null, since neither the constructor nor the setter checks it, unlike most other
     * reference fields.
     */
    private List<InterestRateFigures> interestFigures;
    private String accountNameTitle;
    private SoleJointFragment.Choice soleJointButtonType;
    private ProductAnnualMonthlyFragment.RateType annualMonthlyButtonType;
    /**
     * Nullable and null by default; neither the constructor nor the setter checks it.
     */
    private Long selectedProductCode;
    private AccountPurposesDetails accountPurposesDetails;
    private ConfirmationDetails confirmationDetails;
    /**
     * Primitive flag, so it defaults to false and needs no null check.
     */
    private boolean isOptedDepositFundsForAccountOpening;

    /**
     * Every reference argument except interestFigures and selectedProductCode is checked for null
     * before any field is assigned, so a rejected call never yields a partly built object.
     */
    public ProductSelectionArgsDetails(String productInfoKey,
                                       String productType,
                                       String productCategory,
                                       List<InterestRateFigures> interestFigures,
                                       String accountNameTitle,
                                       SoleJointFragment.Choice soleJointButtonType,
                                       ProductAnnualMonthlyFragment.RateType annualMonthlyButtonType,
                                       Long selectedProductCode,
                                       AccountPurposesDetails accountPurposesDetails,
                                       ConfirmationDetails confirmationDetails,
                                       boolean isOptedDepositFundsForAccountOpening) {
        Intrinsics.checkNotNull(productInfoKey, "productInfoKey");
        Intrinsics.checkNotNull(productType, "productType");
        Intrinsics.checkNotNull(productCategory, "productCategory");
        Intrinsics.checkNotNull(accountNameTitle, "accountNameTitle");
        Intrinsics.checkNotNull(soleJointButtonType, "soleJointButtonType");
        Intrinsics.checkNotNull(annualMonthlyButtonType, "annualMonthlyButtonType");
        Intrinsics.checkNotNull(accountPurposesDetails, "accountPurposesDetails");
        Intrinsics.checkNotNull(confirmationDetails, "confirmationDetails");
        this.productInfoKey = productInfoKey;
        this.productType = productType;
        this.productCategory = productCategory;
        this.interestFigures = interestFigures;
        this.accountNameTitle = accountNameTitle;
        this.soleJointButtonType = soleJointButtonType;
        this.annualMonthlyButtonType = annualMonthlyButtonType;
        this.selectedProductCode = selectedProductCode;
        this.accountPurposesDetails = accountPurposesDetails;
        this.confirmationDetails = confirmationDetails;
        this.isOptedDepositFundsForAccountOpening = isOptedDepositFundsForAccountOpening;
    }

    public final String getProductInfoKey() {
        return productInfoKey;
    }

    public final String getProductType() {
        return productType;
    }

    public final String getProductCategory() {
        return productCategory;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's equals
     * and hashCode.
     */
    public final List<InterestRateFigures> getInterestFigures() {
        return interestFigures;
    }

    /**
     * Accepts null, matching the constructor.
     */
    public final void setInterestFigures(List<InterestRateFigures> interestFigures) {
        this.interestFigures = interestFigures;
    }

    public final String getAccountNameTitle() {
        return accountNameTitle;
    }

    public final void setAccountNameTitle(String accountNameTitle) {
        // Setters for non-null fields repeat the constructor's check, keeping the same null rule
        // after construction.
        Intrinsics.checkNotNull(accountNameTitle, "<set-?>");
        this.accountNameTitle = accountNameTitle;
    }

    public final SoleJointFragment.Choice getSoleJointButtonType() {
        return soleJointButtonType;
    }

    /**
     * Rejects null. SoleJointFragment.Choice.NONE is the value the defaulting constructor uses in
     * place of null.
     */
    public final void setSoleJointButtonType(SoleJointFragment.Choice soleJointButtonType) {
        Intrinsics.checkNotNull(soleJointButtonType, "<set-?>");
        this.soleJointButtonType = soleJointButtonType;
    }

    /**
     * Rejects null. ProductAnnualMonthlyFragment.RateType.NONE is the defaulting constructor's
     * value in place of null.
     */
    public final void setAnnualMonthlyButtonType(ProductAnnualMonthlyFragment.RateType annualMonthlyButtonType) {
        Intrinsics.checkNotNull(annualMonthlyButtonType, "<set-?>");
        this.annualMonthlyButtonType = annualMonthlyButtonType;
    }

    public final ProductAnnualMonthlyFragment.RateType getAnnualMonthlyButtonType() {
        return annualMonthlyButtonType;
    }

    /**
     * Returns null until a code is set, both after the no-argument constructor and when null was
     * passed in.
     */
    public final Long getSelectedProductCode() {
        return selectedProductCode;
    }

    public final void setSelectedProductCode(Long selectedProductCode) {
        this.selectedProductCode = selectedProductCode;
    }

    public final AccountPurposesDetails getAccountPurposesDetails() {
        return accountPurposesDetails;
    }

    /**
     * Replaces the whole AccountPurposesDetails object; the old one is dropped rather than
     * updated.
     */
    public final void setAccountPurposesDetails(AccountPurposesDetails accountPurposesDetails) {
        Intrinsics.checkNotNull(accountPurposesDetails, "<set-?>");
        this.accountPurposesDetails = accountPurposesDetails;
    }

    public final void setConfirmationDetails(ConfirmationDetails confirmationDetails) {
        Intrinsics.checkNotNull(confirmationDetails, "<set-?>");
        this.confirmationDetails = confirmationDetails;
    }

    public final ConfirmationDetails getConfirmationDetails() {
        return confirmationDetails;
    }

    public final boolean isOptedDepositFundsForAccountOpening() {
        return isOptedDepositFundsForAccountOpening;
    }

    public final void setOptedDepositFundsForAccountOpening(boolean isOptedDepositFundsForAccountOpening) {
        this.isOptedDepositFundsForAccountOpening = isOptedDepositFundsForAccountOpening;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ProductSelectionArgsDetails(String productInfoKey, String productType, String productCategory, List interestFigures,
                                       String accountNameTitle, SoleJointFragment.Choice soleJointButtonType, ProductAnnualMonthlyFragment.RateType annualMonthlyButtonType,
                                       Long selectedProductCode, AccountPurposesDetails accountPurposesDetails, ConfirmationDetails confirmationDetails,
                                       boolean isOptedDepositFundsForAccountOpening, int mask, DefaultConstructorMarker marker) {
        // Bit values run 1, 2, 4 up to 1024 in argument order. For example, mask 40 (32 + 8) swaps
        // in an empty interest list and SoleJointFragment.Choice.NONE and keeps the other
        // arguments as given. The defaults are an empty string for the three identifiers and the
        // account name, RateType.NONE, a null product code, a new AccountPurposesDetails built
        // from an empty AccountPurpose, a new ConfirmationDetails built with 200 and 0L, and
        // false. A null passed without its bit set still fails the primary constructor's check,
        // and the marker argument is never read.
        this((mask & 1) != 0 ? "" : productInfoKey, (mask & 2) != 0 ? "" : productType, (mask & 4) != 0 ? "" : productCategory,
             (mask & 8) != 0 ? CollectionsKt.emptyList() : interestFigures, (mask & 16) != 0 ? "" : accountNameTitle,
             (mask & 32) != 0 ? SoleJointFragment.Choice.NONE : soleJointButtonType, (mask & 64) != 0 ? ProductAnnualMonthlyFragment.RateType.NONE : annualMonthlyButtonType,
             (mask & 128) != 0 ? (Long)null : selectedProductCode, (mask & 256) != 0 ? new AccountPurposesDetails(new AccountPurpose("", ""), "") : accountPurposesDetails,
             (mask & 512) != 0 ? new ConfirmationDetails(200, 0L) : confirmationDetails, (mask & 1024) != 0 ? false : isOptedDepositFundsForAccountOpening);
    }

    /**
     * Passes 2047, which is binary 11111111111 with all eleven low bits set. Every argument is
     * therefore replaced by its default, and the nulls passed here never reach the primary
     * constructor's checks.
     */
    public ProductSelectionArgsDetails() {
        this((String)null, (String)null, (String)null, (List)null, (String)null,
             (SoleJointFragment.Choice)null, (ProductAnnualMonthlyFragment.RateType)null, (Long)null, (AccountPurposesDetails)null,
             (ConfirmationDetails)null, false, 2047, (DefaultConstructorMarker)null);
    }

    /**
     * Compares all eleven fields null-safely; the boolean is compared directly with ==.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductSelectionArgsDetails) {
                ProductSelectionArgsDetails that = (ProductSelectionArgsDetails)other;
                if (Intrinsics.areEqual(this.productInfoKey, that.productInfoKey)
                        && Intrinsics.areEqual(this.productType, that.productType)
                        && Intrinsics.areEqual(this.productCategory, that.productCategory)
                        && Intrinsics.areEqual(this.interestFigures, that.interestFigures)
                        && Intrinsics.areEqual(this.accountNameTitle, that.accountNameTitle)
                        && Intrinsics.areEqual(this.soleJointButtonType, that.soleJointButtonType)
                        && Intrinsics.areEqual(this.annualMonthlyButtonType, that.annualMonthlyButtonType)
                        && Intrinsics.areEqual(this.selectedProductCode, that.selectedProductCode)
                        && Intrinsics.areEqual(this.accountPurposesDetails, that.accountPurposesDetails)
                        && Intrinsics.areEqual(this.confirmationDetails, that.confirmationDetails)
                        && this.isOptedDepositFundsForAccountOpening == that.isOptedDepositFundsForAccountOpening) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order with factor 31, adding 1 or 0 for the flag last. Int
     * overflow simply wraps, so the result stays deterministic for equal field values.
     */
    public int hashCode() {
        int result = productInfoKey != null ? productInfoKey.hashCode() : 0;
        result = result * 31 + (productType != null ? productType.hashCode() : 0);
        result = result * 31 + (productCategory != null ? productCategory.hashCode() : 0);
        result = result * 31 + (interestFigures != null ? interestFigures.hashCode() : 0);
        result = result * 31 + (accountNameTitle != null ? accountNameTitle.hashCode() : 0);
        result = result * 31 + (soleJointButtonType != null ? soleJointButtonType.hashCode() : 0);
        result = result * 31 + (annualMonthlyButtonType != null ? annualMonthlyButtonType.hashCode() : 0);
        result = result * 31 + (selectedProductCode != null ? selectedProductCode.hashCode() : 0);
        result = result * 31 + (accountPurposesDetails != null ? accountPurposesDetails.hashCode() : 0);
        result = result * 31 + (confirmationDetails != null ? confirmationDetails.hashCode() : 0);
        return result * 31 + (isOptedDepositFundsForAccountOpening ? 1 : 0);
    }

    /**
     * Prints every field, including each nested object's own toString output.
     */
    public String toString() {
        return "ProductSelectionArgsDetails(productInfoKey=" + this.productInfoKey + ", productType=" + this.productType
                + ", productCategory=" + this.productCategory + ", interestFigures=" + this.interestFigures
                + ", accountNameTitle=" + this.accountNameTitle + ", soleJointButtonType=" + this.soleJointButtonType
                + ", annualMonthlyButtonType=" + this.annualMonthlyButtonType + ", selectedProductCode=" + this.selectedProductCode
                + ", accountPurposesDetails=" + this.accountPurposesDetails + ", confirmationDetails=" + this.confirmationDetails
                + ", isOptedDepositFundsForAccountOpening=" + this.isOptedDepositFundsForAccountOpening + ")";
    }
}
