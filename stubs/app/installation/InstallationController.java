package installation;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import persistence.InstallationRecord;

/**
 * Stand-in for Firebase Installations as its background pass reaches it: the app, the persisted
 * record, the token-expiry check, the id listeners and cached id, registering (the record's id,
 * or a new one, with a token valid for an hour), refreshing (a new hour) and the outcomes
 * reported to waiting callers.
 */
public class InstallationController {
    public static final Object LOCK = new Object();
    private static final long TOKEN_LIFETIME = 60 * 60 * 1000L;

    public final FirebaseApp app;
    public final Store store = new Store();
    public final Validator validator = new Validator();
    public final Collection<Object> listeners = new ArrayList<>();
    public String cachedId;
    public final List<Object> outcomes = new ArrayList<>();

    public InstallationController(FirebaseApp app) {
        this.app = app;
    }

    /** Gives a record that has no id yet a new one, then runs a registration pass. */
    public void process() {
        InstallationRecord record = store.read();
        if (record.status == 1 || record.status == 2) {
            store.write(new InstallationRecord(3, UUID.randomUUID().toString(), 0));
        }
        new InstallationRunnable(this, 2).run();
    }

    public InstallationRecord register(InstallationRecord record) throws InstallationException {
        String id = record.id != null ? record.id : UUID.randomUUID().toString();
        return new InstallationRecord(4, id, System.currentTimeMillis() + TOKEN_LIFETIME);
    }

    public InstallationRecord refresh(InstallationRecord record) throws InstallationException {
        return new InstallationRecord(record.status, record.id, System.currentTimeMillis() + TOKEN_LIFETIME);
    }

    public void reportError(Exception error) {
        outcomes.add(error);
    }

    public void reportResult(InstallationRecord record) {
        outcomes.add(record);
    }

    /** The persisted installation record. */
    public static final class Store {
        private InstallationRecord record = new InstallationRecord(2, null, 0);

        public InstallationRecord read() {
            return record;
        }

        public void write(InstallationRecord record) {
            this.record = record;
        }
    }

    /** Whether a registered record's auth token has expired. */
    public static final class Validator {
        public boolean shouldRefresh(InstallationRecord record) {
            return record.status == 4 && record.tokenExpiresAt <= System.currentTimeMillis();
        }
    }
}
