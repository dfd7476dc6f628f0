/*
 * Immutable value type generated by AutoValue: builder() returns the generated Builder, whose
 * setters fill the seven properties and whose build() produces the instance.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A value with a source, an item list, a count, a label, a kind and two times.
 */
@AutoValue
public abstract class CacheEntry {

    public static Builder builder() {
        return new AutoValue_CacheEntry.Builder();
    }

    public abstract SourceInfo getSource();

    public abstract List<EventItem> getItems();

    public abstract Integer getCount();

    public abstract String getLabel();

    public abstract EntryKind getKind();

    public abstract long getStartTime();

    public abstract long getEndTime();


    /**
     * Produces instances of {@link CacheEntry}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * The generated build() throws IllegalStateException when any property was never set,
         * since none is marked nullable, and its setters reject null references.
         */
        public abstract CacheEntry build();


        public abstract Builder setSource(SourceInfo source);


        public abstract Builder setItems(List<EventItem> items);


        public abstract Builder setCount(Integer count);


        public abstract Builder setLabel(String label);


        public abstract Builder setKind(EntryKind kind);


        public abstract Builder setStartTime(long startTime);


        public abstract Builder setEndTime(long endTime);

        /**
         * Boxes the int into an Integer for setCount; setLabelString likewise just forwards to
         * setLabel.
         */
        public Builder setCountInt(int count) {
            return setCount(count);
        }

        public Builder setLabelString(String label) {
            return setLabel(label);
        }
    }

}
