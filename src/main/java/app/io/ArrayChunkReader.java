/*
 * Copies stream records into a caller's byte array: readChunk reads length bytes at the offset
 * held in a one-element int array, moves that offset past them so later chunks land back to back,
 * and closes the stream even if the read throws.
 */
package app.io;

import app.data.ByteSource;

import app.pool.DefaultBufferPool;

import java.io.IOException;

public final class ArrayChunkReader implements ChunkConsumer {
    public static final DefaultBufferPool DEFAULT_POOL =
            new DefaultBufferPool(4);

    public final Object source;
    public Object state;

    public ArrayChunkReader(ByteSource data) {
        this.source = data;
        this.state = DEFAULT_POOL;
    }

    /**
     * Reads into {@code data} at the offset kept in {@code offset[0]}, advancing it.
     */
    public ArrayChunkReader(byte[] data, int[] offset) {
        this.source = data;
        this.state = offset;
    }

    public void readChunk(RingBufferInputStream in, int length) throws IOException {
        // These casts hold only for the array constructor, which stores the int[] offset holder
        // and the byte[] target.
        int[] offset = ((int[]) state);
        try {
            in.read((byte[]) source, offset[0], length);
            offset[0] += length;
        } finally {
            in.close();
        }
    }
}
