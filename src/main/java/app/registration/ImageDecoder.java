/*
 * Decodes a Base64 string (flag 0, Base64.DEFAULT) into a Bitmap; null input gives null,
 * BitmapFactory returns null for bytes that are not an image, and malformed Base64 throws
 * IllegalArgumentException.
 */
package app.registration;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class ImageDecoder {
    public static final ImageDecoder INSTANCE = new ImageDecoder();

    private ImageDecoder() {
    }

    public final Bitmap decode(String base64) {
        if (base64 == null) {
            return null;
        }
        byte[] bytes = Base64.decode(base64, 0);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
