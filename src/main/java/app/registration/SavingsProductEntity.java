/*
 * Holds one savings product's record as 27 nullable fields: an Integer id, a Boolean enabled flag
 * and 25 strings. They are set once through the constructor and read through getters, with no
 * setters. Equality, hashing and toString are value-based and cover every field in declaration
 * order, so two instances act as the same set member or map key only when all 27 values agree.
 * SavingsProductMatcher reads the monthly and annual product codes to pair an entity with a
 * SavingsProductInterest.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;


/**
 * Every field is private and assigned only in the constructor, so an instance keeps its values for
 * its lifetime, and the getters are its only exposure.
 */
public final class SavingsProductEntity {
    /**
     * Boxed Integer, so it may be null. It takes part in equals and hashCode, so two records with
     * the same text but different ids are unequal.
     */
    private Integer id;
    private String categoryId;
    private String productInfoKey;
    private String appProductInfo;
    private String appTaxTreatmentWording;
    /**
     * Boxed Boolean with three states: true, false and null. Unboxing a null, as in if
     * (entity.getEnabled()), throws NullPointerException, so callers should compare against
     * Boolean.TRUE or check for null first.
     */
    private Boolean enabled;
    private String productTitle;
    private String headingSummaryBox;
    private String headingAccount;
    private String headingInterestRate;
    private String headingRateChange;
    private String headingEstimatedBalance;
    private String headingOpenAndManage;
    private String headingWithdrawals;
    private String headingAdditionalInfo;
    private String interestRateInfoAnnual;
    private String interestRateInfoMonthly;
    private String tieredBalanceInfo;
    private String rateChangeIllustration;
    private String estimatedBalanceIllustration;
    private String openAccountIllustration;
    private String withdrawalsIllustration;
    private String additionalInformation;
    private String appAccountTermsConditions;
    private String appGeneralTermsConditions;
    /**
     * Compared by SavingsProductMatcher.matches against the product code of the first "Annually"
     * interest frequency. Because the matcher falls back to an empty string, a null value here
     * never matches.
     */
    private String annualProductCode;
    /**
     * Compared in the same way against the product code of the first "Monthly" frequency, and both
     * codes must agree for a match.
     */
    private String monthlyProductCode;

