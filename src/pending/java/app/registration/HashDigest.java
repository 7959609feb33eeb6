/*
 * Computes a 20-byte SHA-1 digest incrementally. update collects input in a 64-byte buffer and
 * runs processBlock on each full block, folding it into the five-word state. digest pads the tail
 * with a 0x80 marker, zeros and the big-endian bit length, then writes the state out as bytes. It
 * resets afterwards, so one instance can hash one message after another. The words array is
 * scratch space reused for every block.
 */
package app.registration;

public final class HashDigest extends BlockDigest {
    private byte[] buffer = new byte[64];
    /**
     * Total bytes fed since the last reset; its low six bits give how many bytes are waiting in
     * buffer.
     */
    private long byteCount;
    private int[] state = new int[5];
    private int[] words = new int[16];

    private void padBlock() {
        // Example: after 55 bytes the marker goes at index 55 and the length fits at 56..63 of the
        // same block; after 56 bytes the marker takes index 56 and leaves no room, so one extra
        // block is processed first.
        int bufferIndex = (int) (this.byteCount & 63);
        byte[] buf = this.buffer;
        int bufferIndex2 = bufferIndex + 1;
        buf[bufferIndex] = Byte.MIN_VALUE;
        if (bufferIndex2 > 56) {
            ByteUtils.fill(buf, bufferIndex2, 64 - bufferIndex2);
            processBlock(this.state, this.words, this.buffer, 0);
            bufferIndex2 = 0;
        }
        ByteUtils.fill(this.buffer, bufferIndex2, 56 - bufferIndex2);
        // From here byteCount holds the bit count, until digest calls reset.
        long bitCount = this.byteCount << 3;
        this.byteCount = bitCount;
        byte[] block = this.buffer;
        block[56] = (byte) ((int) (bitCount >>> 56));
        block[57] = (byte) ((int) (bitCount >>> 48));
        block[58] = (byte) ((int) (bitCount >>> 40));
        block[59] = (byte) ((int) (bitCount >>> 32));
        block[60] = (byte) ((int) (bitCount >>> 24));
        block[61] = (byte) ((int) (bitCount >>> 16));
        block[62] = (byte) ((int) (bitCount >>> 8));
        block[63] = (byte) ((int) bitCount);
        processBlock(this.state, this.words, block, 0);
    }

    static final void processBlock(int[] state, int[] words, byte[] block, int offset) {
        int a = state[0];
        int b = state[1];
        int c = state[2];
        int d = state[3];
        int e = state[4];
        // With a null block, the words already in the array are hashed as they stand.
        if (block != null) {
            ByteUtils.toInts(block, offset, words, 0, words.length);
        }
        int round = 0;
        for (; round < 20; round++) {
            int index = round & 15;
            // The 16-word array is a circular window: for round i, (index + 13), (index + 8) and
            // (index + 2) masked by 15 address words i-3, i-8 and i-14, and words[index] still
            // holds word i-16.
            if (round >= 16) {
                words[index] = rotateLeft(1,
                        words[(index + 13) & 15] ^ words[(index + 8) & 15] ^ words[(index + 2) & 15] ^ words[index]);
            }
            int temp = words[index] + (rotateLeft(5, a) + ((b & c) ^ ((~b) & d)) + e + 1518500249);
            e = d;
            d = c;
            c = rotateLeft(30, b);
            b = a;
            a = temp;
        }
        // Rounds 20-39 and 60-79 mix b, c and d by parity, rounds 40-59 by majority, and rounds
        // 0-19 by choice on b.
        for (; round < 40; round++) {
            int index = round & 15;
            words[index] = rotateLeft(1,
                    words[(index + 13) & 15] ^ words[(index + 8) & 15] ^ words[(index + 2) & 15] ^ words[index]);
            int temp = words[index] + (rotateLeft(5, a) + (b ^ c ^ d) + e + 1859775393);
            e = d;
            d = c;
            c = rotateLeft(30, b);
            b = a;
            a = temp;
        }
        for (; round < 60; round++) {
            int index = round & 15;
            words[index] = rotateLeft(1,
                    words[(index + 13) & 15] ^ words[(index + 8) & 15] ^ words[(index + 2) & 15] ^ words[index]);
            int temp = words[index] + (rotateLeft(5, a) + ((b & c) ^ (b & d) ^ (c & d)) + e - 1894007588);
            e = d;
            d = c;
            c = rotateLeft(30, b);
            b = a;
            a = temp;
        }
        for (; round < 80; round++) {
            int index = round & 15;
            words[index] = rotateLeft(1,
                    words[(index + 13) & 15] ^ words[(index + 8) & 15] ^ words[(index + 2) & 15] ^ words[index]);
            int temp = words[index] + (rotateLeft(5, a) + (b ^ c ^ d) + e - 899497514);
            e = d;
            d = c;
            c = rotateLeft(30, b);
            b = a;
            a = temp;
        }
        // Adding the round results back into the state chains this block onto all earlier ones.
        state[0] = state[0] + a;
        state[1] = state[1] + b;
        state[2] = state[2] + c;
        state[3] = state[3] + d;
        state[4] = state[4] + e;
    }

    /**
     * The shift comes first; it is only called here with shifts of 1, 5 and 30.
     */
    static int rotateLeft(int shift, int n) {
        return (n << shift) | (n >>> (32 - shift));
    }

    public HashDigest() {
        reset();
    }

    @Override
    public final int getDigestLength() {
        return 20;
    }

    @Override
    final void update(byte[] data, int offset, int length) {
        long count = this.byteCount;
        int used = (int) (count & 63);
        // Counted up front, so the early return below still records the appended bytes.
        this.byteCount = count + ((long) length);
        // Example: byteCount 60 and length 10 give used 60 and free 4, so four bytes complete the
        // buffered block and six are left for the tail copy; if free exceeded length, the bytes
        // would only be appended.
        if (used != 0) {
            int free = 64 - used;
            if (free > length) {
                System.arraycopy(data, offset, this.buffer, used, length);
                return;
            }
            System.arraycopy(data, offset, this.buffer, used, free);
            processBlock(this.state, this.words, this.buffer, 0);
            offset += free;
            length -= free;
        }
        // Whole 64-byte blocks are hashed straight from data; the remainder below 64 bytes is kept
        // in buffer.
        int blocks = length >>> 6;
        for (int blockIndex = blocks - 1; blockIndex >= 0; blockIndex--) {
            processBlock(this.state, this.words, data, offset);
            offset += 64;
        }
        System.arraycopy(data, offset, this.buffer, 0, length & 63);
    }

    @Override
    public final byte[] digest() {
        padBlock();
        byte[] result = new byte[20];
        ByteUtils.toBytes(this.state, result, 0);
        reset();
        return result;
    }

    @Override
    public final void reset() {
        ByteUtils.fill(this.buffer, 0, -1);
        this.byteCount = 0;
        int[] st = this.state;
        st[0] = 1732584193;
        st[1] = -271733879;
        st[2] = -1732584194;
        st[3] = 271733878;
        st[4] = -1009589776;
        int[] w = this.words;
        ByteUtils.clear(w, 0, w.length);
    }
}
