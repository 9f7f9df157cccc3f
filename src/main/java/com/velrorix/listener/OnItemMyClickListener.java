/*
 * Callback that receives the list position of a tapped item.
 */
package com.velrorix.listener;

public interface OnItemMyClickListener {

    void onItemClick(int position);
}
