/*
 * Contract for a file source that opens streams by path, resolves paths, and reports name,
 * version, paths, type, label and locale.
 */
package app.registration;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

public interface FileStore {
    File getRootDir();

    String getCacheKey();

    InputStream openStream(String path);

    String resolve(String path);

    String getName();

    String getVersion();

    String getBasePath();

    String getRootPath();

    String getType();

    String getLabel();

    Locale getLocale();
}
