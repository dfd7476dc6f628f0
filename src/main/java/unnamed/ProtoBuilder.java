package unnamed;

/**
 * Builder for {@link VersionedKey}.
 */
public final class ProtoBuilder extends MessageBuilder implements MessageLite {

  public ProtoBuilder() {
    super(VersionedKey.getDefaultInstance());
  }

  public ProtoBuilder(KeyBuilderTag tag) {
    super(VersionedKey.getDefaultInstance());
  }

  /**
   * Sets the {@code params} of the key.
   *
   * @param params the params to set
   */
  public ProtoBuilder setParams(KeyParams params) {
    ensureMutable();
    VersionedKey.setParams((VersionedKey) instance, params);
    return this;
  }

  /**
   * Sets the key value.
   *
   * @param key the value to set
   */
  public ProtoBuilder setKeyData(ByteData key) {
    ensureMutable();
    VersionedKey.setKeyValue((VersionedKey) instance, key);
    return this;
  }


  /**
   * Sets the version of the key; it always stores 0, the argument is not used.
   */
  public ProtoBuilder setVersion(int version) {
    ensureMutable();
    VersionedKey.setVersion((VersionedKey) instance, 0);
    return this;
  }
}
