/*
 * Static entry points that pass each call unchanged to ChannelKtImpl, adding no logic of their
 * own.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelFunctions {
   public static final ChannelJob asJob(ChannelSource source) {
      return ChannelKtImpl.asJob(source);
   }

   /**
    * mask and marker are passed through as given.
    */
   public static ChannelJob asJobDefault(ChannelSource source, int mask, Object marker) {
      return ChannelKtImpl.asJobDefault(source, mask, marker);
   }

   public static final void cancelFlow(Handle handle, CancellationException cause) {
      ChannelKtImpl.cancelFlow(handle, cause);
   }
}
