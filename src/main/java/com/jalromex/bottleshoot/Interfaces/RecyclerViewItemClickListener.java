/*
 * Callback contract for reporting which element of type T a list item click selected.
 */
package com.jalromex.bottleshoot.Interfaces;

public interface RecyclerViewItemClickListener<T> {
    void onItemClick(T element);
}
