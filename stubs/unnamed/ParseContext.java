/*
 * Stand-in for protobuf-lite's parse state (ArrayDecoders.Registers, protobuf is not served):
 * carries the extension registry into a parse.
 */
package unnamed;

public final class ParseContext {
    public final ExtensionRegistry registry;

    public ParseContext(ExtensionRegistry registry) {
        this.registry = registry;
    }
}
