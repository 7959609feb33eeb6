/*
 * Converts objects to a JSON string or streams them to a Writer.
 */
package app.registration;

import java.io.IOException;
import java.io.Writer;

public interface ObjectWriter {
    String toJson(Object obj);

    void write(Object obj, Writer writer) throws IOException;
}
