/*
 * Binds the six views of one message-list row onto a MessageListAdapter ViewHolder and clears them
 * again. The constructor looks up each view by resource id inside the row view passed as source
 * and casts it to the field's type. unbind then nulls those fields and drops the target.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageActivity$MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageActivity.MessageListAdapter.ViewHolder target;

  public MessageActivity$MessageListAdapter$ViewHolder_ViewBinding(MessageActivity.MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or the view has another type;
    // the quoted field name goes into that error.
    target.mTvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTvMessageTitle'", TextView.class);
    target.mLMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'mLMsg'", LinearLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvIcon'", ImageView.class);
    target.mTvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mTvMessageContent'", TextView.class);
    target.mTvMessageData = Utils.findRequiredViewAsType(source, R.id.tv_mesage_data, "field 'mTvMessageData'", TextView.class);
    target.mTvMessageStatus = Utils.findRequiredViewAsType(source, R.id.tv_message_status, "field 'mTvMessageStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageActivity.MessageListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMessageTitle = null;
    target.mLMsg = null;
    target.mIvIcon = null;
    target.mTvMessageContent = null;
    target.mTvMessageData = null;
    target.mTvMessageStatus = null;
  }
}
