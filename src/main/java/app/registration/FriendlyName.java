/*
 * Wraps one name string and rejects a null name at construction through Kotlin's parameter check.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class FriendlyName {
   private final String friendlyName;

   public FriendlyName(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.friendlyName = name;
   }
}
