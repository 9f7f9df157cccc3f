/*
 * Sorts the menu icons available to the current user's roles into three groups: warehouse
 * management, bottom navigation and request documents. The caller builds it with the main activity
 * and then calls invoke, which fills all three lists. Only after that do the getters return the
 * lists; before invoke they return null. invoke returns the same object, so the getters can be
 * chained directly onto it.
 */
package com.velrorix.model;

import com.velrorix.app.MainActivity;
import com.velrorix.app.R;
import com.velrorix.bean.NeoIcon;
import com.velrorix.util.Constant;
import com.velrorix.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetIconData {

    /**
     * Held weakly so that this helper does not keep the activity alive; invoke needs the activity
     * to still exist when it runs.
     */
    private WeakReference<MainActivity> activityWeakReference;


    //请求单据
    private List<NeoIcon> mNeoIconRequestList;
    //仓库管理
    private List<NeoIcon> mNeoIconWareHouseList;
    //底部导航栏
    private List<NeoIcon> mNeoIconBottomList;

    public GetIconData(MainActivity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    public List<NeoIcon> getNeoIconRequestList() {
        return mNeoIconRequestList;
    }

    public List<NeoIcon> getNeoIconWareHouseList() {
        return mNeoIconWareHouseList;
    }

    public List<NeoIcon> getNeoIconBottomList() {
        return mNeoIconBottomList;
    }

    /**
     * Each call makes three new lists, so lists returned by earlier getter calls are left as they
     * were. getListIconData is called on the activity before its roles are read to build the icon
     * list. An EXIT entry is then appended and sorted like every other icon.
     */
    public GetIconData invoke() {
        MainActivity mainActivity = activityWeakReference.get();
        mNeoIconRequestList = new ArrayList<>();
        mNeoIconWareHouseList = new ArrayList<>();
        mNeoIconBottomList = new ArrayList<>();
        mainActivity.getListIconData();
        List<NeoIcon> neoIconList = Utils.getMenuIconMenuData(mainActivity.getActivity(), mainActivity.getmRoles());

        NeoIcon exit = new NeoIcon();
        exit.setCode("EXIT");
        exit.setName(mainActivity.getActivity().getString(R.string.exit));
        exit.setImage(R.drawable.ic_more_exit);
        // EXIT is added after the role-based icons, so it ends up last in whichever list its code
        // falls into.
        neoIconList.add(exit);

        for (NeoIcon neoIcon : neoIconList) {
            //仓库管理
            if (Arrays.asList(Constant.WAREHOUSE_MANAGER_ROLES).contains(neoIcon.getCode())) {
                mNeoIconWareHouseList.add(neoIcon);
            }
            //底部导航栏
            else if (Arrays.asList(Constant.CUSTOM_BOTTOM_ROLES).contains(neoIcon.getCode())) {
                mNeoIconBottomList.add(neoIcon);
            }
            //请求
            else {
                mNeoIconRequestList.add(neoIcon);
            }
        }
        return this;
    }


}
