/*
 * Gives TotpGenerator a 32-byte ASCII secret and an eight-digit count. It checks two fixed
 * passcodes, and that a passcode stays the same within a thirty-second step and changes at the
 * step's end.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** The Secure Passcode's time step: the app's TotpGenerator makes RFC 6238 passcodes that change every 30 seconds. */
public class SecurePasscodeTimeStepTest {

    @Test
    public void passcodeChangesEachThirtySecondStep() {
        TotpGenerator token = new TotpGenerator();
        token.setSecret("12345678901234567890123456789012".getBytes(StandardCharsets.US_ASCII));
        token.setCount(8);
        assertEquals("46119246", token.generateToken(59_000L));
        assertEquals("68084774", token.generateToken(1_111_111_109_000L));
        // 30 000 and 59 999 ms both fall in step 1 when divided by 30 000, so their tokens match;
        // 60 000 starts step 2.
        assertEquals(token.generateToken(30_000L), token.generateToken(59_999L));
        assertNotEquals(token.generateToken(59_999L), token.generateToken(60_000L));
    }
}
