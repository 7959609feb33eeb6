/*
 * Holds one product range. The constructor sets all five fields, and each getter returns its field
 * as it is. There are no setters, so the values stay as they were built.
 */
package app.registration;

// Row of content_product_range_table: one savings product range from the CMS "ProductTypes".
public final class ProductRangeEntity {
    /**
     * The id is a boxed Integer, so it can hold null, and getId passes that null on unchanged.
     */
    private Integer id;
    private String rangeTypeIdentifier;
    private String displayName;
    private String iconType;
    private String introduction;

    public ProductRangeEntity(Integer id, String rangeTypeIdentifier, String displayName, String iconType, String introduction) {
        this.id = id;
        this.rangeTypeIdentifier = rangeTypeIdentifier;
        this.displayName = displayName;
        this.iconType = iconType;
        this.introduction = introduction;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getRangeTypeIdentifier() {
        return this.rangeTypeIdentifier;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getIconType() {
        return this.iconType;
    }

    public final String getIntroduction() {
        return this.introduction;
    }
}
