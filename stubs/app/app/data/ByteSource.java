package app.data;

/**
 * Stand-in for the source of bytes a chunk reader can be made from.
 */
public interface ByteSource {
}
