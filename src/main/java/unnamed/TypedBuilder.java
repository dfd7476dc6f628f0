package unnamed;

public class TypedBuilder extends RequestSettings<TypedBuilder> {
  public static TypedBuilder forClass(Class<?> clazz) {
    return new TypedBuilder().decodeAs(clazz);
  }

  public static TypedBuilder forKey(CacheStrategy tKey) {
    return new TypedBuilder().withCacheStrategy(tKey);
  }

  public static TypedBuilder forOptions(RequestSignature options) {
    return new TypedBuilder().withSignature(options);
  }
}
