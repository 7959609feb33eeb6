/*
 * Parses a ZIP local file header from bytes that may arrive in pieces. feed copies input into an
 * internal buffer, first the fixed 30-byte part, whose fields give the full header length, then
 * the file name and extra field, returning -1 while more bytes are needed. build packages the
 * collected bytes as a ZipEntryData, marked partial if the header is still incomplete, and resets
 * the parser after a complete one so the next header can be fed.
 */
package o;

import java.util.Arrays;

final class LocalHeaderParser {
    private boolean isHeaderInvalid;
    private int nameLength;
    private byte[] buffer;
    private java.lang.String name;
    private int position;
    private int totalLength;
    private long compressedSize;
    private long signature;
    private int compressionMethod;
    
    /**
     * Copies bytes until position reaches limit: returns -1 if the input ran out first, the count
     * copied if the limit was reached, and 0 if the buffer already held limit bytes, so callers
     * can advance their offset by the result.
     */
    private int fillBuffer(final int limit, final byte[] source, final int offset, final int length) {
        final int position = this.position;
        if (position < limit) {
            final int count = Math.min(length, limit - position);
            System.arraycopy(source, offset, this.buffer, this.position, count);
            this.position += count;
            if (this.position < limit) {
                return -1;
            }
            return count;
        }
        return 0;
    }
    
    public ZipEntryInfo build() {
        final int position = this.position;
        final int totalLength = this.totalLength;
        if (position < totalLength) {
            final java.lang.String name = this.name;
            final long compressedSize = this.compressedSize;
            final int compressionMethod = this.compressionMethod;
            // State is kept for a partial entry so more bytes can still be fed; the
            // invalid-signature flag is passed as the entry's isEndOfArchive.
            return new ZipEntryData(name, compressedSize, compressionMethod, true, this.isHeaderInvalid, Arrays.copyOf(this.buffer, position));
        }
        final java.lang.String name = this.name;
        final long compressedSize = this.compressedSize;
        final int compressionMethod = this.compressionMethod;
        final ZipEntryData entry = new ZipEntryData(name, compressedSize, compressionMethod, false, this.isHeaderInvalid, Arrays.copyOf(this.buffer, totalLength));
        this.reset();
        return entry;
    }
    
    public int feed(final byte[] data, final int offset, final int length) {
        final int fillBuffer = this.fillBuffer(30, data, offset, length);
        if (fillBuffer == -1) {
            return -1;
        }
        // A signature of -1 means the fixed part has just been completed and not yet parsed, so
        // this block runs once per header.
        if (this.signature == -1L) {
            this.signature = LittleEndianReader.readUnsignedInt(this.buffer, 0);
            // local file header signature "PK\3\4"
            if (this.signature == 67324752L) {
                this.isHeaderInvalid = false;
                this.compressedSize = LittleEndianReader.readUnsignedInt(this.buffer, 18);
                this.compressionMethod = LittleEndianReader.readUnsignedShort(this.buffer, 8);
                this.nameLength = LittleEndianReader.readUnsignedShort(this.buffer, 26);
                final int extraLength = LittleEndianReader.readUnsignedShort(this.buffer, 28);
                this.totalLength = this.nameLength + 30 + extraLength;
                // Doubles the buffer until the whole header fits, e.g. a 5000-byte header grows it
                // from 4096 to 8192.
                int i = this.buffer.length;
                if (i < this.totalLength) {
                    do {
                        i += i;
                    } while (i < this.totalLength);
                    this.buffer = Arrays.copyOf(this.buffer, i);
                }
            }
            else {
                // For any other signature totalLength stays 30, so the header counts as complete
                // after the fixed part and no name is read.
                this.isHeaderInvalid = true;
            }
        }
        final int fillBuffer2 = this.fillBuffer(this.totalLength, data, offset + fillBuffer, length - fillBuffer);
        if (fillBuffer2 == -1) {
            return -1;
        }
        if (!this.isHeaderInvalid && this.name == null) {
            this.name = new java.lang.String(this.buffer, 30, this.nameLength);
        }
        // With a 10-byte name and no extra field, feeding 10 bytes returns -1; feeding 100 more
        // copies 20 to finish the fixed part and 10 for the name, returning 30.
        return fillBuffer + fillBuffer2;
    }
    
    public int getTotalLength() {
        return this.totalLength;
    }
    
    public void reset() {
        this.position = 0;
        this.nameLength = -1;
        this.signature = -1L;
        this.isHeaderInvalid = false;
        this.totalLength = 30;
        this.compressedSize = -1L;
        this.compressionMethod = -1;
        this.name = null;
    }
    
    public LocalHeaderParser() {
        this.buffer = new byte[4096];
        this.reset();
    }
}
