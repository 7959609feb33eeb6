package app.registration;

/**
 * Hash-based message authentication code (HMAC) computed over a {@link Digest}.
 */
public abstract class AbstractHmac {

    private int blockSize;

    private byte[] pads;

    private Digest digest;

    /**
     * Creates an instance.
     *
     * @param digest      some instantiated {@link Digest}.
     * @param blockSize   the digest's block size.
     */
    AbstractHmac(Digest digest, int blockSize) {
        this.blockSize = blockSize;
        this.pads = new byte[blockSize << 1];
        this.digest = digest;
    }

    /**
     * Indicates the MAC length for the underlying algorithm, in bytes.
     * @return the length.
     */
    public final int getMacLength() {
        return this.digest.getDigestLength();
    }
    
    /**
     * Initialises this MAC with the given secret key.
     * 
     * @param key
     *            the secret key.
     */
    public final void init(byte[] key) {
        if (key == null) {
            throw new IllegalArgumentException("The key cannot be null");
        }

        int len = key.length;
        if (len > this.blockSize) {
            this.digest.reset();
            this.digest.update(key, 0, key.length);
            key = this.digest.digest();
            len = key.length;
        }
        int i = 0;
        for (; i < len; i++) {
            this.pads[i] = (byte) (0x36 ^ key[i]);
            this.pads[this.blockSize + i] = (byte) (0x5c ^ key[i]);
        }
        for (; i < this.blockSize; i++) {
            this.pads[i] = (byte) (0x36);
            this.pads[this.blockSize + i] = (byte) (0x5c);
        }
        digest.reset();
        digest.update(pads, 0, this.blockSize);
    }

    /**
     * Finishes this MAC, returns the resulting value and resets to the keyed state.
     * 
     * @return the resulting hash.
     */
    public final byte[] doFinal() {
        byte[] result = digest.digest();
        this.digest.update(pads, blockSize, blockSize);
        this.digest.update(result, 0, result.length);
        result = this.digest.digest();
        reset();
        return result;
    }

    private byte[] singleByte;

    /**
     * Updates this MAC with the byte.
     * 
     * @param input
     *            the byte input.
     */
    public final void update(byte input) {
        if (this.singleByte == null) {
            this.singleByte = new byte[1];
        }
        this.singleByte[0] = input;
        this.digest.update(this.singleByte, 0, 1);
    }

    /**
     * Resets this MAC to the keyed state.
     */
    public final void reset() {
        this.digest.reset();
        this.digest.update(this.pads, 0, this.blockSize);
    }

    /**
     * Updates this MAC with the array of byte and the specified offset and
     * length.
     * 
     * @param input
     *            the array of bytes.
     * @param offset
     *            the offset where the data starts.
     * @param len
     *            the length of data.
     */
    public final void update(byte[] input, int offset, int len) {
        this.digest.update(input, offset, len);
    }

}
