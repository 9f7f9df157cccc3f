/*
 * Callback used by every adapter here: row view, list parent, position, and the tapped view's id.
 */
package com.velrorix.controls;

import android.view.View;

/**
 * item按钮事件接口
 *
 */

public interface ListItemClickHelp {
    void onItemClick(View v, View parent, int position,int index);
}
