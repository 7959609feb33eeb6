/*
 * Holds one-time-password state: a secret, a count, display strings and a set of boolean flags set
 * by callers. generateToken hands off to an AnalyticsConstants generator looked up by
 * constantsName when one is found. Otherwise it computes the code locally with HmacSHA256 over the
 * secret and a 30-second time step. updateFromStatus ties the enabled and back-pressed flags to a
 * TokenStatus.
 */
package app.registration;

import java.util.Arrays;

public class TotpGenerator {
    public static final String TAG = TotpGenerator.class.getName();
    /**
     * NONE is null, so every string field below starts out null until set.
     */
    public static final String NONE = null;
    private int count;
    private String key;
    private byte[] secret;
    private boolean flagBackPressed = false;
    private boolean enabled = false;
    private boolean flagContract = false;
    private String pending = NONE;
    private String fallback = NONE;
    private String text = NONE;
    private String idName = NONE;
    private String label = NONE;
    private String constantsName = NONE;
    private boolean flagComponent = false;
    private boolean flagLauncher = false;
    private boolean flagRegistry = false;
    private boolean flagCallback = false;
    private boolean flagRegistryTwo = false;

    /**
     * Looks up a constants instance by name through AdobeError.getInstance and returns null when
     * no name is held.
     */
    public AnalyticsConstants getConstants() {
        String str = this.constantsName;
        if (str != null) {
            return AdobeError.getInstance(str);
        }
        return null;
    }

    public void setFlagContract(boolean z) {
        this.flagContract = z;
    }

    public boolean isFlagComponent() {
        return this.flagComponent;
    }

    public boolean isFlagLauncher() {
        return this.flagLauncher;
    }

    public boolean isFlagRegistry() {
        return this.flagRegistry;
    }

    public boolean isFlagCallback() {
        return this.flagCallback;
    }

    public boolean isFlagContract() {
        return this.flagContract;
    }

    public boolean isFlagRegistryTwo() {
        return this.flagRegistryTwo;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getIdName() {
        return this.idName;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setFlagRegistry(boolean z) {
        this.flagRegistry = z;
    }

    public void setFlagRegistryTwo(boolean z) {
        this.flagRegistryTwo = z;
    }

    public byte[] getSecret() {
        return this.secret;
    }

    public String getLabel() {
        return this.label;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String str) {
        this.text = str;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public void setFlagComponent(boolean z) {
        this.flagComponent = z;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public void setFlagLauncher(boolean z) {
        this.flagLauncher = z;
    }

    public void setFlagCallback(boolean z) {
        this.flagCallback = z;
    }

    public String generateToken() {
        // Uses the current clock time in milliseconds.
        return generateToken(Long.valueOf(System.currentTimeMillis()));
    }

    public void setIdName(String str) {
        this.idName = str;
    }

    /**
     * An invalid token clears enabled and sets the back-pressed flag, and a valid one does the
     * reverse. A null status leaves both flags unchanged.
     */
    public void updateFromStatus(TokenStatus tokenStatus) {
        if (tokenStatus != null) {
            this.enabled = !tokenStatus.isTokenInvalid();
            this.flagBackPressed = tokenStatus.isTokenInvalid();

        }
    }

    protected void setFlagBackPressed(boolean z) {
        this.flagBackPressed = z;
    }

    /**
     * The previous secret array is zero-filled before being replaced, so any other holder of that
     * array sees only zeros afterwards.
     */
    public void setSecret(byte[] bArr) {
        byte[] bArr2 = this.secret;
        if (bArr2 != null) {
            Arrays.fill(bArr2, (byte) 0);
        }
        this.secret = bArr;
    }

    protected boolean isFlagBackPressed() {
        return this.flagBackPressed;
    }

    public String generateToken(Long l) {
        // A constants generator, when found, produces the token from this object alone, and the
        // time argument is ignored.
        AnalyticsConstants constants = getConstants();
        if (constants != null) {
            return constants.getGenerator().generate(this);
        }
        // A null time falls back to the current clock. The milliseconds are then divided by 30000,
        // so 95000 ms gives step 3 and 119999 ms also gives step 3.
        if (l == null) {
            l = Long.valueOf(System.currentTimeMillis());
        }
        // 30-second time step
        return OtpCalculator.compute("HmacSHA256", getSecret(), l.longValue() / 30000, getCount());
    }
}
