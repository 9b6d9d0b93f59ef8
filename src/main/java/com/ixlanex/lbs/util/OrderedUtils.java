/*
 * Inserts an element into a list already sorted by the comparator, ascending or descending, so
 * that the order is kept.
 */
package com.ixlanex.lbs.util;

import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

public class OrderedUtils {

    public static <E> void insertInc(List<E> list, E object, Comparator<E> c) {
        ListIterator<E> e = list.listIterator();
        while (e.hasNext()) {
            // Stops at the first element that is not smaller. previous() steps back so add()
            // places the new element before it, ahead of any equal ones.
            if (c.compare(object, e.next()) <= 0) {
                e.previous();
                e.add(object);
                return;
            }
        }
        list.add(object);
    }

    public static <E> void insertDec(List<E> list, E object, Comparator<E> c) {
        ListIterator<E> e = list.listIterator();
        while (e.hasNext()) {
            if (c.compare(object, e.next()) >= 0) {
                e.previous();
                e.add(object);
                return;
            }
        }
        list.add(object);
    }
}
