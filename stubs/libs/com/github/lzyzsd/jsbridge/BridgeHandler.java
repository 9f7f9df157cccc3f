// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry: only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Handles one call from the page; data is the page's argument (objects arrive as JSON text). */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
