/*
 * Holds app-wide constants as interface fields, which are implicitly public, static and final,
 * grouped into nested interfaces by feature: paging, image base URLs, report codes, update paths,
 * status codes with display labels, home-page operation codes and roles. Several groups come as a
 * code set and a label set that are matched only by field name, so a change on one side needs the
 * same change on the other.
 */
package zuo.biao.library.util;

import android.os.Environment;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;

public interface CommonConstant {

    /**
     * Both animator objects are created once, when the interface is initialized, and every caller
     * shares the same instances.
     */
    BaseAnimatorSet mBasIn = new BounceTopEnter();
    BaseAnimatorSet mBasOut = new SlideBottomExit();

    String INTENT_EXTRA_TAG = "INTENT_EXTRA_TAG";
    String INTENT_EXTRA_TAG_1 = "INTENT_EXTRA_TAG_1";
    String INTENT_EXTRA_1 = "INTENT_EXTRA_1";
    String INTENT_EXTRA_2 = "INTENT_EXTRA_2";
    // 分页
    String PAGE_SIZE = "10";
    // 分页
    String PAGE_SIZE2 = "30";

    // 图片路径
    interface IMG {
        /**
         * Each base URL ends with a slash, so a file name can be appended directly.
         */
        String materielImgUrl = "https://assets.example/uploads/materielPic/";
        String structureOrgImgUrl = "https://assets.example/structure-org/";
        String structureImgUrl = "https://assets.example/structure-imgs/";
    }

    /**
     * Report types and material categories both start at 1, so the same number means different
     * things, and a value is meaningful only within its own group.
     */
    interface Static{
        int StatisticReport_Reagent = 1;
        int StatisticReport_Request = 2;
        int StatisticReport_Purchase = 3;
        int StatisticReport_Project = 4;

        int StatisticReport_huaxue = 1;
        int StatisticReport_haocai = 2;
        int StatisticReport_shengwu = 3;
        int StatisticReport_yiqi = 4;
        int StatisticReport_chanwu = 5;
        int StatisticReport_qita1 = 6;
        int StatisticReport_qita2 = 7;

        int Rank_THIS_WEEK = 1;
        int Rank_PRE_WEEK = 2;
        int Rank_PRE_MONTH = 3;
        int Rank_THIS_MONTH = 4;
    }

    //升级
    interface Update{
        /**
         * Evaluated once, when the interface is initialized, from the external storage directory;
         * APK_DOWNLOAD_PATH is built on it.
         */
        String PATH = Environment.getExternalStorageDirectory() + "/";
        String APK_DOWNLOAD_PATH = Update.PATH + "/cims/apk_update/";
    }

    interface CompoundFilter{
        int DOMESTIC = 1;
        int IMPORT = 2;
        int INTER = 3;
    }

    interface ProcurementScheduleStatusStr{    //状态
        String Uncommitted = "待提交";
        String Committed = "待审批";
    }

    /**
     * Steps of 10 from 0 to 50; SHOPPING_STATUS holds the same numbers as strings.
     */
    interface ProcurementScheduleStatus{    //状态
        int Uncommitted = 0;
        int Committed = 10;
        int Pending = 20;
        int Processed = 30;
        int Placed = 40;
        int Arrived = 50;
    }

    interface UNMAN_WAREHOUSE_STATUS{
        //非库管状态
        String INIT = "888";
        String OUT = "19";
        /**
         * RETURN_GOOD and SCRAP hold the same string "500", so a status value alone cannot tell
         * them apart.
         */
        String RETURN_GOOD = "500";
        String SCRAP = "500";
    }

    /**
     * Codes are numeric strings compared as text, so "10" and "010" differ; INIT is "888" here as
     * in UNMAN_WAREHOUSE_STATUS.
     */
    interface SHOPPING_STATUS{
        //购物车
        String INIT = "888";
        String APPROVE_PENDING = "10";
        String REFUSE = "-1";
        String PENDING = "20";
        String IN_PROCESSING = "30";
        String PLACED = "40";
        String ARRIVED = "50";
        String ALL = "";
        String UNCOMMIT = "0";
    }

    //首页操作项code
    interface CODE{
        /**
         * Values often differ from the field names and mix case; REQUEST is "Apply" and MY_REQUEST
         * is "MY_Apply", so matching must use the values, not the names.
         */
        String IN_STORAGE = "WarShe";
        String REQUEST = "Apply";
        String REQUEST_APPROVE = "REQUEST_Approve";
        String REQUEST_LIST = "APPLY_LIST";
        String RETURN_WARE = "ReturnWare";
        String OUT_STORAGE = "PickOut";
        String PICKING = "PICKING";
        String ME = "ME";
        String MOBILE_LOCATION = "MOBILE_LOCATION";
        String COMPOUND_WIKI = "COMPOUND_WIKI";
        String REPORT = "REPORT";
        String DISTRIBUTION = "DISTRIBUTION";
        String SELF_WAREHOUSE = "SELF_WAREHOUSE";
        String CHECK_IN = "CHECK_IN";
        String MY_REQUEST = "MY_Apply";
        String MY_SHOPPING = "MY_SHOPPING";
        String CHECK = "Check";
        String RE_CHECK = "Reagent";
        String SCRAP = "Scrap";
        String REPORT_LOSS = "ReportLoss";
        String CODE_PRINT = "CODE_PRINT";
        String SHOPPING = "SHOPPING";
        String SHOPPINGAPPROVE = "SHOPPINGAPPROVE";
        String MY_Approve = "MY_Approve";
        String EXPECT = "EXPECT";
        String SCAN = "SCAN";
        String EXIT = "EXIT";
        String FAVORITE = "FAVORITE";
    }

