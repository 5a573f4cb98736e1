package persistence;

/**
 * Stand-in for Firebase's persisted installation entry: the registration status (1 attempt
 * migration, 2 not generated, 3 unregistered, 4 registered, 5 register error), the installation
 * id and when its auth token expires (milliseconds since the epoch).
 */
public final class InstallationRecord {
    public final int status;
    public final String id;
    public final long tokenExpiresAt;

    public InstallationRecord(int status, String id, long tokenExpiresAt) {
        this.status = status;
        this.id = id;
        this.tokenExpiresAt = tokenExpiresAt;
    }
}
