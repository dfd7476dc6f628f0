/*
 * Stand-in for media3's VideoGraph.Factory. No checked exception is declared, as its
 * implementation declares none.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public interface GraphFactory {
    RenderGraph createVideoGraph(Context context, StreamFormat inputFormat, StreamFormat outputFormat,
            ColorSettings colorSettings, FrameMetadata metadata, Executor executor, List effects,
            long initialTimestampOffsetUs);
}
