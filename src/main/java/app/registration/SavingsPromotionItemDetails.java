/*
 * Immutable, serializable value holding a promotion's title, description and image id, with
 * equality and hashing over all three fields.
 */
package app.registration;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SavingsPromotionItemDetails implements Serializable {
   private final String title;
   private final String description;
   private final int imgId;

   /**
    * Title and description may be null; equals and hashCode both handle that case.
    */
   public SavingsPromotionItemDetails(String title, String description, int imgId) {
      super();
      this.title = title;
      this.description = description;
      this.imgId = imgId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getDescription() {
      return this.description;
   }

   public final int getImgId() {
      return this.imgId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SavingsPromotionItemDetails)) {
         return false;
      } else {
         SavingsPromotionItemDetails otherDetails = (SavingsPromotionItemDetails)other;
         // Fields compare in the order title, description, imgId, stopping at the first
         // difference.
         if (!Intrinsics.areEqual(this.title, otherDetails.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, otherDetails.description)) {
            return false;
         } else {
            return this.imgId == otherDetails.imgId;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields in order with multiplier 31, null strings hashing to 0: with both
      // strings null and imgId 7 the result is (0*31+0)*31+7 = 7.
      int titleHash = this.title != null ? this.title.hashCode() : 0;
      int result = (titleHash * 31 + (this.description != null ? this.description.hashCode() : 0)) * 31;
      return result + this.imgId;
   }

   @Override
   public String toString() {
      return "SavingsPromotionItemDetails(title=" + this.title + ", description=" + this.description + ", imgId=" + this.imgId + ")";
   }
}
