/*
 * Lite message holding one int. It is backed by a shared default instance that is registered with
 * BaseSessionHolder when the class loads. newBuilder creates a builder from that default, and
 * setValue writes the field directly on the given message.
 */
package unnamed;

/**
 * Message holding a single int value.
 */
public final class ConfigMessage extends BaseSessionHolder implements MessageLite {

  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

  public int getValue() {
    return zzd;
  }

  private int zzd;

  public static ConfigMessageBuilder newBuilder() {
    return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigMessage instance() {
    return DEFAULT_INSTANCE;
  }

  static {
    BaseSessionHolder.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }

  public static void setValue(ConfigMessage message, int value) {
    message.zzd = value;
  }

  @Override
  public final Object dynamicMethod(int arg0, Object arg1, Object arg2) {
    // The operation code is shifted down by one. Code 1 returns the byte 1, code 3 the message
    // info, code 4 a new empty message, code 5 a new builder and code 6 the default; code 2 and
    // any other code return null.
    switch (arg0 - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[] {""};
        return BaseSessionHolder.newMessageInfo(DEFAULT_INSTANCE,"", objects);
      }
      case 3: {
        return new ConfigMessage();
      }
      case 4: {
        return new ConfigMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }


}
