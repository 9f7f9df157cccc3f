/*
 * Caches a lab row's text views; LaboratoryAdapter keeps it as the row tag.
 */
package com.velrorix.controls;

import android.widget.TextView;

public class LaboratoryHolder {
    //Item名称
    public TextView mLabName;
    public TextView mLabCode;
    public TextView mLabId;    
    
    public TextView mLabDescribe;
}
