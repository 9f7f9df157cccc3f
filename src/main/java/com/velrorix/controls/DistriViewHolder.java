/*
 * Caches a distribution row's two text views, stored as the row's tag.
 */
package com.velrorix.controls;

import android.widget.TextView;

public class DistriViewHolder {
    //分发单号
    public TextView mSitemName;
    //分发人
    public TextView mSitemPerson;
}
