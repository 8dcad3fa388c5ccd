// Stand-in: the list iterator of kotlin.collections.builders.ListBuilder under its R8 name T3.a_2.
package T3;

import java.util.ListIterator;

/**
 * Each call passes straight to the delegate, without the library iterator's own read-only and
 * concurrent-modification checks.
 */
public final class a_2 implements ListIterator<Object> {
    private final ListIterator<Object> delegate;

    a_2(ListIterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    @Override public void remove() { delegate.remove(); }
    @Override public void set(Object element) { delegate.set(element); }
    @Override public void add(Object element) { delegate.add(element); }
}
