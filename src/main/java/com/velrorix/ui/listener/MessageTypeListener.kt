/*
 * Callback with one method per message filter: all, unread and read.
 */
package com.velrorix.ui.listener

interface MessageTypeListener {
    fun onAll()
    fun onUnread()
    fun onRead()
}
