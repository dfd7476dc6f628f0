/*
 * Stand-in for the mapper module of the Google Mobile Ads SDK's native ad graph (not served).
 */
package unnamed;

public final class MapperModule {
    public final NativeMapper mapper;

    public MapperModule(NativeMapper mapper) {
        this.mapper = mapper;
    }
}
