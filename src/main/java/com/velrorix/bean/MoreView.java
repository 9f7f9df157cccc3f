/*
 * Builds the more-menu panel for MainActivity. It inflates the panel layout, fills a two-page
 * ViewPager and a bottom grid with icons from GetIconData, and forwards taps as icon code strings
 * to an onMoreItemListener. All construction happens in the constructor, so the panel is complete
 * before any listener can be set; taps that arrive before setOnMoreItemListener is called are
 * dropped by null checks. The caller takes the root view from getPopupLayout. Nothing here
 * dismisses the panel: the close button only reports the tap through onClose.
 */
package com.velrorix.bean;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.velrorix.adapter.MorePagerAdapter;
import com.velrorix.app.MainActivity;
import com.velrorix.app.R;
import com.velrorix.controls.GridHomeListAdapter;
import com.velrorix.model.GetIconData;

import java.lang.ref.WeakReference;
import java.util.List;

import zuo.biao.library.ui.AutoSpreadGridView;

public final class MoreView {

    // PopupWindow布局
    private LinearLayout popupLayout;

    public void setOnMoreItemListener(onMoreItemListener onMoreItemListener) {
        this.onMoreItemListener = onMoreItemListener;
    }

    /**
     * Null until set. Every use is guarded, so with no listener set, taps are silently ignored.
     */
    private onMoreItemListener onMoreItemListener;

    public LinearLayout getPopupLayout() {
        return popupLayout;
    }


    /**
     * onClickItem receives the code of the tapped NeoIcon from any of the three grids. onClose is
     * fired only by the close button.
     */
    public interface onMoreItemListener {
        void onClose();

        void onClickItem(String code);
    }

    // MainActivity 弱引用
    private WeakReference<MainActivity> weakReference;
    // MorePagerAdapter 的页面
    private List<View> mMoreMenuPages;


    /**
     * The activity must be non-null, because initView reads it back from the weak reference and
     * dereferences it at once. morePages is cleared and refilled during construction, so the
     * caller's list is modified and is then shared with the pager adapter.
     */
    public MoreView(MainActivity activity, List<View> morePages) {
        weakReference = new WeakReference<>(activity);
        mMoreMenuPages = morePages;
        initView();
    }

    private void initView() {
        MainActivity mainActivity = weakReference.get();
        popupLayout = (LinearLayout) mainActivity.getLayoutInflater().inflate(R.layout.popup_teacher_menu_more, null);
        // 菜单ViewPager
        ViewPager viewPagerMenu = popupLayout.findViewById(R.id.vp_delivery);
        // 系统面板菜单
        AutoSpreadGridView gridViewHome = popupLayout.findViewById(R.id.gv_main_home_bottom);
        // 关闭
        ImageView iv_close = popupLayout.findViewById(R.id.iv_close);
        // 页数切换圆点
        ImageView iv_node1 = popupLayout.findViewById(R.id.iv_node1);
        ImageView iv_node2 = popupLayout.findViewById(R.id.iv_node2);
        LayoutInflater layoutInflater = LayoutInflater.from(mainActivity);
        // ViewPager视图
        NestedScrollView requesterView = (NestedScrollView) layoutInflater.inflate(R.layout.popup_teacher_menu_requester, null);
        NestedScrollView managerView = (NestedScrollView) layoutInflater.inflate(R.layout.popup_teacher_menu_manager, null);
        AutoSpreadGridView gvRequest = requesterView.findViewById(R.id.gv_main_home_request);
        AutoSpreadGridView gvManager = managerView.findViewById(R.id.gv_main_home_manager);

        // Each of the three lists feeds one adapter below, and each click lambda indexes back into
        // its own list by position. A list must not change after its adapter is built, or position
        // may point to a different or missing icon.
        GetIconData data = new GetIconData(mainActivity).invoke();
        List<NeoIcon> neoIconRequestList = data.getNeoIconRequestList();
        List<NeoIcon> neoIconWareHouseList = data.getNeoIconWareHouseList();
        List<NeoIcon> neoIconBottomList = data.getNeoIconBottomList();

        GridHomeListAdapter gridHomeListAdapter =
                new GridHomeListAdapter(mainActivity, neoIconRequestList, (parent, view, position, id) -> {
                    jumpIntent(neoIconRequestList.get(position).getCode());
                });
        GridHomeListAdapter gridHomeManagerListAdapter =
                new GridHomeListAdapter(mainActivity, neoIconWareHouseList, (parent, view, position, id) -> {
                    jumpIntent(neoIconWareHouseList.get(position).getCode());
                });
        GridHomeListAdapter gridBottomListAdapter =
                new GridHomeListAdapter(mainActivity, neoIconBottomList, (parent, view, position, id) -> {
                    jumpIntent(neoIconBottomList.get(position).getCode());
                });
        gvRequest.setAdapter(gridHomeListAdapter);
        gvManager.setAdapter(gridHomeManagerListAdapter);
        gridViewHome.setAdapter(gridBottomListAdapter);

        // 关闭按钮
        iv_close.setOnClickListener(v -> {
            if (null != onMoreItemListener) {
                onMoreItemListener.onClose();
            }
        });

        // Order matters: page 0 is the requester view and page 1 the manager view. This matches
        // iv_node1 and iv_node2 in onPageSelected.
        mMoreMenuPages.clear();
        mMoreMenuPages.add(requesterView);
        mMoreMenuPages.add(managerView);
        MorePagerAdapter moreMenuPagerAdapter = new MorePagerAdapter(mMoreMenuPages);
        viewPagerMenu.setAdapter(moreMenuPagerAdapter);
        viewPagerMenu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Resets both dots to grey, then highlights the dot for page i. Any index past 1
            // leaves both grey, so a third page would need its own dot and case.
            @Override
            public void onPageSelected(int i) {
                iv_node1.setImageResource(R.drawable.shape_round_more_grey);
                iv_node2.setImageResource(R.drawable.shape_round_more_grey);
                switch (i) {
                    case 0:
                        iv_node1.setImageResource(R.drawable.shape_round_more_yellow);
                        break;
                    case 1:
                        iv_node2.setImageResource(R.drawable.shape_round_more_yellow);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * Single exit point for taps in all three grids. With no listener set, the code is discarded.
     */
    private void jumpIntent(String code) {
        if (null != onMoreItemListener) {
            onMoreItemListener.onClickItem(code);
        }

    }
}
