/*
 * Stand-in for the native ad component builder of the Google Mobile Ads SDK (not served): builds
 * the native ad of a response from its parameters, its mapper and the adapter's mappers.
 */
package unnamed;

public interface NativeAdAssembler {
    NativeAdBundle assemble(AdLoadParams params, MapperModule mapperModule, AdapterModule adapterModule);
}
