/*
 * Binds NeoPick records to list rows showing pick code, person and date. Rows are inflated only
 * when no recycled view is passed. Their text views go into a PickViewHolder kept as the view's
 * tag, and click listeners on the details text and on the whole row layout are attached once. Both
 * listeners read holder.position, which every bind rewrites, and pass the id of the tapped view so
 * the ListItemClickHelp callback can tell the two apart.
 */
package com.velrorix.controls;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoPick;

import java.util.List;

public class PickListAdapter extends BaseAdapter {
    private List<NeoPick> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private ListItemClickHelp callback ;

    public PickListAdapter(Context context, List<NeoPick> list, ListItemClickHelp callBack) {
        mList = list;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.callback = callBack;
    }

    //获取数量
    @Override
    public int getCount() {
        return mList.size();
    }
    //获取内容item
    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    //滚动加载时会调用该方法，返回值会展示在页面上
    //视图重用
    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        final PickViewHolder holder;
        if (view == null) {
            holder = new PickViewHolder();
            final NeoPick pickItemInfo = mList.get(i);
            view = mInflater.inflate(R.layout.list_pickitem, null);
            holder.mSitemName = (TextView) view.findViewById(R.id.pickItemCode);
            holder.mSitemPerson = (TextView) view.findViewById(R.id.pickName);
            holder.mSitemDate = (TextView) view.findViewById(R.id.pickDate);

            final View finalView = view;
            TextView btn = (TextView) view.findViewById(R.id.pickDetails);
            final int id = btn.getId();
            btn.setOnClickListener(v -> callback.onItemClick(finalView, viewGroup, holder.position, id));
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.pickItemall);
            final int Wid = layout.getId();
            layout.setOnClickListener(v -> callback.onItemClick(finalView, viewGroup, holder.position, Wid));
            view.setTag(holder);
        } else {
            holder = (PickViewHolder) view.getTag();
        }
        // Set on every bind, including reuse, so the listeners attached at inflation report the
        // row's current position.
        holder.position = i;
        holder.mSitemName.setText(mList.get(i).getPickCode());
        holder.mSitemPerson.setText(mList.get(i).getPickPerson());
        // Keeps the first ten characters of the date; a shorter date string throws
        // StringIndexOutOfBoundsException.
        holder.mSitemDate.setText(mList.get(i).getPickDate().substring(0,10));

        return view;
    }

    //设置布局显示的样式
    public class PickViewHolder {
        public TextView mSitemName;
        public TextView mSitemPerson;
        public TextView mSitemDate;
        public int position;
    }
    /**
     * dp转px
     */
    public int dp2px(int dp) {
        // applyDimension returns a float that the cast truncates, e.g. 3 dp at density 1.5 gives
        // 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, mContext.getResources().getDisplayMetrics());
    }
}
