/*
 * Holds per-type JSON encoders and builds writers that use them. Object encoders take an
 * EncodingContext and value encoders take a ChainedWriter. Registering a class in one map removes
 * it from the other, so each class has at most one encoder. The constructor installs value
 * encoders for String, Boolean and Date and sets the fallback object encoder. Each encode call on
 * the writer from createWriter builds a fresh JsonEncodingWriter from the maps, the fallback and
 * the null setting, writes the object and flushes.
 */
package app.registration;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonMapper implements TypedRegistry {
  private static final TypedCallback<Object> DEFAULT_OBJECT_ENCODER = SharedConsumer.getInstance();
  private static final TypedCallback2<String> STRING_ENCODER = SessionEventConsumer.getInstance();
  private static final TypedCallback2<Boolean> BOOLEAN_ENCODER = BooleanCallbackConsumer.getInstance();
  private static final JsonMapper.DateEncoder DATE_ENCODER = new JsonMapper.DateEncoder();
  private final Map<Class<?>, TypedCallback<?>> objectEncoders = new HashMap<>();
  private final Map<Class<?>, TypedCallback2<?>> valueEncoders = new HashMap<>();
  private TypedCallback<Object> fallbackEncoder;
  /**
   * Defaults to false in the constructor; it is read at each encode call, so changing it affects
   * writers already created.
   */
  private boolean serializeNulls;

  @Override
  public <T> TypedRegistry addEncoder(Class<T> clazz, TypedCallback<? super T> encoder) {
    // Delegates to registerEncoder, so it too drops any value encoder for the same class.
    return this.registerEncoder(clazz, encoder);
  }

  public JsonMapper() {
    this.fallbackEncoder = DEFAULT_OBJECT_ENCODER;
    this.serializeNulls = false;
    this.registerValueEncoder(String.class, STRING_ENCODER);
    this.registerValueEncoder(Boolean.class, BOOLEAN_ENCODER);
    this.registerValueEncoder(Date.class, DATE_ENCODER);
  }

  // Default object encoder: fails for any type without a registered encoder.
  static void failMissingEncoder(Object object, EncodingContext context) {
    // getCanonicalName gives null for anonymous and local classes, so the message then ends in
    // "null".
    String canonicalName = object.getClass().getCanonicalName();
    throw new EncodingFailureException("Couldn't find encoder for type " + canonicalName);
  }

  static void encodeString(String value, ChainedWriter writer) throws IOException {
    writer.writeString(value);
  }

  static void encodeBoolean(Boolean value, ChainedWriter writer) throws IOException {
    writer.writeBoolean(value);
  }

  public <T> JsonMapper registerEncoder(Class<T> clazz, TypedCallback<? super T> encoder) {
    // Registering Date.class here, for example, removes the built-in DateEncoder, since a class
    // keeps at most one encoder.
    this.objectEncoders.put(clazz, encoder);
    this.valueEncoders.remove(clazz);
    return this;
  }

  public <T> JsonMapper registerValueEncoder(Class<T> clazz, TypedCallback2<? super T> encoder) {
    this.valueEncoders.put(clazz, encoder);
    this.objectEncoders.remove(clazz);
    return this;
  }

  public JsonMapper configure(ContentCallback config) {
    // The callback receives this mapper to register its encoders; returning this allows further
    // chained calls.
    config.configure(this);
    return this;
  }

  public JsonMapper setSerializeNulls(boolean serializeNulls) {
    this.serializeNulls = serializeNulls;
    return this;
  }

  public ObjectWriter createWriter() {
    return new ObjectWriter() {
      @Override
      public void encode(Object object, Writer writer) throws IOException {
        // Fields are read through JsonMapper.this on each call rather than captured when the
        // writer is created.
        JsonEncodingWriter jsonWriter = new JsonEncodingWriter(writer, JsonMapper.this.objectEncoders, JsonMapper.this.valueEncoders, JsonMapper.this.fallbackEncoder, JsonMapper.this.serializeNulls);
        jsonWriter.writeObject(object, false);
        // Flushes the JSON writer so its output reaches the target Writer before encode returns.
        jsonWriter.flush();
      }

      @Override
      public String encodeToString(Object object) {
        StringWriter stringWriter = new StringWriter();

        try {
          // An IOException is dropped and whatever the StringWriter holds at that point is
          // returned. An unchecked EncodingFailureException, such as the one from
          // failMissingEncoder, still propagates to the caller.
          this.encode(object, stringWriter);
        } catch (IOException ignored) {
        }

        return stringWriter.toString();
      }
    };
  }

  /**
   * Writes each Date as an ISO-8601 UTC string with milliseconds; epoch millisecond 0 becomes
   * "1970-01-01T00:00:00.000Z".
   */
  static final class DateEncoder implements TypedCallback2<Date> {
    private static final DateFormat dateFormat;

    private DateEncoder() {
    }

    @Override
    public void encode(Date obj1, ChainedWriter writer) throws IOException {
      this.writeDate(obj1, writer);
    }

    public void writeDate(Date date, ChainedWriter writer) throws IOException {
      writer.writeString(dateFormat.format(date));
    }

    static {
      dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      // UTC makes the literal 'Z' in the pattern true; without it the device's default zone would
      // be formatted under a 'Z' suffix.
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
  }
}
