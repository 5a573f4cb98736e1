/*
 * Streams one record's bytes out of a QueueFile whose storage wraps around. The stream starts 4
 * bytes past the header's position, and every read passes the new position through wrapPosition.
 * remaining counts down from the record length, and reads return -1 once it is used up.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public final class RingBufferInputStream extends InputStream {

    public final QueueFile queue;
    public int position;
    public int remaining;

    public RingBufferInputStream(QueueFile queue, RecordHeader recordHeader) {
        this.queue = queue;
        this.position = queue.wrapPosition(recordHeader.position + 4);
        this.remaining = recordHeader.length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // OR-ing the two values catches a negative offset or length in one test.
        if ((offset | length) < 0 || length > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        if (remaining <= 0) {
            return -1;
        }
        // Reads are clipped to what is left of the record: with 3 bytes remaining, a request for
        // 10 copies 3 and returns 3.
        if (length > remaining) {
            length = remaining;
        }
        queue.ringRead(position, buffer, offset, length);
        position = queue.wrapPosition(position + length);
        remaining -= length;
        return length;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        queue.file.seek(position);
        int result = queue.file.read();
        position = queue.wrapPosition(position + 1);
        remaining--;
        return result;
    }
}
