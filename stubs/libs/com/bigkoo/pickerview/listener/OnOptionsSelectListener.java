// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called when the user confirms a choice; options2/options3 are 0 for a one-column picker. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
