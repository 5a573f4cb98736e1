/*
 * Hashes a whole file with SHA-256 by streaming it through the digest in 8192-byte blocks, and
 * returns the 32-byte result as 64 lower-case hex characters.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A file's SHA-256 as lower-case hex, read in blocks.
 */
public final class FileDigest {

    public static String sha256(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-256, so this only rethrows the checked exception
            // unchecked.
            throw new IllegalStateException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x pads each byte to two digits and prints it unsigned, so byte 10 becomes 0a and
            // byte -1 becomes ff.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
