/*
 * Holds FAQ content as three flat lists (categories, items and name-to-resource mappings) read
 * from JSON keys that match the field names exactly, such as "AllCategories". Items and categories
 * are linked only through strings, and no lookup between them happens here.
 */
package app.registration;

import java.util.List;

public final class Faq {

  private List<Category> AllCategories;
  private List<Item> AllItems;
  private List<Mapping> Mappings;

  public static final class Category {

    /**
     * A single String, not a list, though the name is plural.
     */
    private String ParentCategories;
    private String Name;
    /**
     * Set to the empty string in the initializer below, so getId on a newly built Category starts
     * out returning "" rather than null.
     */
    private final String __Id;

    {
      this.__Id = "";
    }

    public final String getId() {
      return this.__Id;
    }

    public final String getName() {
      return this.Name;
    }

    public final String getParentCategories() {
      return this.ParentCategories;
    }
  }

  public static final class Item {

    private String Question;
    /**
     * Also a single String, not a list.
     */
    private String Categories;
    private String Answer;
    private final String __Id;

    {
      this.__Id = "";
    }

    public final String getId() {
      return this.__Id;
    }

    public final String getCategories() {
      return this.Categories;
    }

    public final String getQuestion() {
      return this.Question;
    }

    public final String getAnswer() {
      return this.Answer;
    }
  }

  public static final class Mapping {

    private String Resource;
    private String Name;

    public final String getResource() {
      return this.Resource;
    }

    public final String getName() {
      return this.Name;
    }
  }

  public final List<Category> getAllCategories() {
    return this.AllCategories;
  }

  public final List<Item> getAllItems() {
    return this.AllItems;
  }

  public final List<Mapping> getMappings() {
    return this.Mappings;
  }
}
