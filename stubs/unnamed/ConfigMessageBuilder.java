/*
 * Stand-in for the generated builder of ConfigMessage (protobuf-lite).
 */
package unnamed;

public final class ConfigMessageBuilder extends MessageBuilder {
    public ConfigMessageBuilder(ConfigBuilderTag tag) {
        super(ConfigMessage.getDefaultInstance());
    }
}
