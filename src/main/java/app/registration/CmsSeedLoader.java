/*
 * Loads the app's CMS content from an asset and parses it into AppContent. decode produces the
 * asset name and the class and method names used to open it reflectively. The first 5 bytes of the
 * stream are skipped, and the rest is read through the DecryptingInputStream built by wrap from
 * the static key fields. The text is read fully as UTF-8 and parsed by Gson with the type from
 * CmsTypeToken. The static initializer must fill seedSalt and the key fields before loadCms runs,
 * because decode and wrap read them.
 */
package app.registration;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CmsSeedLoader {
  private static int ResourceIds;
  private static int counter;
  private static byte[] keyBytes;
  private static int keyIndex;
  private static long seedKey;
  public static final int seedSalt;
  public static final CmsSeedLoader instance = new CmsSeedLoader();
  private static final Gson gson = new GsonBuilder().create();
  private static int cursor;
  private CmsSeedLoader() {
  }

  public final AppContent loadCms(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    try {
      String key = decode((byte) (seedSalt + 2), (byte) 30, (byte) -encoded[5]);
      AssetManager assets = context.getAssets();

      // Invokes a reflectively looked-up method on the asset manager.
      InputStream open;
      try {
        Object[] args = {key};
        open = (InputStream) Class.forName(decode((byte) encoded[13], (byte) encoded[33], (byte) encoded[13]))
            .getMethod(decode((byte) 28, (byte) 42, (byte) encoded[14]), String.class).invoke(assets, args);
      } catch (Throwable e) {
        // Reflection reports the invoked method's own exception wrapped, so its cause is rethrown
        // to surface the real failure. Other errors, such as a missing method, are rethrown
        // unchanged.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      open.skip(5L);
      // complexToFraction of 0 yields 0.0f, so the sign term is 0 and the seed passed to wrap is
      // -1348969498.
      float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
      InputStream decrypted = wrap(open, (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) - 1348969498,
          (short) (15 - ImageFormat.getBitsPerPixel(0)));
      Intrinsics.checkNotNullExpressionValue(decrypted, "context.assets.open(\"seed/cms.json\")");
      Reader reader = new InputStreamReader(decrypted, Charsets.UTF_8);
      BufferedReader bufferedReader;
      // An InputStreamReader is not a BufferedReader, so this always wraps it with an 8192-char
      // buffer.
      if (reader instanceof BufferedReader) {
        bufferedReader = (BufferedReader) reader;
      } else {
        bufferedReader = new BufferedReader(reader, 8192);
        int i = counter + 17;
        cursor = i % 128;
      }
      Closeable closeable = (Closeable) bufferedReader;
      String text = null;
      Throwable failure = null;
      // closeFinally closes the reader exactly once on both paths. On failure, a close error is
      // attached to the read error instead of replacing it.
      try {
        text = TextStreamsKt.readText((BufferedReader) closeable);
      } catch (Throwable e) {
        failure = e;
        try {
          throw e;
        } finally {
          CloseableKt.closeFinally(closeable, failure);
        }
      }
      CloseableKt.closeFinally(closeable, failure);
      Type type = new CmsTypeToken().getType();
      // Gson returns null for empty text, which the following check turns into a
      // NullPointerException.
      AppContent cms = gson.fromJson(text, type);
      Intrinsics.checkNotNullExpressionValue(cms, "cms");
      int i = counter + 103;
      cursor = i % 128;
      return cms;
    } catch (Throwable thrown) {
      // Propagates checked exceptions such as IOException unchanged without declaring them.
      throw rethrow(thrown);
    }
  }

  // Wraps the asset stream in a decrypting stream keyed from the seed values.
  private final InputStream wrap(InputStream inputStream, int seed, short flags) {
    int[] keyParts = new int[2];
    // The high 32 bits of seedKey and its low 32 bits are each XORed with the seed to form the two
    // key words.
    keyParts[0] = (int) (seedKey >>> 32) ^ seed;
    keyParts[1] = seed ^ (int) seedKey;
    return new DecryptingInputStream(inputStream, keyParts, ResourceIds, keyBytes, flags, keyIndex);
  }
  public static final byte[] encoded = {47, 53, -90, -26, 14, -9, 15, -2, -5, -4, -53, 54, 13, 0, 7, -14, 10, 7, -69, 69, -12, 15, -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, -13, 1, 0, -52, 53, 11, 7, -68, 61, 10, -3, 0, 2, -10, 10};

  // Decodes an obfuscated string from the encoded table.
  private static String decode(byte lengthBase, int start, short initial) {
    byte[] byteInput;
    // Each output byte is a running value: it starts at 97 + 2 * initial, and each later byte adds
    // the next table entry minus one, reading from index start + 5. The result has 32 - lengthBase
    // bytes. The String(byte[], int) constructor maps each byte to a char with a zero high byte.
    int i = 97 + initial * 2;
    int outputLen = 32 - lengthBase;
    int inputLen = start + 4;
    byte[] out = new byte[outputLen];
    int pos = 0;
    if (encoded == null) {
      int h = i + outputLen - 1;
      pos = 0;
      byteInput = null;
      i = h;
    } else {
      byteInput = encoded;
    }
    while (true) {
      int next = pos + 1;
      out[pos] = (byte) i;
      if (next == outputLen) {
        return new String(out, 0);
      }
      pos = next;
      i = (i + byteInput[++inputLen]) - 1;
    }
  }

  static {
    counter = 1;
    seedSalt = 17;
    // Runs during class initialization, so wrap never sees unset key fields.
    initSeed();
  }

  static void initSeed() {
    seedKey = 2101554276293948108L;
    keyIndex = 3;
    ResourceIds = -759942452;
    // placeholder key bytes
    keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
  }
  /**
   * The cast to T is unchecked at runtime, so any Throwable escapes as-is. The RuntimeException
   * return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
