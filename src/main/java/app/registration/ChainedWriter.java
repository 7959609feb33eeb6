/*
 * Declares writes for strings and booleans, each returning a ChainedWriter so calls can be
 * chained.
 */
package app.registration;

import java.io.IOException;

public interface ChainedWriter {
   ChainedWriter writeString(String value) throws IOException;

   ChainedWriter write(boolean value) throws IOException;
}
