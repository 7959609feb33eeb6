/*
 * Reads a sequence of files as one continuous byte stream. The constructor opens the first file,
 * and both read methods pull from the current file, calling openNextStream when it is exhausted,
 * which closes it and opens the next file from the enumeration. A null current stream marks the
 * end: it is set when the enumeration runs out or after close, and every read then returns -1.
 */
package o;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatenatedFileInputStream extends InputStream {
    /**
     * Stream of the file being read; null once all files are used up or the stream has been
     * closed.
     */
    private InputStream currentStream;

    private final Enumeration<File> files;
    
    public ConcatenatedFileInputStream(final Enumeration<File> files) throws IOException {
        this.files = files;
        this.openNextStream();
    }
    
    @Override
    public final void close() throws IOException {
        super.close();
        final InputStream currentStream = this.currentStream;
        if (currentStream != null) {
            currentStream.close();
            this.currentStream = null;
        }
    }
    
    @Override
    public final int read() throws IOException {
        while (true) {
            final InputStream currentStream = this.currentStream;
            if (currentStream == null) {
                return -1;
            }
            final int read = currentStream.read();
            if (read != -1) {
                return read;
            }
            // Empty files give -1 at once and are skipped: for file sizes 3, 0 and 2 this loop
            // returns five bytes, then -1.
            this.openNextStream();
        }
    }
    
    final void openNextStream() throws IOException {
        final InputStream currentStream = this.currentStream;
        if (currentStream != null) {
            currentStream.close();
        }
        this.currentStream = (this.files.hasMoreElements() ? new FileInputStream(this.files.nextElement()) : null);
    }
    
    @Override
    public final int read(final byte[] b, final int off, final int len) {
        try {
            // The end-of-data check comes before the argument checks, so once every file is
            // consumed even a null array gets -1.
            if (this.currentStream == null) {
                return -1;
            }
            if (b == null) {
                throw new NullPointerException();
            }
            if (off < 0 || len < 0 || len > b.length - off) {
                throw new IndexOutOfBoundsException();
            }
            if (len != 0) {
                do {
                    final int read = this.currentStream.read(b, off, len);
                    if (read > 0) {
                        return read;
                    }
                    this.openNextStream();
                } while (this.currentStream != null);
                return -1;
            }
            return 0;
        } catch (final IOException e) {
            // An IOException from reading or from opening the next file leaves unchecked, since
            // this override declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(final java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
