/*
 * Carries an error flag and an array of error entries, and tells whether any entry has a given
 * code; equals, hashCode and toString are defined over both fields.
 */
package app.registration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorObject {
   private boolean hasErrors;
   private ArrayOfErrors[] arrayOfErrors;

   public final boolean isHasErrors() {
      return this.hasErrors;
   }

   public final ArrayOfErrors[] getArrayOfErrors() {
      return this.arrayOfErrors;
   }

   /**
    * Matches on each entry's error code, exactly and case-sensitively, and the text must be
    * non-null. Gives false when the array is absent or no code matches.
    */
   public final boolean hasErrorsWithText(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      ArrayOfErrors[] errors = this.arrayOfErrors;
      Integer matchCount;
      if (errors != null) {
         Collection<ArrayOfErrors> matches = new ArrayList<>();

         for (ArrayOfErrors error : errors) {
            if (Intrinsics.areEqual(error.getErrorCode(), text)) {
               matches.add(error);
            }
         }

         matchCount = matches.size();
      } else {
         matchCount = null;
      }

      return matchCount != null && matchCount > 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorObject)) {
         return false;
      } else {
         ErrorObject otherObject = (ErrorObject)other;
         if (this.hasErrors != otherObject.hasErrors) {
            return false;
         } else {
            // Arrays compare by reference here, so two objects holding separate arrays with the
            // same entries are not equal.
            return Intrinsics.areEqual(this.arrayOfErrors, otherObject.arrayOfErrors);
         }
      }
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode hashes the array's contents, and a null array contributes 0.
      return (this.hasErrors ? 1 : 0) * 31 + (this.arrayOfErrors != null ? Arrays.hashCode(this.arrayOfErrors) : 0);
   }

   @Override
   public String toString() {
      return "ErrorObject(hasErrors=" + this.hasErrors + ", arrayOfErrors=" + Arrays.toString(this.arrayOfErrors) + ")";
   }
}
