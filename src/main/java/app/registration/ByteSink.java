package app.registration;

/**
 * A destination to which byte ranges can be written and whose contents can be read back as a byte array.
 */
public abstract class ByteSink {
    ByteSink() {}

    /**
     * Writes a sequence of bytes to the destination. The range has already been checked by
     * {@link #writeBytes(byte[], int, int)}.
     *
     * @param buf the bytes to write
     * @param off the start offset in the data
     * @param len the number of bytes to write
     */
    abstract void writeRange(byte[] buf, int off, int len);

    /**
     * Writes a sequence of bytes after checking the range. A null buffer or a zero length is ignored.
     *
     * @throws IndexOutOfBoundsException if {@code off < 0} or {@code len < 0} or
     *     {@code off + len > buf.length}
     */
    public final void writeBytes(byte[] buf, int off, int len) {
        if ((buf != null) && (len !=0) ){
            if (off >= 0 && off <= buf.length && len >= 0 && off + len >= 0 && off + len <= buf.length) {
                writeRange(
                        buf, off, len);
            } else {
                throw new IndexOutOfBoundsException();
            }
        }
    }

    public abstract void flush();

    /**
     * Returns the size of the data written.
     */
    public abstract int size();

    /**
     * Returns the written bytes as a byte array.
     */
    public abstract byte[] toByteArray();
}
