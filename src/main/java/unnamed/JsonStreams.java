package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

/**
 * Default JSON serialization helpers.
 */
public final class JsonStreams {
  /**
   * Charset of the bytes the default stream factory produces from each input's toString().
   */
  public static final Charset utf8Charset = Charset.forName("UTF-8");

  /** Default {@link JsonSerializer}. */
  public static final JsonSerializer jsonSerializer = new DefaultJsonSerializer();

  /** Default {@link JsonStreamFactory}. */
  public static final JsonStreamFactory jsonStreamFactory = input -> new ByteArrayInputStream(
      input.toString().getBytes(utf8Charset));
}
