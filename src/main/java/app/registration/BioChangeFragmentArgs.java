/*
 * Holds one fragment's navigation arguments in a map with a single required boolean, "enableBio".
 * fromBundle reads the argument from a Bundle, and getEnableBio reads it back. equals, hashCode
 * and toString all go through getEnableBio, so they rely on fromBundle having stored the key. Two
 * static counters are shared by every instance. Each call advances them modulo 128, and their
 * parity chooses which branch runs.
 */
package app.registration;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class BioChangeFragmentArgs implements NavArgs {
    private static int seq = 0;
    private static int seqWrite = 1;
    /**
     * Keyed by argument name. Only fromBundle fills it, so an instance from the bare private
     * constructor has no "enableBio" entry.
     */
    private final HashMap values;

    private BioChangeFragmentArgs() {
        this.values = new HashMap();
    }

    public static BioChangeFragmentArgs fromBundle(Bundle bundle) {
        BioChangeFragmentArgs args = new BioChangeFragmentArgs();
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // class's loader.
        bundle.setClassLoader(BioChangeFragmentArgs.class.getClassLoader());
        // The ternary gives 15 only when the key is present. Any other result means the caller
        // left out an argument that has no default, and creation fails.
        if ((bundle.containsKey("enableBio") ? (char) 15 : 29) != 15) {
            throw new IllegalArgumentException("Required argument \"enableBio\" is missing and does not have an android:defaultValue");
        }
        // First call, worked through: seq is 0, so i is 95 and seqWrite becomes 95. Since 95 is
        // odd, the first branch stores the value.
        int i = seq + 95;
        seqWrite = i % 128;
        if ((i % 2 != 0 ? '>' : 2) == '>') {
            boolean enableBio = bundle.getBoolean("enableBio");
            // Stored boxed. equals checks whether the key is present separately from comparing the
            // value.
            args.values.put("enableBio", Boolean.valueOf(enableBio));
        } else {
            try {
                boolean enableBio = bundle.getBoolean("enableBio");
                args.values.put("enableBio", Boolean.valueOf(enableBio));
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return args;
    }

    public boolean getEnableBio() {
        Boolean bool;
        // After that first fromBundle, seqWrite is 95, so i is 138. That is even, so the plain
        // lookup in the else branch runs.
        int i = seqWrite + 43;
        seq = i % 128;
        if ((i % 2 != 0 ? 'H' : 25) != 25) {
            bool = (Boolean) this.values.get("enableBio");
            ((BioChangeFragmentArgs) null).superHashCode();
        } else {
            bool = (Boolean) this.values.get("enableBio");
        }
        // Unboxing throws NullPointerException if the map has no "enableBio" entry. Only
        // fromBundle guarantees the entry.
        boolean booleanValue = bool.booleanValue();
        int next = seqWrite + 79;
        seq = next % 128;
        if ((next % 2 != 0 ? '\t' : 'N') != '\t') {
            return booleanValue;
        }
        try {
            int trap = 49 / 0;
            return booleanValue;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean equals(Object obj) {
        int i = seqWrite + 85;
        seq = i % 128;
        boolean same;
        if ((i % 2 != 0 ? 'G' : 'D') != 'G') {
            same = this == obj;
        } else {
            try {
                ((BioChangeFragmentArgs) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            same = this == obj;
        }
        if (same) {
            int next = seq + 23;
            seqWrite = next % 128;
            if ((next % 2 == 0 ? '$' : '\r') == '$') {
                try {
                    int trap = 36 / 0;
                    return true;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return true;
        }
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // compares equal.
        if (obj != null && getClass() == obj.getClass()) {
            BioChangeFragmentArgs other = (BioChangeFragmentArgs) obj;
            // Objects that differ in whether they hold the key are unequal. Otherwise the values
            // are compared through getEnableBio, which needs the key on both sides.
            if ((this.values.containsKey("enableBio") != other.values.containsKey("enableBio") ? 'M' : 'L') != 'M') {
                return getEnableBio() == other.getEnableBio();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = seq + 121;
        seqWrite = i % 128;
        int result;
        if ((i % 2 == 0 ? '*' : 5) != '*') {
            // On this path, true hashes to 32 and false to 31.
            result = (getEnableBio() ? 1 : 0) + 31;
        } else {
            try {
                result = 31 >>> (getEnableBio() ? 1 : 0);
            } catch (Exception e) {
                throw e;
            }
        }
        int next = seq + 11;
        seqWrite = next % 128;
        int nextParity = next % 2;
        return result;
    }

    @Override
    public String toString() {
        // The string is built before the counter update, so toString also needs the key present.
        String str = "BioChangeFragmentArgs{enableBio=" + getEnableBio() + "}";
        try {
            int i = seqWrite + 57;
            seq = i % 128;
            int parity = i % 2;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    // Called on a null receiver, so it always throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
