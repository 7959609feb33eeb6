package app.registration;

import java.io.Serializable;

/** A savings category that is opened on the bank's website only: its name, text, icon and link. */
public final class ProductCategoryWebsiteOnlyDetails implements Serializable {
    private final String name;
    private final String info;
    private final int iconRes;
    private final String link;

    public ProductCategoryWebsiteOnlyDetails(String name, String info, int iconRes, String link) {
        this.name = name;
        this.info = info;
        this.iconRes = iconRes;
        this.link = link;
    }

    public final String getName() {
        return name;
    }

    public final String getInfo() {
        return info;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getLink() {
        return link;
    }
}
