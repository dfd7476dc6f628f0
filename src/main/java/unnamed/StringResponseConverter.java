/*
 * Reads an InputStream to its end and decodes it with JsonStreams.utf8Charset into the holder's
 * body field. It then returns an already-completed future of that same holder. Each call
 * overwrites body on the one shared holder.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StringResponseConverter implements Converter {
    public final ResponseHolder holder;

    public StringResponseConverter(ResponseHolder responseHolder) {
        this.holder = responseHolder;
    }

    @Override
    public final FutureValue convert(Object input) throws IOException {
        InputStream inputStream = (InputStream) input;
        this.holder.body = new String(Streams.toByteArray(inputStream), JsonStreams.utf8Charset);
        return FutureUtils.immediateFuture(this.holder);
    }
}
