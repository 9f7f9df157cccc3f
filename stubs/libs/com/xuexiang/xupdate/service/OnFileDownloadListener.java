// Stand-in for XUpdate (com.xuexiang.xupdate), not served by any registry: only the members this app calls.
package com.xuexiang.xupdate.service;

import java.io.File;

/** Progress of an apk download, reported on the main thread. */
public interface OnFileDownloadListener {

    void onStart();

    /** progress is 0..1; total is the file length in bytes (-1 when unknown). */
    void onProgress(float progress, long total);

    /** The file is complete; return true to have it installed at once, false to handle it yourself. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
