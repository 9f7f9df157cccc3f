// Stand-in for XUpdate (com.xuexiang.xupdate), not served by any registry: only the members this app calls.
package com.xuexiang.xupdate;

import android.content.Context;

/** Entry point of the update library. */
public final class XUpdate {

    private XUpdate() {
    }

    /** Starts configuring an update manager for this context. */
    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