    //个人中心
    interface USER_ROLE{
        /**
         * The numeric roles are distinct single bits (2, 4 and 8), so they combine with OR, as in
         * TEACHER | REQUEST = 6, and are tested with AND.
         */
        int REQUEST = 1<<2;
        int TEACHER = 1<<1;
        /**
         * The role arrays are final references, but their elements can still be reassigned, and
         * every reader shares the same array.
         */
        String[] REQUEST_ROLES = {""};
        int WAREHOUSE_MANAGER = 1<<3;
        //库管
        String[] WAREHOUSE_MANAGER_ROLES = {"报废", "拣货出库", "入库上架", "配送", "退库上架", "报损恢复", "盘库", "识别入库", "标签打印"};
        //只有个人中心和退出的自定义权限
        String[] CUSTOM_BOTTOM_ROLES = {"个人中心", "退出"};
    }

    interface ROLE{
        String MANAGER = "MANAGER";
        String PROJECTMANAGER = "PROJECTMANAGER";   //课题负责人
        String BASEPERSON = "BASEPERSON";           //基层人员
        String PURCHASE = "PURCHASE";               //采购
        String WASTEMANAGER = "WASTEMANAGER";       //废旧物品管理员
        String ORDERAPPROVE = "ORDERAPPROVE";
        String WAREHOUSEKEEPER = "WAREHOUSEKEEPER"; //仓库管理员
        String DELIVERY = "DELIVERY";               //配送人员
        String CHECK = "CHECK";                     //盘库人员
        String APPLY = "APPLY";
        String REQUEST = "REQUEST";
        String SHOPPINGAPPROVE = "SHOPPINGAPPROVE";
        String APPLYAPPROVE = "APPLYAPPROVE";       //领用审批
        /**
         * Lists all thirteen role strings, in an order different from their declaration; a new
         * role must also be added here to appear in it.
         */
        String[] ALL_ROLE = {APPLYAPPROVE, REQUEST, PROJECTMANAGER, BASEPERSON, PURCHASE, WASTEMANAGER,
                ORDERAPPROVE, WAREHOUSEKEEPER, MANAGER, DELIVERY, CHECK, APPLY, SHOPPINGAPPROVE};
    }

    //配送
    interface MY_REQUEST_TYPE {
        /**
         * Six of these codes share a field name with a label in MY_REQUEST_TYPE_NAME, such as
         * REQUEST_WAIT_APPROVE, whose value is "MApprove".
         */
        String REQUEST_ALL = "apply_all";
        String REQUEST_FLAG = "apply_status_flag";
        String REQUEST_RETURNED = "RETURNSign";
        String REQUEST_WAIT_SIGN = "Sign";
        String REQUEST_FINISH_SIGN = "YSign";
        String REQUEST_REFUSE = "Refuse";
        String REQUEST_WAIT_APPROVE = "MApprove";
        String REQUEST_SCRAP = "SCRAP_SIGN";
    }

    //配送
    interface MY_REQUEST_TYPE_NAME {
        /**
         * Several labels repeat texts from MY_REQUEST_STATE_NAME (REQUEST_WAIT_OUT matches
         * WaitingOutStock), so equal text doesn't show which group it came from.
         */
        String ALL = "全部";
        String REQUEST_SCRAP = "已报废";     // REQUEST_IN_PROGRESS_SCRAP报废流程结束
        String REQUEST_RETURNED = "已退库";  // REQUEST_IN_PROGRESS_RETURN退库流程结束
        String REQUEST_REFUSE = "已拒绝";
        String REQUEST_FINISH_SIGN = "已签收";
        String SOMEONE_FINISH_SIGN = "已签收(有人值守)";
        String REQUEST_WAIT_APPROVE = "待审批";
        String REQUEST_WAIT_SIGN = "待签收";
        String REQUEST_WAIT_PICK = "待拣货";
        String REQUEST_IN_PICK = "拣货中";
        String REQUEST_IN_DELIVERY = "配送中";
        String REQUEST_WAIT_DELIVERY = "待配送";
        String REQUEST_IN_PROGRESS_RETURN = "退库中";
        String REQUEST_IN_PROGRESS_SCRAP = "报废中";
        String REQUEST_WAIT_SELF_GET = "待自取";
        String REQUEST_WAIT_OUT = "待出库";
        String REPACKAGED = "已分装";
    }

    //配送
    interface MY_REQUEST_STATE {
        /**
         * States aren't contiguous: 0 and 1, then 19, then the pairs 200/201 and 300/301, where
         * 300 is self pick-up and 301 is delivery, then 400 and 500.
         */
        int Uncommitted = 0;
        int Committed = 1;
        int Picking = 19;
        int InPicking = 200;//拣货中
        int WaitingOutStock = 201;//拣货完成
        int OutStockSeeking = 300;//出库完成(自取)
        int OutStockDelivering = 301;//出库完成(配送)
        int Delivering = 400;//配送中
        int Delivered = 500;//已送达
    }

    //配送
    interface MY_REQUEST_STATE_NAME {
        /**
         * Each label pairs with the MY_REQUEST_STATE field of the same name, so state 301
         * OutStockDelivering takes this group's OutStockDelivering, and a new state needs a label
         * under the same name.
         */
        String Uncommitted = "";
        String Committed = "";
        String Picking = "待拣货";
        String InPicking = "拣货中";
        String WaitingOutStock = "待出库";
        String OutStockSeeking = "已出库待自取";
        String OutStockDelivering = "待配送";
        String Delivering = "配送中";
        String Delivered = "已签收";
    }
}
