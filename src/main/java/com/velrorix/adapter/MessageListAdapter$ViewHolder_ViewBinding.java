/*
 * Connects a message row holder to its views. The constructor finds the title, container, icon,
 * content, date and status views by id in the item view and stores them in the holder's fields.
 * unbind sets all six back to null. The binding can be released only once; a second unbind throws.
 */
package com.velrorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

@UiThread
public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  @UiThread
  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and names
    // the field in the message.
    target.mTvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTvMessageTitle'", TextView.class);
    target.mLMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'mLMsg'", LinearLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvIcon'", ImageView.class);
    target.mTvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mTvMessageContent'", TextView.class);
    target.mTvMessageData = Utils.findRequiredViewAsType(source, R.id.tv_mesage_data, "field 'mTvMessageData'", TextView.class);
    target.mTvMessageStatus = Utils.findRequiredViewAsType(source, R.id.tv_message_status, "field 'mTvMessageStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the null check above.
    this.target = null;

    target.mTvMessageTitle = null;
    target.mLMsg = null;
    target.mIvIcon = null;
    target.mTvMessageContent = null;
    target.mTvMessageData = null;
    target.mTvMessageStatus = null;
  }
}
