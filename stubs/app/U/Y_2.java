package U;

/**
 * Stand-in for datastore's internal SingleProcessCoordinator: the coordinator of one storage
 * file, known by its path, within a single process.
 */
public final class Y_2 {
    public final String filePath;

    public Y_2(String filePath) {
        this.filePath = filePath;
    }
}
