package datastore;

/**
 * Stand-in for datastore's internal SingleProcessCoordinator: the coordinator of one storage
 * file, known by its path, within a single process.
 */
public final class SingleProcessCoordinator {
    public final String filePath;

    public SingleProcessCoordinator(String filePath) {
        this.filePath = filePath;
    }
}
