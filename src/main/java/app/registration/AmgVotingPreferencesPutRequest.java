/*
 * Request body holding a single flag for whether AGM material goes by email. Two instances are
 * equal exactly when their flags match.
 */
package app.registration;

public final class AmgVotingPreferencesPutRequest {
    private final boolean agmByEmail;

    public AmgVotingPreferencesPutRequest(boolean agmByEmail) {
        this.agmByEmail = agmByEmail;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AmgVotingPreferencesPutRequest) {
                AmgVotingPreferencesPutRequest that = (AmgVotingPreferencesPutRequest)other;
                if (this.agmByEmail == that.agmByEmail) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal objects always get equal hashes and the hash
        // takes only those two values.
        byte flag = this.agmByEmail ? (byte)1 : 0;
        int hash = flag;
        return hash;
    }

    @Override
    public String toString() {
        return "AmgVotingPreferencesPutRequest(agmByEmail=" + this.agmByEmail + ")";
    }
}
