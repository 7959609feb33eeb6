/*
 * Holds a name, a value, a count and an enabled setting, all fixed by the constructor and read
 * through package-private getters.
 */
package app.registration;

public final class NamedValue {
   private final String name;
   private final String value;
   private final boolean flag;
   private final int count;
   private final boolean enabled;

   /**
    * The key argument is stored as flag and id as count; no argument is checked, so null strings
    * are kept as given.
    */
   public NamedValue(String name, String value, boolean key, int id, boolean enabled) {

      this.name = name;
      this.value = value;
      this.flag = key;
      this.count = id;
      this.enabled = enabled;
   }

   final String getValue() {
      return value;
   }

   final String getName() {
      return name;
   }

   final int getCount() {
      return this.count;
   }

   final boolean isEnabled() {
      return this.enabled;
   }
}
