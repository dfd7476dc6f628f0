/*
 * Declares how a ResourceKey is loaded into a Glide Resource, with completion callbacks, a
 * priority and cancellation.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceLoader {
  interface LoadCallback {
    void onLoaded(Resource<?> resource);
  }

  Resource<?> load(ResourceKey key);

  void addCallback(LoadCallback loadCallback);

  Resource<?> loadInto(ResourceKey key, Resource<?> into);

  void setPriority(int priority);

  void cancel();
}
