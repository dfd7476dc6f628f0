/*
 * Written by hand in place of the class the AutoValue processor generates for CacheEntry (the
 * build runs no annotation processor): the value class, with value equality, and its Builder.
 * As AutoValue's, the setters reject null and build() names every property that was never set.
 */
package unnamed;

import java.util.List;

final class AutoValue_CacheEntry extends CacheEntry {
    private final SourceInfo source;
    private final List<EventItem> items;
    private final Integer count;
    private final String label;
    private final EntryKind kind;
    private final long startTime;
    private final long endTime;

    private AutoValue_CacheEntry(SourceInfo source, List<EventItem> items, Integer count,
            String label, EntryKind kind, long startTime, long endTime) {
        this.source = source;
        this.items = items;
        this.count = count;
        this.label = label;
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public SourceInfo getSource() {
        return source;
    }

    @Override
    public List<EventItem> getItems() {
        return items;
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public EntryKind getKind() {
        return kind;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        return "CacheEntry{source=" + source + ", items=" + items + ", count=" + count
                + ", label=" + label + ", kind=" + kind + ", startTime=" + startTime
                + ", endTime=" + endTime + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CacheEntry)) {
            return false;
        }
        CacheEntry that = (CacheEntry) other;
        return source.equals(that.getSource())
                && items.equals(that.getItems())
                && count.equals(that.getCount())
                && label.equals(that.getLabel())
                && kind.equals(that.getKind())
                && startTime == that.getStartTime()
                && endTime == that.getEndTime();
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash = (hash * 1000003) ^ source.hashCode();
        hash = (hash * 1000003) ^ items.hashCode();
        hash = (hash * 1000003) ^ count.hashCode();
        hash = (hash * 1000003) ^ label.hashCode();
        hash = (hash * 1000003) ^ kind.hashCode();
        hash = (hash * 1000003) ^ (int) ((startTime >>> 32) ^ startTime);
        hash = (hash * 1000003) ^ (int) ((endTime >>> 32) ^ endTime);
        return hash;
    }

    static final class Builder extends CacheEntry.Builder {
        private SourceInfo source;
        private List<EventItem> items;
        private Integer count;
        private String label;
        private EntryKind kind;
        // The two times are primitives, so whether they were set is kept apart.
        private boolean startTimeSet;
        private long startTime;
        private boolean endTimeSet;
        private long endTime;

        Builder() {
        }

        @Override
        public CacheEntry.Builder setSource(SourceInfo source) {
            if (source == null) {
                throw new NullPointerException("Null source");
            }
            this.source = source;
            return this;
        }

        @Override
        public CacheEntry.Builder setItems(List<EventItem> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        @Override
        public CacheEntry.Builder setCount(Integer count) {
            if (count == null) {
                throw new NullPointerException("Null count");
            }
            this.count = count;
            return this;
        }

        @Override
        public CacheEntry.Builder setLabel(String label) {
            if (label == null) {
                throw new NullPointerException("Null label");
            }
            this.label = label;
            return this;
        }

        @Override
        public CacheEntry.Builder setKind(EntryKind kind) {
            if (kind == null) {
                throw new NullPointerException("Null kind");
            }
            this.kind = kind;
            return this;
        }

        @Override
        public CacheEntry.Builder setStartTime(long startTime) {
            this.startTime = startTime;
            this.startTimeSet = true;
            return this;
        }

        @Override
        public CacheEntry.Builder setEndTime(long endTime) {
            this.endTime = endTime;
            this.endTimeSet = true;
            return this;
        }

        @Override
        public CacheEntry build() {
            StringBuilder missing = new StringBuilder();
            if (source == null) {
                missing.append(" source");
            }
            if (items == null) {
                missing.append(" items");
            }
            if (count == null) {
                missing.append(" count");
            }
            if (label == null) {
                missing.append(" label");
            }
            if (kind == null) {
                missing.append(" kind");
            }
            if (!startTimeSet) {
                missing.append(" startTime");
            }
            if (!endTimeSet) {
                missing.append(" endTime");
            }
            if (missing.length() > 0) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_CacheEntry(source, items, count, label, kind, startTime, endTime);
        }
    }
}
