package locks;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * Stand-in for Firebase's cross-process lock: a lock on the file generatefid.lock in the app's
 * files folder; null when it cannot be had.
 */
public final class ProcessLock {
    private final FileChannel channel;
    private final FileLock lock;

    private ProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static ProcessLock acquire(Context context) {
        try {
            FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            return new ProcessLock(channel, channel.lock());
        } catch (IOException | Error e) {
            return null;
        }
    }

    public void release() {
        try {
            lock.release();
            channel.close();
        } catch (IOException e) {
            // The lock goes with the channel.
        }
    }
}
