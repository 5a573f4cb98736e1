package app.io;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for Crashlytics' QueueFile as its record stream reaches it: a ring buffer in a file,
 * after a 16-byte header; positions past the end of the file wrap to just after the header.
 */
public final class QueueFile {
    public static final int HEADER_LENGTH = 16;

    public final RandomAccessFile file;
    public final int fileLength;

    public QueueFile(RandomAccessFile file) throws IOException {
        this.file = file;
        this.fileLength = (int) file.length();
    }

    public int wrapPosition(int position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    public void ringRead(int position, byte[] buffer, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            file.seek(position);
            file.readFully(buffer, offset, count);
        } else {
            int beforeEof = fileLength - position;
            file.seek(position);
            file.readFully(buffer, offset, beforeEof);
            file.seek(HEADER_LENGTH);
            file.readFully(buffer, offset + beforeEof, count - beforeEof);
        }
    }
}
