/*
 * Supplies message rows to a list widget. getView reuses the row view when one is offered, reads
 * the message at that position, and sets the date, body and title. The read state picks the status
 * label, its colour and the row background, and the message code picks the icon. setListData swaps
 * the backing list, and the caller must notify the adapter before the list refreshes.
 */
package com.velrorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.velrorix.bean.MessageBean;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    /**
     * Shared by reference with the caller and replaced whole by setListData; getCount and getView
     * read it on every call.
     */
    private List<MessageBean.RowsBean> mList;
    private LayoutInflater mInflater;

    public MessageListAdapter(Context context, List<MessageBean.RowsBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageBean.RowsBean messageBean = mList.get(position);
        ViewHolder holder;
        // Inflation and holder creation happen only for new rows; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView=mInflater.inflate(R.layout.item_message,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvMessageData.setText(messageBean.getCreateTime());
        holder.mTvMessageContent.setText(messageBean.getMessageDetail());
        holder.mTvMessageTitle.setText(messageBean.getMessageTitle());
        // Status 0 means unread and any other value counts as read. Both branches set text, colour
        // and background, so a recycled row never keeps the other state's styling.
        if(messageBean.getMessageStatus()==0){//未读
            holder.mTvMessageStatus.setText(convertView.getContext().getString(R.string.un_read));
            holder.mTvMessageStatus.setTextColor(CimsApplication.getInstance().getResources().getColor(R.color.aaa));
            holder.mLMsg.setBackground(convertView.getContext().getResources().getDrawable(R.drawable.shape_unread_solid_corner));
        }else{//已读
            holder.mTvMessageStatus.setText(convertView.getContext().getString(R.string.readed));
            holder.mTvMessageStatus.setTextColor(CimsApplication.getInstance().getResources().getColor(R.color.bbb));
            holder.mLMsg.setBackground(convertView.getContext().getResources().getDrawable(R.drawable.shape_read_solid_corner));
        }

        // Codes map to icons in groups: 1, 2, 4 and 5 share one icon, 6 and 7 share another, and 8
        // has its own. Any other code, such as 3 or 0, gets the default icon.
        switch (messageBean.getMessageCode()){
            case 1:
            case 2:
            case 4:
            case 5:
                holder.mIvIcon.setImageResource(R.drawable.ic_main_teacher_shopping_approve);
                break;
            case 6:
            case 7:
                holder.mIvIcon.setImageResource(R.drawable.ic_main_teacher_requst_approve);
                break;
            case 8:
                holder.mIvIcon.setImageResource(R.drawable.ic_main_teacher_patch);
                break;
            default:
                holder.mIvIcon.setImageResource(R.drawable.ic_main_teacher_default);
                break;
        }
        return convertView;
    }


    /**
     * Static, so it holds no reference to the adapter; the generated binding class fills its
     * fields during the constructor.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_message_title)
        TextView mTvMessageTitle;
        @BindView(R.id.ll_msg)
        LinearLayout mLMsg;
        @BindView(R.id.iv_message)
        ImageView mIvIcon;
        @BindView(R.id.tv_message_content)
        TextView mTvMessageContent;
        @BindView(R.id.tv_mesage_data)
        TextView mTvMessageData;
        @BindView(R.id.tv_message_status)
        TextView mTvMessageStatus;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Only replaces the reference and does not call notifyDataSetChanged, so the rows on screen
     * change when the caller does that.
     */
    public void setListData(List<MessageBean.RowsBean> list) {
        mList = list;
    }

}
