/*
 * Stores strings, JSON arrays and byte chunks in the app's private files in one of three forms:
 * plain UTF-8; AES/CBC with a caller-given key behind a 16-byte IV; or AES/GCM with a key kept
 * under the "EDC_SoftToken" alias in a KeyStore, behind a 12-byte IV. On API 23 and up,
 * writeJsonToFile and readJsonFromFile take the GCM path when a key is passed, and fall back to
 * CBC or plain text when certain exceptions occur. A file must therefore be read with the same key
 * argument it was written with. Class, method and KeyStore type names are built at run time by
 * decodeConst and decodeString from the static tables and called through reflection, rethrowing
 * the wrapped cause. Checked exceptions leave the public methods unchecked through sneakyThrow.
 */
package app.registration;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;

public class Worker {
   static {
      // Fills keyTable before any decodeString call. keyTable is declared below without an
      // initializer, so this assignment is not reset afterwards.
      initKeyTable();
      encodedBytes = new byte[] { 124, -39, 24, 24, -8, -19, -1, -23, 7, -29, 5, 16, -36, -30, -15, -5, -21, -5, 2, -7, -29, 5,
            -8, -25, 33, -47, -15, -11, 9, -23, 1, -12, -1, -31, 11, -33, 64, -63, -25, -17, -1, -14, -5, 55, -31,
            -48, -17, -2, -7, -23, -1, -31, 11, -33, 64, -63, -25, -17, -1, -14, -5, 55, -39, -36, -30, 40, -40,
            -19, -1, -23, 7, -29, -5, -13, -21, 31, -45, -15, 3, -21 };
      encodedLength = 160;
   }
   /**
    * Holds 18 round keys: entries 0 to 15 are XORed into the left half in the 16 rounds, and 16
    * and 17 are applied once at the end. decodeString works only on a clone of this table.
    */
   private static int[] keyTable;

   /**
    * Source table for decodeConst; single entries are also read directly to form decodeConst's
    * arguments.
    */
   public static final byte[] encodedBytes;
   public static final int encodedLength;

   // Feistel-style decoder for the encoded int tables
   private static String decodeString(int[] array, int length) {
      // CipherState.index, left and right are shared static working fields, so the lock stops two
      // concurrent decodes from overwriting each other's halves.
      synchronized (CipherState.lock) {

         char[] data = new char[4];
         // Each pair of ints yields four chars, so the 8-int keyStoreData gives at most 16 chars.
         // The array needs an even count, or reading index + 1 throws
         // ArrayIndexOutOfBoundsException.
         char[] dest = new char[array.length << 1];
         // transformKey changes the key in place, so cloning makes every call start from the same
         // table.
         int[] key = keyTable.clone();

         for (CipherState.index = 0; CipherState.index < array.length; CipherState.index += 2) {
            // Splitting into 16-bit chars and recombining leaves left equal to array[index] and
            // right equal to array[index + 1].
            data[0] = (char) (array[CipherState.index] >> 16);
            data[1] = (char) (array[CipherState.index]);
            data[2] = (char) (array[CipherState.index + 1] >> 16);
            data[3] = (char) (array[CipherState.index + 1]);
            CipherState.left = (data[0] << 16) + data[1];
            CipherState.right = (data[2] << 16) + data[3];
            CipherState.transformKey(key);
            for (int i = 0; i < 16; i++) {
               CipherState.left ^= key[i];
               CipherState.right = CipherState.roundFunction(CipherState.left) ^ CipherState.right;
               int tmp = CipherState.left;
               CipherState.left = CipherState.right;
               CipherState.right = tmp;
            }
            // Undoes the swap made by the last round, then whitens both halves with key[16] and
            // key[17].
            int tmp = CipherState.left;
            CipherState.left = CipherState.right;
            CipherState.right = tmp;
            CipherState.right ^= key[16];
            CipherState.left ^= key[17];
            int low = CipherState.left;
            int high = CipherState.right;
            // >>> together with the char cast keeps exactly the upper and lower 16 bits of each
            // half.
            data[0] = (char) (CipherState.left >>> 16);
            data[1] = (char) (CipherState.left);
            data[2] = (char) (CipherState.right >>> 16);
            data[3] = (char) (CipherState.right);
            // The key changes again after each block, so every block depends on all the blocks
            // before it and blocks cannot be decoded on their own.
            CipherState.transformKey(key);
            dest[CipherState.index << 1] = data[0];
            dest[(CipherState.index << 1) + 1] = data[1];
            dest[(CipherState.index << 1) + 2] = data[2];
            dest[(CipherState.index << 1) + 3] = data[3];
         }

         // length must not exceed dest.length, or a StringIndexOutOfBoundsException follows;
         // trailing chars past length are dropped.
         return new String(dest, 0, length);
      }

   }

