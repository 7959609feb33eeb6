/*
 * Contract for a named, sized resource that can open a stream, resolve paths and close.
 */
package app.registration;

import java.io.InputStream;

public interface ResourceReader {

    String getName();

    int getSize();


    InputStream openStream();

    String resolve(String path);

    void close();

}
