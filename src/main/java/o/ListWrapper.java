/*
 * Wraps a list in a read-only List that forwards every call to Collections.unmodifiableList of it,
 * adding RandomAccess as a marker. Reads reach the underlying list, so later changes to it stay
 * visible through the wrapper. Every mutating method throws UnsupportedOperationException from the
 * unmodifiable view instead of changing anything. The two static factories are the only way to
 * build one, because the constructor is private.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ListWrapper<E> implements java.util.List<E>, RandomAccess {
    /**
     * Unmodifiable view created in the constructor; the caller's list itself is not handed out by
     * any method.
     */
    private final java.util.List<E> delegate;

    /**
     * Arrays.asList keeps the array as backing storage, so writing into the passed array later
     * changes what this list returns.
     */
    public static <E> ListWrapper<E> of(E... array) {
        return new ListWrapper<>(Arrays.asList(array));
    }

    public static <E> ListWrapper<E> wrap(java.util.List<E> list) {
        return new ListWrapper<>(list);
    }

    private ListWrapper(java.util.List<E> list) {
        this.delegate = Collections.unmodifiableList(list);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public boolean contains(java.lang.Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public Iterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public java.lang.Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        return this.delegate.toArray(tArr);
    }

    /**
     * This and the other mutators below reach the unmodifiable view and throw
     * UnsupportedOperationException, even when the list or the argument is empty.
     */
    @Override
    public boolean add(E e) {
        return this.delegate.add(e);
    }

    @Override
    public boolean remove(java.lang.Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return this.delegate.addAll(collection);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        return this.delegate.addAll(i, collection);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return this.delegate.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return this.delegate.retainAll(collection);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        // Equality and hash code follow the List contract over the elements, so a wrapper equals
        // any List holding the same elements in the same order.
        return this.delegate.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public E get(int i) {
        return this.delegate.get(i);
    }

    @Override
    public E set(int i, E e) {
        return this.delegate.set(i, e);
    }

    @Override
    public void add(int i, E e) {
        this.delegate.add(i, e);
    }

    @Override
    public E remove(int i) {
        return this.delegate.remove(i);
    }

    @Override
    public int indexOf(java.lang.Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override
    public int lastIndexOf(java.lang.Object obj) {
        return this.delegate.lastIndexOf(obj);
    }

    @Override
    public ListIterator<E> listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        return this.delegate.listIterator(i);
    }

    @Override
    public java.util.List<E> subList(int i, int i2) {
        // The returned sub-list is also unmodifiable and shares its elements with this list.
        return this.delegate.subList(i, i2);
    }
}
