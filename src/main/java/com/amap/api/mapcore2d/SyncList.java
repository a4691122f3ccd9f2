/*
 * Wraps a LinkedList so every List method runs under the instance lock, letting several threads
 * add, remove and read entries one call at a time. Iterators and subList return live views of the
 * inner list, so walking them happens outside the lock. Callers that iterate must hold this
 * object's lock themselves to avoid concurrent modification errors.
 */
package com.amap.api.mapcore2d;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

class SyncList<T> implements List<T> {

    private LinkedList<T> list;

    public SyncList() {
        list = new LinkedList<T>();
    }

    /**
     * Alias for add(T). The lock is reentrant, so the nested synchronized call does not block.
     */
    public synchronized void append(T object) {
        add(object);
    }

    @Override
    public synchronized void add(int location, T object) {
        list.add(location, object);
    }

    @Override
    public synchronized boolean addAll(Collection<? extends T> collection) {
        return list.addAll(collection);
    }

    @Override
    public synchronized void clear() {
        list.clear();
    }

    @Override
    public synchronized boolean contains(Object object) {
        return list.contains(object);
    }

    @Override
    public synchronized boolean containsAll(Collection<?> collection) {
        return list.containsAll(collection);
    }

    @Override
    public synchronized T get(int location) {
        // An out-of-range index is reported and yields null instead of throwing. A null result can
        // therefore mean either a bad index or a stored null.
        try {
            return list.get(location);
        } catch (Exception e) {
            com.amap.api.mapcore2d.ErrorReporter.report(e, "SyncList", "get");
            return null;
        }
    }

    @Override
    public synchronized int indexOf(Object object) {
        return list.indexOf(object);
    }

    @Override
    public synchronized boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public synchronized Iterator<T> iterator() {
        // Returns the live iterator, not a snapshot. Once this method returns, the iterator is no
        // longer covered by the lock.
        return list.listIterator();
    }

    @Override
    public synchronized int lastIndexOf(Object object) {
        return list.lastIndexOf(object);
    }

    @Override
    public synchronized ListIterator<T> listIterator() {
        return list.listIterator();
    }

    @Override
    public synchronized T remove(int location) {
        return list.remove(location);
    }

    @Override
    public synchronized boolean remove(Object object) {
        return list.remove(object);
    }

    @Override
    public synchronized boolean removeAll(Collection<?> collection) {
        return list.removeAll(collection);
    }

    @Override
    public synchronized boolean retainAll(Collection<?> collection) {

        return list.retainAll(collection);
    }

    @Override
    public synchronized T set(int location, T object) {

        return list.set(location, object);
    }

    @Override
    public synchronized int size() {
        return list.size();
    }

    @Override
    public synchronized List<T> subList(int start, int end) {

        // The sublist is a view backed by the inner list, so changes made through it bypass the
        // lock.
        return list.subList(start, end);
    }

    @Override
    public synchronized Object[] toArray() {

        return list.toArray();
    }

    @Override
    public synchronized boolean add(T object) {
        try {
            return list.add(object);
        } catch (Throwable t) {
            return true;
        }
    }

    @Override
    public synchronized boolean addAll(int location,
            Collection<? extends T> collection) {
        return list.addAll(location, collection);
    }

    @Override
    public synchronized ListIterator<T> listIterator(int location) {
        return list.listIterator(location);
    }

    @Override
    public synchronized <TT> TT[] toArray(TT[] array) {
        return list.toArray(array);
    }

}
