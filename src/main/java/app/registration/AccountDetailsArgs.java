/*
 * An immutable, serializable holder for one savings category's id, name and description, so it can
 * be passed between screens as one value.
 */
package app.registration;

import java.io.Serializable;

/** The savings category chosen on the categories screen, handed to the product list. */
public final class AccountDetailsArgs implements Serializable {
    private final String categoryId;
    private final String categoryName;
    private final String categoryDescription;

    /**
     * None of the arguments is checked, so any of them may be null and its getter returns it as
     * given.
     */
    public AccountDetailsArgs(String categoryId, String categoryName, String categoryDescription) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryDescription = categoryDescription;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getCategoryDescription() {
        return categoryDescription;
    }
}
