/*
 * Declares a writer for named JSON values of boolean, int, long and object kinds; each method
 * returns a JsonValueWriter, so calls can be chained, and may throw IOException.
 */
package app.registration;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter writeBoolean(String name, boolean value) throws IOException;

    JsonValueWriter writeInt(String name, int value) throws IOException;

    JsonValueWriter writeLong(String name, long value) throws IOException;

    JsonValueWriter writeValue(String name, Object value) throws IOException;
}
