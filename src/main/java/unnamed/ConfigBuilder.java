package unnamed;

/**
 * Builder for {@link NamedConfig}.
 */
public final class ConfigBuilder extends MessageBuilder implements MessageLite {

  public ConfigBuilder() {
    super(NamedConfig.getDefaultInstance());
  }

  public ConfigBuilder(ConfigBuilderTag tag) {
    super(NamedConfig.getDefaultInstance());
  }

  /**
   * @param name The name of the config.
   */
  public ConfigBuilder setName(String name) {
    ensureMutable();
    NamedConfig.setName((NamedConfig) instance, name);
    return this;
  }

  /**
   * @param data The settings of the config.
   */
  public ConfigBuilder setSettings(ConfigSettings data) {
    ensureMutable();
    NamedConfig.setSettings((NamedConfig) instance, data);
    return this;
  }
}
