/*
 * Gives a LoginPreferencesFragment its list adapter by assigning the fragment's public adapter
 * field, and also steps a private counter pair.
 */
package app.registration;

public final class AdapterBinder {
   private static int counter = 0;
   private static int offset = 1;

   public static void bind(LoginPreferencesFragment fragment, MoreListAdapter adapter) {
      // Nothing in this class writes counter, so next is always 61, offset becomes 61 and even is
      // always false.
      int next = counter + 61;
      offset = next % 128;
      boolean even = next % 2 == 0;
      fragment.adapter = adapter;
      if(even) {
         // Deliberate null dereference on this path.
         int hash = ((AdapterBinder)null).hashCode();
      }
   }
}
