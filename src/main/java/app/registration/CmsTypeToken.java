/*
 * Supplies AppContent's generic Type for Gson parsing in CmsSeedLoader.
 */
package app.registration;

import com.google.gson.reflect.TypeToken;

public final class CmsTypeToken extends TypeToken<AppContent> {
  CmsTypeToken() {
  }
}
