package app.registration;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

// Decrypts the CMS seed asset that CmsSeedLoader opens (after it skips the asset's 5-byte header).
// Each byte is XORed with a key stream: java.util.Random seeded with the two key words and the nonce,
// advanced `rounds` values, each value mixed with the key bytes taken in turn from keyIndex on.
// XOR is its own inverse: the same stream run over the plain JSON gives the asset's encrypted body.
public final class DecryptingInputStream extends FilterInputStream {
    private final Random keyStream;
    private final byte[] keyBytes;
    private int keyPosition;

    public DecryptingInputStream(InputStream in, int[] key, int nonce, byte[] keyBytes, short rounds, int keyIndex) {
        super(in);
        this.keyStream = new Random((((long) key[0] << 32) | (key[1] & 0xffffffffL)) ^ nonce);
        this.keyBytes = keyBytes;
        this.keyPosition = keyIndex;
        for (int i = 0; i < rounds; i++) {
            this.keyStream.nextInt();
        }
    }

    private int nextKey() {
        return this.keyStream.nextInt(256) ^ this.keyBytes[this.keyPosition++ % this.keyBytes.length];
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        return b < 0 ? b : (b ^ nextKey()) & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        for (int i = 0; i < count; i++) {
            buffer[offset + i] = (byte) (buffer[offset + i] ^ nextKey());
        }
        return count;
    }

    // Skipped bytes still use up the key stream.
    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() >= 0) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
