/*
 * Loads native ads through a mediation adapter and assembles the loaded result. renderAd forwards
 * the ad unit, the server parameters, the extras as JSON, the listener, the native options and the
 * format ids to the adapter. loadNativeAd picks a mapper from the adapter forms the adapter
 * exposes and the format ids the request allows. It then builds the result with adLoader, wires
 * the result callback and an event forwarder, and returns the result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class NativeAdLoadAction implements AdLoadAction {
    public final Context context;
    public final NativeAdAssembler adLoader;
    public final Executor executor;

    public NativeAdLoadAction(Context context, NativeAdAssembler adLoader, Executor executor) {
        this.context = context;
        this.adLoader = adLoader;
        this.executor = executor;
    }

    /**
     * True when the request's format id list holds the feature number as a decimal string; for
     * example, 6 matches "6".
     */
    public static final boolean hasFeature(ProviderOutputG output, int feature) {
        return output.adRequest.config.formatIds.contains(Integer.toString(feature));
    }

    @Override
    public final void renderAd(ProviderOutputG signalsProviderOutput, AdResponseInfo request, ParseResult parseResult) throws AdapterException {
        ((Ad) parseResult.adapter).requestNativeAd(
                context,
                signalsProviderOutput.adRequest.config.adUnit,
                request.serverParams.toString(),
                JsonUtil.toJson(request.extras),
                (AdapterListener) parseResult.listener,
                signalsProviderOutput.adRequest.config.nativeOptions,
                signalsProviderOutput.adRequest.config.formatIds);
    }

    @Override
    public final Object loadNativeAd(ProviderOutputG signalsProviderOutput, AdResponseInfo request, ParseResult parseResult
    ) throws AdapterException, AdLoadException {
        NativeAdBundle adResult;
        UnmanagedAdapter unmanagedAdapter = ((Ad) parseResult.adapter).getUnmanagedAdapter();
        ManagedAdapter managedAdapter = ((Ad) parseResult.adapter).getManagedAdapter();
        ImageAdapter imageAdapter = ((Ad) parseResult.adapter).getImageAdapter();

        NativeMapper nativeMapper;
        // The order of the branches sets priority: format 6 is tried with the image, unmanaged and
        // then managed adapter before the basic formats 2 (unmanaged) and 1 (managed). With no
        // match, AdLoadException code 1 is thrown. For example, only a managed adapter with
        // formatIds {"1"} yields basicFromManaged.
        if (imageAdapter != null && hasFeature(signalsProviderOutput, 6)) {
            nativeMapper = NativeMapper.fullFromImage(imageAdapter);
        } else if (unmanagedAdapter != null && hasFeature(signalsProviderOutput, 6)) {
            nativeMapper = NativeMapper.fullFromUnmanaged(unmanagedAdapter);
        } else if (unmanagedAdapter != null && hasFeature(signalsProviderOutput, 2)) {
            nativeMapper = NativeMapper.basicFromUnmanaged(unmanagedAdapter);
        } else if (managedAdapter != null && hasFeature(signalsProviderOutput, 6)) {
            nativeMapper = NativeMapper.fullFromManaged(managedAdapter);
        } else if (managedAdapter != null && hasFeature(signalsProviderOutput, 1)) {
            nativeMapper = NativeMapper.basicFromManaged(managedAdapter);
        } else {
            throw new AdLoadException(1, "No native ad mappers");
        }

        // The chosen mapper's own format id must also be among the allowed ids, or loading fails
        // with a second code 1 error.
        if (signalsProviderOutput.adRequest.config.formatIds.contains(Integer.toString(nativeMapper.getFormatId()))) {
            adResult = adLoader.assemble(
                    new AdLoadParams(signalsProviderOutput, request, parseResult.id),
                    new MapperModule(nativeMapper),
                    new AdapterModule(managedAdapter, unmanagedAdapter, imageAdapter)
            );
            ((Payload) parseResult.listener).setCallback(adResult.getCallback());
            // The listener has already been given the result callback before ad events are set to
            // be forwarded to the adapter on the given executor.
            adResult.getListeners()
                    .addListener(new AdEventForwarder((Ad) parseResult.adapter), executor);
            return adResult.getResult();
        } else {
            throw new AdLoadException(1, "No corresponding native ad listener");
        }
    }
}
