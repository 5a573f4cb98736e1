package app.io;

/**
 * Stand-in for Crashlytics' QueueFile element header: where a record starts in the ring (its
 * 4-byte length comes first) and how many data bytes follow.
 */
public final class RecordHeader {
    public final int position;
    public final int length;

    public RecordHeader(int position, int length) {
        this.position = position;
        this.length = length;
    }
}
