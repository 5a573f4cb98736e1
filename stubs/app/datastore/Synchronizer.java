package datastore;

/**
 * Stand-in for datastore's internal Synchronizer: the lock that guards the storages' shared set
 * of active files.
 */
public final class Synchronizer {
}
