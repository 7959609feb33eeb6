package app.registration;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * Entropy source backed by a "SHA1PRNG" {@link SecureRandom} instance.
 */
public class SecureRandomSource implements EntropySource {

	private SecureRandom random = null;

	/** Constructor for the "SecureRandomSource" instance. */
	public SecureRandomSource() {


		try {
			random = SecureRandom.getInstance("SHA1PRNG");
		} catch (GeneralSecurityException ex) {
			throw new RuntimeException("No SHA1PRNG available", ex);
		}
	}

	/**
	 * Fills the passed in array with random bytes. A null or empty array is ignored.
	 *
	 * @param entropy The byte array to fill.
	 */
	@Override
	public void nextBytes(byte[] entropy) {
		if (null != entropy && 0 != entropy.length) {
			random.nextBytes(entropy);
		}
	}
}