    /**
     * Takes all 27 values by position with no null checks, unlike ProductRangeWithTopics. Because
     * 25 of the parameters are String, swapping two of them still compiles, so the argument order
     * must follow the field order exactly.
     */
    public SavingsProductEntity(Integer id, String categoryId, String productInfoKey, String appProductInfo, String appTaxTreatmentWording, Boolean enabled, String productTitle, String headingSummaryBox, String headingAccount, String headingInterestRate, String headingRateChange, String headingEstimatedBalance, String headingOpenAndManage, String headingWithdrawals, String headingAdditionalInfo, String interestRateInfoAnnual, String interestRateInfoMonthly, String tieredBalanceInfo, String rateChangeIllustration, String estimatedBalanceIllustration, String openAccountIllustration, String withdrawalsIllustration, String additionalInformation, String appAccountTermsConditions, String appGeneralTermsConditions, String annualProductCode, String monthlyProductCode) {
        this.id = id;
        this.categoryId = categoryId;
        this.productInfoKey = productInfoKey;
        this.appProductInfo = appProductInfo;
        this.appTaxTreatmentWording = appTaxTreatmentWording;
        this.enabled = enabled;
        this.productTitle = productTitle;
        this.headingSummaryBox = headingSummaryBox;
        this.headingAccount = headingAccount;
        this.headingInterestRate = headingInterestRate;
        this.headingRateChange = headingRateChange;
        this.headingEstimatedBalance = headingEstimatedBalance;
        this.headingOpenAndManage = headingOpenAndManage;
        this.headingWithdrawals = headingWithdrawals;
        this.headingAdditionalInfo = headingAdditionalInfo;
        this.interestRateInfoAnnual = interestRateInfoAnnual;
        this.interestRateInfoMonthly = interestRateInfoMonthly;
        this.tieredBalanceInfo = tieredBalanceInfo;
        this.rateChangeIllustration = rateChangeIllustration;
        this.estimatedBalanceIllustration = estimatedBalanceIllustration;
        this.openAccountIllustration = openAccountIllustration;
        this.withdrawalsIllustration = withdrawalsIllustration;
        this.additionalInformation = additionalInformation;
        this.appAccountTermsConditions = appAccountTermsConditions;
        this.appGeneralTermsConditions = appGeneralTermsConditions;
        this.annualProductCode = annualProductCode;
        this.monthlyProductCode = monthlyProductCode;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getProductInfoKey() {
        return this.productInfoKey;
    }

    public final String getAppProductInfo() {
        return this.appProductInfo;
    }

    public final String getAppTaxTreatmentWording() {
        return this.appTaxTreatmentWording;
    }

    /**
     * Returns the boxed value unchanged, so a null reaches the caller as null.
     */
    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final String getProductTitle() {
        return this.productTitle;
    }

    public final String getHeadingSummaryBox() {
        return this.headingSummaryBox;
    }

    public final String getHeadingAccount() {
        return this.headingAccount;
    }

    public final String getHeadingInterestRate() {
        return this.headingInterestRate;
    }

    public final String getHeadingRateChange() {
        return this.headingRateChange;
    }

    public final String getHeadingEstimatedBalance() {
        return this.headingEstimatedBalance;
    }

    public final String getHeadingOpenAndManage() {
        return this.headingOpenAndManage;
    }

    public final String getHeadingWithdrawals() {
        return this.headingWithdrawals;
    }

    public final String getHeadingAdditionalInfo() {
        return this.headingAdditionalInfo;
    }

    public final String getInterestRateInfoAnnual() {
        return this.interestRateInfoAnnual;
    }

    public final String getInterestRateInfoMonthly() {
        return this.interestRateInfoMonthly;
    }

    public final String getTieredBalanceInfo() {
        return this.tieredBalanceInfo;
    }

    public final String getRateChangeIllustration() {
        return this.rateChangeIllustration;
    }

    public final String getEstimatedBalanceIllustration() {
        return this.estimatedBalanceIllustration;
    }

    public final String getOpenAccountIllustration() {
        return this.openAccountIllustration;
    }

    public final String getWithdrawalsIllustration() {
        return this.withdrawalsIllustration;
    }

    public final String getAdditionalInformation() {
        return this.additionalInformation;
    }

    public final String getAppAccountTermsConditions() {
        return this.appAccountTermsConditions;
    }

    public final String getAppGeneralTermsConditions() {
        return this.appGeneralTermsConditions;
    }

    /**
     * Read by SavingsProductMatcher, where null and the empty string behave differently. Only ""
     * equals the matcher's fallback when no "Annually" frequency carries a code.
     */
    public final String getAnnualProductCode() {
        return this.annualProductCode;
    }

    public final String getMonthlyProductCode() {
        return this.monthlyProductCode;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals. It stops at the first difference and uses the same 27 fields as
     * hashCode, which keeps the equals and hashCode contract; adding a field means updating this
     * chain, hashCode and toString together.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false. Because the class
        // is final, no subclass can make the comparison asymmetric.
        if (!(other instanceof SavingsProductEntity)) {
            return false;
        }
        SavingsProductEntity savingsProductEntity = (SavingsProductEntity) other;
        return Intrinsics.areEqual(this.id, savingsProductEntity.id) && Intrinsics.areEqual(this.categoryId, savingsProductEntity.categoryId) && Intrinsics.areEqual(this.productInfoKey, savingsProductEntity.productInfoKey) && Intrinsics.areEqual(this.appProductInfo, savingsProductEntity.appProductInfo) && Intrinsics.areEqual(this.appTaxTreatmentWording, savingsProductEntity.appTaxTreatmentWording) && Intrinsics.areEqual(this.enabled, savingsProductEntity.enabled) && Intrinsics.areEqual(this.productTitle, savingsProductEntity.productTitle) && Intrinsics.areEqual(this.headingSummaryBox, savingsProductEntity.headingSummaryBox) && Intrinsics.areEqual(this.headingAccount, savingsProductEntity.headingAccount) && Intrinsics.areEqual(this.headingInterestRate, savingsProductEntity.headingInterestRate) && Intrinsics.areEqual(this.headingRateChange, savingsProductEntity.headingRateChange) && Intrinsics.areEqual(this.headingEstimatedBalance, savingsProductEntity.headingEstimatedBalance) && Intrinsics.areEqual(this.headingOpenAndManage, savingsProductEntity.headingOpenAndManage) && Intrinsics.areEqual(this.headingWithdrawals, savingsProductEntity.headingWithdrawals) && Intrinsics.areEqual(this.headingAdditionalInfo, savingsProductEntity.headingAdditionalInfo) && Intrinsics.areEqual(this.interestRateInfoAnnual, savingsProductEntity.interestRateInfoAnnual) && Intrinsics.areEqual(this.interestRateInfoMonthly, savingsProductEntity.interestRateInfoMonthly) && Intrinsics.areEqual(this.tieredBalanceInfo, savingsProductEntity.tieredBalanceInfo) && Intrinsics.areEqual(this.rateChangeIllustration, savingsProductEntity.rateChangeIllustration) && Intrinsics.areEqual(this.estimatedBalanceIllustration, savingsProductEntity.estimatedBalanceIllustration) && Intrinsics.areEqual(this.openAccountIllustration, savingsProductEntity.openAccountIllustration) && Intrinsics.areEqual(this.withdrawalsIllustration, savingsProductEntity.withdrawalsIllustration) && Intrinsics.areEqual(this.additionalInformation, savingsProductEntity.additionalInformation) && Intrinsics.areEqual(this.appAccountTermsConditions, savingsProductEntity.appAccountTermsConditions) && Intrinsics.areEqual(this.appGeneralTermsConditions, savingsProductEntity.appGeneralTermsConditions) && Intrinsics.areEqual(this.annualProductCode, savingsProductEntity.annualProductCode) && Intrinsics.areEqual(this.monthlyProductCode, savingsProductEntity.monthlyProductCode);
    }

    /**
     * Folds each field's hash into a running total as total = (total + fieldHash) * 31 in
     * declaration order, with 0 for a null field. The sum wraps on int overflow. For example, if
     * only annualProductCode is "A" (hash 65) and every other field is null, the total stays 0
     * until 65 is added and multiplied once by 31, giving 2015.
     */
    @Override
    public int hashCode() {
        Integer num = this.id;
        // Stays 0 when monthlyProductCode is null, so an entity whose fields are all null hashes
        // to 0.
        int i2 = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.categoryId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.productInfoKey;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.appProductInfo;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.appTaxTreatmentWording;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Boolean bool = this.enabled;
        int hashCode6 = (hashCode5 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str5 = this.productTitle;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.headingSummaryBox;
        int hashCode8 = (hashCode7 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.headingAccount;
        int hashCode9 = (hashCode8 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.headingInterestRate;
        int hashCode10 = (hashCode9 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.headingRateChange;
        int hashCode11 = (hashCode10 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.headingEstimatedBalance;
        int hashCode12 = (hashCode11 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.headingOpenAndManage;
        int hashCode13 = (hashCode12 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.headingWithdrawals;
        int hashCode14 = (hashCode13 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.headingAdditionalInfo;
        int hashCode15 = (hashCode14 + (str13 != null ? str13.hashCode() : 0)) * 31;
        String str14 = this.interestRateInfoAnnual;
        int hashCode16 = (hashCode15 + (str14 != null ? str14.hashCode() : 0)) * 31;
        String str15 = this.interestRateInfoMonthly;
        int hashCode17 = (hashCode16 + (str15 != null ? str15.hashCode() : 0)) * 31;
        String str16 = this.tieredBalanceInfo;
        int hashCode18 = (hashCode17 + (str16 != null ? str16.hashCode() : 0)) * 31;
        String str17 = this.rateChangeIllustration;
        int hashCode19 = (hashCode18 + (str17 != null ? str17.hashCode() : 0)) * 31;
        String str18 = this.estimatedBalanceIllustration;
        int hashCode20 = (hashCode19 + (str18 != null ? str18.hashCode() : 0)) * 31;
        String str19 = this.openAccountIllustration;
        int hashCode21 = (hashCode20 + (str19 != null ? str19.hashCode() : 0)) * 31;
        String str20 = this.withdrawalsIllustration;
        int hashCode22 = (hashCode21 + (str20 != null ? str20.hashCode() : 0)) * 31;
        String str21 = this.additionalInformation;
        int hashCode23 = (hashCode22 + (str21 != null ? str21.hashCode() : 0)) * 31;
        String str22 = this.appAccountTermsConditions;
        int hashCode24 = (hashCode23 + (str22 != null ? str22.hashCode() : 0)) * 31;
        String str23 = this.appGeneralTermsConditions;
        int hashCode25 = (hashCode24 + (str23 != null ? str23.hashCode() : 0)) * 31;
        String str24 = this.annualProductCode;
        int hashCode26 = (hashCode25 + (str24 != null ? str24.hashCode() : 0)) * 31;
        String str25 = this.monthlyProductCode;
        // The last field is added without a final multiply. Reordering these steps changes every
        // hash value but not equality.
        if (str25 != null) {
            i2 = str25.hashCode();
        }
        return hashCode26 + i2;
    }

    /**
     * Lists every field by name in declaration order and prints null fields as the text null.
     */
    @Override
    public String toString() {
        return "SavingsProductEntity(id=" + this.id + ", categoryId=" + this.categoryId + ", productInfoKey=" + this.productInfoKey + ", appProductInfo=" + this.appProductInfo + ", appTaxTreatmentWording=" + this.appTaxTreatmentWording + ", enabled=" + this.enabled + ", productTitle=" + this.productTitle + ", headingSummaryBox=" + this.headingSummaryBox + ", headingAccount=" + this.headingAccount + ", headingInterestRate=" + this.headingInterestRate + ", headingRateChange=" + this.headingRateChange + ", headingEstimatedBalance=" + this.headingEstimatedBalance + ", headingOpenAndManage=" + this.headingOpenAndManage + ", headingWithdrawals=" + this.headingWithdrawals + ", headingAdditionalInfo=" + this.headingAdditionalInfo + ", interestRateInfoAnnual=" + this.interestRateInfoAnnual + ", interestRateInfoMonthly=" + this.interestRateInfoMonthly + ", tieredBalanceInfo=" + this.tieredBalanceInfo + ", rateChangeIllustration=" + this.rateChangeIllustration + ", estimatedBalanceIllustration=" + this.estimatedBalanceIllustration + ", openAccountIllustration=" + this.openAccountIllustration + ", withdrawalsIllustration=" + this.withdrawalsIllustration + ", additionalInformation=" + this.additionalInformation + ", appAccountTermsConditions=" + this.appAccountTermsConditions + ", appGeneralTermsConditions=" + this.appGeneralTermsConditions + ", annualProductCode=" + this.annualProductCode + ", monthlyProductCode=" + this.monthlyProductCode + ")";
    }
}
