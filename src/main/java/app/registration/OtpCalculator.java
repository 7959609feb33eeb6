/*
 * Computes a one-time passcode by HMAC of the counter. It takes 31 bits of the hash at an offset
 * given by the hash's last byte, then keeps the last few decimal digits.
 */
package app.registration;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The one-time passcode of a secret for a counter (RFC 4226; with the time step as counter, RFC 6238). */
public final class OtpCalculator {
    private static final int[] POWERS = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

    private OtpCalculator() {
    }

    /**
     * digits must be between 0 and 8, or POWERS[digits] throws. An unknown algorithm or an
     * unusable key surfaces as IllegalStateException.
     */
    public static String compute(String algorithm, byte[] secret, long counter, int digits) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(secret, algorithm));
            byte[] message = new byte[8];
            // Writes the counter as 8 big-endian bytes.
            for (int i = 7; i >= 0; i--) {
                message[i] = (byte) (counter & 0xff);
                counter >>>= 8;
            }
            byte[] hash = mac.doFinal(message);
            int offset = hash[hash.length - 1] & 0x0f;
            // The top bit is masked off, so the value is never negative.
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            // For example, 1284755224 with 6 digits gives 755224, and 42 is padded to 000042.
            StringBuilder code = new StringBuilder(Integer.toString(binary % POWERS[digits]));
            while (code.length() < digits) {
                code.insert(0, '0');
            }
            return code.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
