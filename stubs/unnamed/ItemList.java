/*
 * Stand-in for protobuf-lite's ProtobufList (protobuf is not served): the list behind a repeated
 * field. Once frozen it refuses changes; a message edits a mutable copy instead.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class ItemList extends AbstractList<Object> implements RandomAccess {
    static final ItemList EMPTY = new ItemList(new ArrayList<Object>(0), false);

    private final ArrayList<Object> items;
    private boolean mutable;

    private ItemList(ArrayList<Object> items, boolean mutable) {
        this.items = items;
        this.mutable = mutable;
    }

    public boolean isMutable() {
        return mutable;
    }

    void makeImmutable() {
        mutable = false;
    }

    ItemList mutableCopy() {
        return new ItemList(new ArrayList<Object>(items), true);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        items.add(index, element);
        modCount++;
    }
}
