package app.registration;

import java.io.Serializable;
import java.util.List;

/**
 * One group of a product's summary box: its heading and text, the interest figures of the interest-rate group,
 * whether the group is hidden or shows only its text (collapsed), and the account name of the account-name group.
 */
public final class ProductSummaryBoxDetail implements Serializable {
    private final String title;
    private final String description;
    private final boolean isCollapsed;
    private final boolean isHidden;
    private final List<InterestRateFigures> interestRates;
    private final boolean showAccountName;
    private final String accountName;

    public ProductSummaryBoxDetail(String title, String description, boolean isCollapsed, boolean isHidden,
                                   List<InterestRateFigures> interestRates, boolean showAccountName, String accountName) {
        this.title = title;
        this.description = description;
        this.isCollapsed = isCollapsed;
        this.isHidden = isHidden;
        this.interestRates = interestRates;
        this.showAccountName = showAccountName;
        this.accountName = accountName;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isCollapsed() {
        return isCollapsed;
    }

    public final boolean isHidden() {
        return isHidden;
    }

    public final List<InterestRateFigures> getInterestRates() {
        return interestRates;
    }

    public final boolean getShowAccountName() {
        return showAccountName;
    }

    public final String getAccountName() {
        return accountName;
    }
}
