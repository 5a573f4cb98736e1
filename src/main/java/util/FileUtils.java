package util;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole file given as a path or as a content or file URI; null when it cannot be read.
 */
public final class FileUtils {

    public static byte[] readBytes(Context context, String path) {
        try (InputStream in = path.contains("://")
                ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(path)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
