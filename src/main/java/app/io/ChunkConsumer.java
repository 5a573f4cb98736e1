package app.io;

import java.io.IOException;

/**
 * Receives a {@link RingBufferInputStream} together with its length.
 */
public interface ChunkConsumer {
    /**
     * Implementations decide whether to read and whether to close the stream.
     */
    void readChunk(RingBufferInputStream in, int length) throws IOException;
}
