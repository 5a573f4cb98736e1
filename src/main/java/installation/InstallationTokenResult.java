/*
 * Immutable value holding a token string with its expiration and creation timestamps; equality and
 * hashing use all three fields.
 */
package installation;

public final class InstallationTokenResult {
    public final long creationTimestamp;
    public final long expirationTimestamp;
    public final String token;

    /**
     * Parameters come as expiration, token, creation, which is not the field order, so callers
     * must keep that order.
     */
    public InstallationTokenResult(long expirationTimestamp, String token, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult installationTokenResult = (InstallationTokenResult) obj;
            if (this.token.equals(installationTokenResult.token) && this.expirationTimestamp == installationTokenResult.expirationTimestamp && this.creationTimestamp == installationTokenResult.creationTimestamp) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes the token hash with each timestamp, folded to 32 bits by XOR of its high and low
     * halves, multiplying by 1000003 between steps; a null token throws here and in equals.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.token.hashCode();
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        return ((((hashCode ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.expirationTimestamp + ", tokenCreationTimestamp=" + this.creationTimestamp + "}";
    }
}
