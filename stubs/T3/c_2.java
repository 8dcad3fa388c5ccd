// Stand-in: kotlin.collections.builders.ListBuilder under its R8 name T3.c_2 (t = build, f = size; its list iterator is a T3.a_2).
package T3;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Unlike Kotlin's ListBuilder, which implements Serializable, this stub's list does not.
 */
public class c_2 extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    private boolean built;

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public int f() {
        return size();
    }

    @Override
    public void add(int index, Object element) {
        checkOpen();
        modCount++;
        items.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkOpen();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkOpen();
        modCount++;
        return items.remove(index);
    }

    /** Ends building: the list is read-only afterwards. */
    public c_2 t() {
        checkOpen();
        built = true;
        return this;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new a_2(super.listIterator(index));
    }

    private void checkOpen() {
        if (built) {
            throw new UnsupportedOperationException();
        }
    }
}