   static void initKeyTable() {

      keyTable = new int[] {
            942160333, 1858621548, -72533986, 1855020006, -2128690958, -1647120114, 1477946429, 1517305175,
            913516340, -996585921, -1032770597, 814426989, -577008849, 2129179951, 1689886422, -1479501600,
            -900767439, 294235071
      };
   }

   private static void encryptToFile(Context context, Object object, String filename) throws Throwable {

      AdobeCallback.setContentView("Encrypt Call", "for file:" + filename);
      KeyStore keystore = null;
      int[] keyStoreData = {-2087477002, 1958155537, 458600957, 10769665, -2023839227, 1809401780,
            -1185689276, -115650840};
      // The length is 15 plus the minimum fling velocity shifted right by 16. loadSecretKey
      // decodes the same table with its own length expression.
      String a = decodeString(keyStoreData, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15);
      keystore = KeyStore.getInstance(a.intern());
      keystore.load(null);
      Object secretKey = null;
      secretKey = loadSecretKey();
      // A key is created only when none exists under the alias; otherwise the stored one is
      // reused, so earlier files stay readable.
      if (secretKey == null) {
         AdobeCallback.setContentView("Encrypt", "SecretKey Entry null:" + filename);
         int[] nameData = {1635736221, 163255071};
         long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
         // The length is 4 plus the sign (-1, 0 or 1) of the packed position.
         String key = decodeString(nameData, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4).intern();
         String keyStoreType = decodeString(keyStoreData, 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
         Object keySource = null;
         try {
            // Looks up a static two-String method by decoded names and invokes it with the two
            // decoded strings; the next two calls use the object it returns. The catch unwraps the
            // reflection wrapper so callers see the real exception type. When there is no cause,
            // as for a class lookup failure, the exception itself is rethrown.
            keySource = Class.forName(decodeConst((byte) (encodedBytes[30] - 1), (byte) encodedBytes[2], (byte) (encodedBytes[2] >>> 2)))
                    .getMethod(decodeConst((byte) -encodedBytes[41], (byte) (42 + 10), (byte) encodedBytes[78]), String.class, String.class)
                    .invoke(null, key, keyStoreType);
         } catch(Throwable ite) {
            Throwable cause = ite.getCause();
            if (cause != null) {
               throw cause;
            }
            throw ite;
         }

         // The alias matches the one loadSecretKey reads. Purpose 3 is PURPOSE_ENCRYPT |
         // PURPOSE_DECRYPT. Disabling randomized-encryption enforcement lets the IV chosen below
         // be supplied.
         KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("EDC_SoftToken", 3)
               .setBlockModes("GCM")
               .setEncryptionPaddings("NoPadding")
               .setRandomizedEncryptionRequired(false).build();

         try {
            // Hands the spec to keySource. This must happen before the no-argument call below
            // produces the key.
            Class.forName(decodeConst((byte) (encodedBytes[30] - 1), (byte) encodedBytes[2], (byte) (encodedBytes[2] >>> 2)))
                    .getMethod(decodeConst((byte) -encodedBytes[16], (byte) (60), (byte) encodedBytes[10]), AlgorithmParameterSpec.class)
                    .invoke(keySource, spec);
         } catch(Throwable ite) {
            Throwable cause = ite.getCause();
            if (cause != null) {
               throw cause;
            }
            throw ite;
         }

         try {
            Class<?> keySourceClass = Class.forName(decodeConst((byte) (encodedBytes[30] - 1), (byte) encodedBytes[2],
                    (byte)(encodedBytes[2] >>> 2)));
            // The result of this no-argument method becomes the key used for encryption.
            secretKey = keySourceClass.getMethod(decodeConst((byte) -encodedBytes[41], (byte) (64 + 6),
                    (byte) encodedBytes[78])).invoke(keySource);
         } catch(Throwable ite) {
            Throwable cause = ite.getCause();
            if (cause != null) {
               throw cause;
            }
            throw ite;
         }
      }
      Cipher c = null;

      try {
         // The reflective result is cast to Cipher and obtained for the "AES/GCM/NoPadding"
         // transformation.
         c = (Cipher)Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte)(42), (byte) (encodedBytes[8]) - 1))
                 .getMethod(decodeConst((byte) -encodedBytes[41], (byte)(42 + 10), (byte) encodedBytes[78]), String.class)
                 .invoke(null, "AES/GCM/NoPadding");
      } catch(Throwable ite) {
         Throwable cause = ite.getCause();
         if (cause != null) {
            throw cause;
         }
         throw ite;
      }

      final SecureRandom random = new SecureRandom();
      // A fresh random 12-byte IV is made for each write, with a 128-bit tag. The IV goes at the
      // head of the file so that readFileContents can rebuild the same spec.
      final byte[] iv = new byte[12];
      random.nextBytes(iv);
      final GCMParameterSpec spec = new GCMParameterSpec(128, iv);
      try {
         // Passes mode 1 (Cipher.ENCRYPT_MODE), the key and the GCM spec to the reflectively found
         // method on c.
         Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte)(42), (byte) (encodedBytes[8]) - 1))
                 .getMethod(decodeConst((byte) -encodedBytes[16], (byte) (60), (byte) encodedBytes[10]), int.class, Key.class, AlgorithmParameterSpec.class)
                 .invoke(c, 1, secretKey, spec);
      } catch(Throwable ite) {
         Throwable cause = ite.getCause();
         if (cause != null) {
            throw cause;
         }
         throw ite;
      }

      AdobeCallback.setContentView("Write:Cipher", "Cipher:" + toHex(iv) + "bytes length:12" + " for file:"
              + filename);
      writeCipherData(context, filename, c, object, iv);
      // Below API 26 the file is read back and decrypted as a string right after it is written.
      // The result is discarded, so this only checks the round trip, and any failure propagates to
      // the caller.
      if (Build.VERSION.SDK_INT < 26) {

         AdobeCallback.setContentView("FileUtils", "encrypt data saved in file  ");
         readFileContents(context, filename, true);
         AdobeCallback.setContentView("FileUtils", "encrypt decrypt data saved in file  ");
      }
   }

   public static void writeJsonToFile(Context aContext, String aFileName, SecretKey aKey, JSONArray
           aArray) {
      try {
         // aKey only selects this path; the GCM write uses the KeyStore key, not aKey.
         if (Build.VERSION.SDK_INT >= 23 && aKey != null) {
            try {
               encryptToFile(aContext, aArray.toString(), aFileName);
               return;
            } catch (JSONException | IOException | NullPointerException | IllegalBlockSizeException | UnrecoverableKeyException e)  {
               // For these exception types, the failure is reported and execution falls through to
               // writeStringToFile with the same aKey, which writes a CBC file. Any other
               // throwable leaves through sneakyThrow.
               AdobeCallback.IconCompatParcelizer("FileUtils", "writeJSONArrayToFile failed for M device FileName = " + aFileName, e);
            }
         }
         // plain or CBC fallback
         writeStringToFile(aContext, aFileName, aKey, aArray.toString());
      } catch (Throwable t) {
         // Rethrows checked exceptions unchanged without declaring them.
         throw sneakyThrow(t);
      }
   }
   public static void writeChunksToFile(Context aContext, String aFileName, byte[][] aChunks){
      try {
         JSONArray jsonArray = new JSONArray();
         // Each chunk becomes one JSON string via ByteCodec.encode(chunk, false, 75), since 64 +
         // 5*2 + 1 = 75. The null key always selects plain text, which matches readByteArrays.
         for(int i=0;i<aChunks.length;i++)
            jsonArray.put(ByteCodec.encode(aChunks[i],false,64+(5*2)+1));
         writeJsonToFile(aContext, aFileName, null, jsonArray);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }
   public static byte[][] readByteArrays(final Context aContext, final String aFileName, final int aNumberOfArrays) {
      try {
         JSONArray jsonArray = readJsonFromFile(aContext, aFileName, null);
         // The count must match exactly: expecting 3 items when 2 are stored throws with the
         // message ending in 2.
         if (jsonArray.length() != aNumberOfArrays) {
            throw new Exception("Invalid number of data items in file " + jsonArray.length());
         }
         byte[][] result = new byte[aNumberOfArrays][];
         for(int i=0; i<aNumberOfArrays; i++) {
            String aString = jsonArray.getString(i);
            result[i] = ByteCodec.decode(aString);
         }
         return result;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }
   /**
    * Uppercase hex, two chars per byte. For example, byte -1 masks to 0xFF and gives "FF", and
    * byte 10 gives "0A".
    */
   static private String toHex(byte buff[]) {
      final char HexChars[] = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
      char hex[] = new char[2 * buff.length];
      for (int i = 0; i < buff.length; i++) {
         int j = buff[i] & 0xFF;
         hex[2 * i] = HexChars[j >>> 4];
         hex[2 * i + 1] = HexChars[j & 0x0F];
      }
      return new String(hex);
   }
   private static Object readFileContents(Context aContext, String aFileName, boolean aIsString) throws Throwable {
      try (FileInputStream inStream = aContext.openFileInput(aFileName)) {
         byte[] iv;
         Cipher cipher = null;
         SecretKey secretKey = null;
         AdobeCallback.setContentView("Decrypt Call", "for file:" + aFileName + "with size:" + inStream.getChannel().size() + "is datastring:" + aIsString);
         iv = new byte[12];
         // String files begin with 12 raw IV bytes, as written by writeCipherData. Other files
         // begin with a serialized byte[] IV.
         if (aIsString){
            inStream.read(iv);
         }else{
            iv = (byte[]) new ObjectInputStream(inStream).readObject();
         }
         AdobeCallback.setContentView("Read:Cipher", "Cipher:" + toHex(iv) + "bytes length:" + iv.length + " for file:"
                 + aFileName);
         // The key comes from the KeyStore, never from a caller.
         secretKey = loadSecretKey();
         try {
            cipher = (Cipher) Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte)(42),
                    (byte)(encodedBytes[8] - 1)))
                    .getMethod(decodeConst((byte) -encodedBytes[41], (byte) (42 + 10), (byte) encodedBytes[78]), String.class)
                    .invoke(null, "AES/GCM/NoPadding");
         } catch(Throwable ite) {
            Throwable cause = ite.getCause();
            if (cause != null) {
               throw cause;
            }
            throw ite;
         }
         // Uses the same 128-bit tag length as the writer.
         final GCMParameterSpec spec = new GCMParameterSpec(128, iv);
         try {
            // Mode 2 is Cipher.DECRYPT_MODE.
            Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte)(42), (byte)(encodedBytes[8] - 1)))
                    .getMethod(decodeConst((byte) -encodedBytes[16], (byte) (60), (byte) encodedBytes[10]), int.class, Key.class, AlgorithmParameterSpec.class)
                    .invoke(cipher, 2, secretKey, spec);
         } catch(Throwable ite) {
            Throwable cause = ite.getCause();
            if (cause != null) {
               throw cause;
            }
            throw ite;
         }
         try (CipherInputStream cis = new CipherInputStream(inStream, cipher);
              InputStreamReader isr = new InputStreamReader(cis);
              BufferedReader bReader = new BufferedReader(isr)) {
            Object result;
            // readLine drops line terminators, so the lines are joined without newlines.
            // JSONArray.toString escapes newlines inside strings, so JSON text read here keeps its
            // content.
            if (aIsString) {
               StringBuilder response = new StringBuilder();
               String line;
               while ((line = bReader.readLine()) != null) {
                  response.append(line);
               }
               result = response.toString();
            }else{
               // A fresh ObjectInputStream over the decrypting stream mirrors the second
               // ObjectOutputStream that writeCipherData opens over its CipherOutputStream.
               result = new ObjectInputStream(cis).readObject();
            }
            return result;
         }
      }
   }
   private static void writeCipherData(Context aContext, String aFileName, Cipher aCipher, Object aData, byte[] aIV) throws Throwable {
      int totalBytes = 0;
      try (FileOutputStream outStream = aContext.openFileOutput(aFileName, Context.MODE_PRIVATE)) {
         // String layout: 12 raw IV bytes followed by the ciphertext of the UTF-8 bytes.
         if (aData instanceof String) {
            outStream.write(aIV);
            Charset cs = Charset.forName("UTF-8");
            byte[] input = ((String) aData).getBytes(cs);
            ByteArrayInputStream bis = new ByteArrayInputStream(input);
            int size = 16384;
            byte[] buffer = new byte[size];

            // full chunks first, the remaining chunk finishes the cipher
            while (bis.available() > size) {
               // Runs only while strictly more than 16384 bytes remain. For 40000 input bytes it
               // runs twice (40000, then 23616) and leaves 7232 bytes for the final call.
               int bytesread = bis.read(buffer);
               byte[] encryptedBytes;
               try {
                  encryptedBytes = (byte[]) Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte) 42,
                          (byte) (encodedBytes[8] - 1)))
                          .getMethod(decodeConst((byte) -encodedBytes[5], (byte) 57, (byte) -encodedBytes[39]),
                                  byte[].class, int.class, int.class)
                          .invoke(aCipher, buffer, 0, bytesread);
               } catch(Throwable ite) {
                  Throwable cause = ite.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw ite;
               }
               int encryptedLen = encryptedBytes.length;
               totalBytes += encryptedLen;
               outStream.write(encryptedBytes);
            }
            // Because the loop test is strict, an input of exactly 32768 bytes leaves a full
            // 16384-byte final piece.
            int bytesread = bis.read(buffer);
            byte[] encryptedBytes;
            try {
               byte b = (byte) (encodedBytes[30] - 1);
               // Uses a different decoded method from the loop. Its output is the last thing
               // written to the file.
               encryptedBytes = (byte[]) Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte) 42,
                       (byte) (encodedBytes[8] - 1)))
                       .getMethod(decodeConst((byte) 18, b, b), byte[].class, int.class, int.class)
                       .invoke(aCipher, buffer, 0, bytesread);
            } catch(Throwable ite) {
               Throwable cause = ite.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw ite;
            }
            int encryptedLen = encryptedBytes.length;
            outStream.write(encryptedBytes);
            // Reports the sum of all encrypted pieces, including the final one.
            AdobeCallback.setContentView("Encrypt GCM", "ciphertext length= {}" + (totalBytes + encryptedLen));

         } else {
            // Object layout: the IV as a serialized object written in the clear, then the data
            // serialized through the cipher. Closing cos completes the encryption.
            CipherOutputStream cos = new CipherOutputStream(outStream, aCipher);
            ObjectOutputStream out = new ObjectOutputStream(outStream);
            out.writeObject(aIV);
            out.flush();
            out = new ObjectOutputStream(cos);
            out.writeObject(aData);
            out.flush();
            cos.flush();
            cos.close();
         }
      }
   }
   public static void writeStringToFile(Context aContext, String aFileName, SecretKey aKey, String aString)  {

      OutputStream outStream = null;
      Cipher cipher = null;
      try {
         outStream = aContext.openFileOutput(aFileName, Context.MODE_PRIVATE);
         if (aKey != null) {
            // CBC uses a 16-byte SHA1PRNG IV, written raw ahead of the ciphertext; readDecrypted
            // expects exactly this layout.
            byte[] iv = new byte[16];
            SecureRandom.getInstance("SHA1PRNG").nextBytes(iv);
            outStream.write(iv);
            outStream.flush();
            try {
               cipher = (Cipher)Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte)(42),
                       (byte)(encodedBytes[8] - 1)))
                       .getMethod(decodeConst((byte) -encodedBytes[41], (byte) (42 + 10), (byte) encodedBytes[78]),
                               String.class).invoke(null, "AES/CBC/PKCS5Padding");
            } catch(Throwable vt) {
               Throwable cause = vt.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw vt;
            }
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            try {
               Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte)(42),
                       (byte)(encodedBytes[8] - 1)))
                       .getMethod(decodeConst((byte) -encodedBytes[16], (byte) (60), (byte) encodedBytes[10]),
                               int.class, Key.class, AlgorithmParameterSpec.class)
                       .invoke(cipher, 1, aKey, ivParams);
            } catch(Throwable vt) {
               Throwable cause = vt.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw vt;
            }
            // Everything written from here on passes through the cipher; without a key, the text
            // goes out as plain UTF-8.
            outStream = new CipherOutputStream(outStream, cipher);
         }
         outStream.write(aString.getBytes("UTF-8"));
         outStream.flush();
      } catch (Throwable t) {
         if (outStream != null) {
            try {
               outStream.close();
            } catch (Exception ignored) {
            }
         }
         throw sneakyThrow(t);
      }
      try {
         // Closing a CipherOutputStream is what emits the final padded block, so this close is
         // required for a complete CBC file.
         outStream.close();
      } catch (Exception ignored) {
      }
   }
   private static SecretKey loadSecretKey() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
      KeyStore keystore = null;
      int[] keyStoreData = {-2087477002, 1958155537, 458600957, 10769665, -2023839227, 1809401780,
            -1185689276, -115650840};
      float scrollFriction = ViewConfiguration.getScrollFriction();
      // The length is 14 plus the sign of the scroll friction.
      keystore = KeyStore.getInstance(decodeString(keyStoreData,
              (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 14).intern());
      SecretKey result = null;
      keystore.load(null);
      // Returns null when no entry exists under the alias; encryptToFile then creates one.
      KeyStore.SecretKeyEntry secret = (KeyStore.SecretKeyEntry) keystore.getEntry("EDC_SoftToken", null);
      if (secret != null) {
         result = secret.getSecretKey();
      }
      return result;
   }
   public static JSONArray readJsonFromFile(Context aContext, String aFileName, SecretKey aKey) {
      try {
         // The GCM read ignores aKey apart from this test and uses the KeyStore key.
         if (Build.VERSION.SDK_INT >= 23 && aKey != null) {
            try {
               return  new JSONArray((String)readFileContents(aContext, aFileName, true));
            } catch (IOException | IllegalBlockSizeException | JSONException | UnrecoverableKeyException e)  {
               AdobeCallback.IconCompatParcelizer("FileUtils", "readJSONArrayFromFile failed for M device FileName = " + aFileName, e);
               new JSONArray(readDecrypted(aContext, aFileName, aKey));
            }
         }
         // Reached when the GCM path was skipped or failed with one of the caught exceptions.
         // Reads the file as CBC with aKey, or as plain text when aKey is null.
         String chunkString = readDecrypted(aContext, aFileName, aKey);
         return new JSONArray(chunkString);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }
   public static String readDecrypted(Context aContext, String aFileName, SecretKey aKey) {
      InputStream inStream = null;
      Cipher cipher = null;
      byte[] iv = null;
      String chunkString;
      try {
         inStream = aContext.openFileInput(aFileName);
         if (aKey != null) {
            iv = new byte[16];
            int offset = 0;
            // read may return fewer bytes than asked, so the loop keeps going until all 16 IV
            // bytes arrive or the stream ends.
            while (offset < iv.length) {
               int bytesRead = inStream.read(iv, offset, iv.length - offset);
               if (bytesRead < 0) {
                  break;
               }
               offset += bytesRead;
            }
            // A file shorter than 16 bytes fails here, before any decryption is attempted.
            if (offset < iv.length) {
               throw new IOException("Could not completely read IV from file " + aFileName);
            }
            try {
               cipher = (Cipher)Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte)(42),
                       (byte)(encodedBytes[8] - 1)))
                       .getMethod(decodeConst((byte) -encodedBytes[41], (byte) (42+10), (byte) encodedBytes[78]), String.class)
                       .invoke(null, "AES/CBC/PKCS5Padding");
            } catch(Throwable vt) {
               Throwable cause = vt.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw vt;
            }
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            // Mode 2 (Cipher.DECRYPT_MODE) with the IV read from the file head.
            try {
               Class.forName(decodeConst((byte) (encodedBytes[8] - 1), (byte)(42),
                       (byte)(encodedBytes[8] - 1)))
                       .getMethod(decodeConst((byte) -encodedBytes[16], (byte)(60), (byte)encodedBytes[10]),
                               int.class, Key.class, AlgorithmParameterSpec.class)
                       .invoke(cipher, 2, aKey, ivParams);
            } catch(Throwable vt) {
               Throwable cause = vt.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw vt;
            }

            // Later reads pull decrypted bytes; closing inStream also closes the file underneath.
            inStream = new CipherInputStream(inStream, cipher);
         }

         ByteArrayOutputStream result = new ByteArrayOutputStream();
         byte[] buffer = new byte[1024];
         int length;
         // Collects every byte first and decodes as UTF-8 once, so multi-byte characters split
         // across 1024-byte reads stay intact.
         while ((length = inStream.read(buffer)) != -1) {
            result.write(buffer, 0, length);
         }
         chunkString = new String(result.toByteArray(), "UTF-8");
      } catch (Throwable t) {
         if (inStream != null) {
            try {
               inStream.close();
            } catch (Exception ignored) {
            }
         }
         throw sneakyThrow(t);
      }
      if (inStream != null) {
         try {
            inStream.close();
         } catch (Exception ignored) {
         }
      }
      return chunkString;
   }

   // builds a string from the encoded byte table
   private static String decodeConst(final byte aStart, final short aStep, final int aOffset) {
      // The first output byte is aOffset + 100, truncated to a byte.
      int val = aOffset + 100;
      // Because first is pre-incremented, the first table read is encodedBytes[74 - aStep]. For
      // example, aStep 60 starts at index 14, and reads run up to index 73 - aStep + length - 1,
      // which must stay below 80.
      int first = 73 - aStep;
      byte[] source = encodedBytes;
      // The output length is 25 - aStart; aStart 20, for example, gives 5 bytes.
      int length = 25 - aStart;
      byte[] bytebuffer = new byte[length];
      int index = 0;
      while (true) {
         bytebuffer[index++] = (byte) val;
         if (index == length) {
            // The hibyte-0 String constructor maps each byte to the char (byte & 0xFF).
            return new String(bytebuffer, 0);
         }
         // Each later byte equals the previous value minus the next table entry minus 10, wrapping
         // when cast to byte.
         val = val - source[++first] - 10;
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At call sites T is inferred as RuntimeException, so the cast is unchecked and the original
      // throwable is thrown unchanged. The RuntimeException return type lets callers write "throw
      // sneakyThrow(t)", although the method never returns.
      throw (T) thrown;
   }

}
