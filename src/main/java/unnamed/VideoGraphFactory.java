/*
 * Creates video graphs by loading a previewing graph factory class by name through reflection,
 * building it with the stored FactoryHandle and delegating the call to it. Any failure comes out
 * as a RenderException thrown without a checked declaration.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoGraphFactory implements GraphFactory {
    public final FactoryHandle graphFactory;

    public VideoGraphFactory(FactoryHandle graphFactory) {
        this.graphFactory = graphFactory;
    }

    @Override
    public final RenderGraph createVideoGraph(Context context, StreamFormat inputFormat, StreamFormat outputFormat, ColorSettings colorSettings, FrameMetadata metadata, Executor executor, List list, long l) {
        String string = "androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory";
        try {
            Class<?> clazz = Class.forName(string);
            Constructor<?> constructor = clazz.getConstructor(FactoryHandle.class);
            FactoryHandle segmentFactory = this.graphFactory;
            // The delegate receives the same arguments except the final long, which is always
            // passed as 0L.
            return ((GraphFactory)((Object)constructor.newInstance(segmentFactory))).createVideoGraph(context, inputFormat, outputFormat, colorSettings, metadata, executor, list, 0L);
        } catch (Exception exception) {
            // An existing RenderException passes through unchanged; anything else, such as a class
            // that cannot be found, is wrapped.
            throw rethrow(exception instanceof RenderException ? (RenderException) exception : new RenderException(exception, -9223372036854775807L));
        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and lets a checked exception escape. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
