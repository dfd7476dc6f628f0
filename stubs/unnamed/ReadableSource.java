/*
 * Stand-in for the timeline-like source that WrappedSource forwards to: indexed items with
 * metadata.
 */
package unnamed;

public interface ReadableSource {
    int getFirstIndex(int shuffleModeEnabled);

    int size();

    Metadata getMetadata();

    int indexOf(int lastIndex);

    Format getItem(int index);
}
