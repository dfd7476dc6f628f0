/*
 * Glide request options whose static factories each start from fresh settings and apply one
 * option: the class to decode as, the disk cache strategy or the signature key.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class TypedBuilder extends RequestSettings<TypedBuilder> {
  public static TypedBuilder forClass(Class<?> clazz) {
    return new TypedBuilder().decodeAs(clazz);
  }

  public static TypedBuilder forKey(DiskCacheStrategy tKey) {
    return new TypedBuilder().withCacheStrategy(tKey);
  }

  public static TypedBuilder forOptions(Key options) {
    return new TypedBuilder().withSignature(options);
  }
}
