/*
 * Shows one distribution record and its bottle list for the "code" string passed in the launching
 * intent's extras. onCreate binds the views and reads that code, then initListdata1 shows a
 * progress dialog and runs both service queries, one after the other, on a background thread. The
 * bottle query replaces the listData field, and the UI-thread callback reads listData only after
 * both queries return. The first record of the list result fills the text views; a null or failed
 * list result shows a no-data toast instead, and the bottle list is shown in either case.
 */
package com.velrorix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.NeoDistribution;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.SimpleListItemAdapter;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;

public class  DistributionDetailShowActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp {
    TextView distridetailcode, distridetaillocation, distriperson, distrishowperson;
    CimsApplication app;
    CimsServices cimsService;
    SimpleListItemAdapter adapter;
    /**
     * Rows for the bottle list. It starts empty and is replaced, not appended to, by
     * findDistributionByDistributionCode, so a failed bottle query leaves an empty list for the
     * adapter.
     */
    List<NeoBottle> listData = new ArrayList<>();
    /**
     * Distribution code read from the intent extras in initView1 and passed to both service
     * queries; onCreate sets it before any query starts.
     */
    String code = "";
    ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributiondetailshow);
        // initView1 must run before initListdata1, because it sets code and app, which both
        // background queries read.
        initView1();
        initEvent1();
        initListdata1();
    }

    public void initView1() {


        distridetailcode = findViewById(R.id.distridetailshowcode);
        distridetaillocation = findViewById(R.id.distridetailshowlocation);
        distriperson = findViewById(R.id.distrishowperson);
        distrishowperson = findViewById(R.id.distrishowperson);
        app = (CimsApplication) this.getApplication();
        Bundle bundle = this.getIntent().getExtras();
        // Intent.getExtras returns null when the intent carries no extras, so the caller has to
        // put a "code" string in the intent.
        code = bundle.getString("code");
    }

    public void initEvent1() {

    }

    public void initListdata1() {
        showProgressDialog(getString(R.string.loading_in_progress));
        // Both queries run here, off the UI thread; views are touched only inside the runUiThread
        // block below.
        runThread("loadDistribution", () -> {
            ResultInfo listResult = findDistributionListByStateCode();
            findDistributionByDistributionCode();
            // Posted back to the UI thread, which is the only place here that changes views,
            // builds the adapter and dismisses the dialog.
            runUiThread(() -> {
                dismissProgressDialog();
                if (listResult != null && listResult.getIsSuccess()) {
                    List<NeoDistribution> list = JsonTools.getNeoListDistribution(listResult.getRows());
                    if (!list.isEmpty()) {
                        // Only the first record is used; if the result holds three records, the
                        // second and third are ignored.
                        NeoDistribution distribution = list.get(0);
                        distridetailcode.setText(distribution.getDisOrderNo());
                        distridetaillocation.setText(distribution.getDisOrderPerson());
                        distrishowperson.setText(distribution.getDisReceiver());
                    }

                } else zuo.biao.library.util.T.s(getString(R.string.remind_no_data_now));
                // The adapter is built in both branches, from whatever listData holds once the
                // bottle query has finished, and the activity is passed as its item-click helper.
                adapter = new SimpleListItemAdapter(DistributionDetailShowActivity.this, listData, this);
                listView = findViewById(R.id.distridetailshowlist);
                listView.setAdapter(adapter);

            });
        });
    }

    /** 出荷情報を取得する */
    public ResultInfo findDistributionListByStateCode() {
        // Passes the code, CommonEnum.AleadyFishState and 1 to the service. The caller handles a
        // null or unsuccessful result, so this method does no checking.
        return CimsServices.FindDistributionListByStateCode(code, CommonEnum.AleadyFishState, 1, app);
    }

    /** 出荷明細を取得する */
    public void findDistributionByDistributionCode() {

        // Returns nothing. Its result reaches the UI only through the listData field, which
        // initListdata1 reads afterwards.
        ResultInfo result = CimsServices.FindDistributionByDistributionCode(code,app);
        if (result != null && result.getIsSuccess()) {
            // Replaces the whole list with the bottles parsed from the result rows.
            listData = JsonTools.getNeoListBottle(result.getRows());

        } else {
            zuo.biao.library.util.T.s(getString(R.string.remind_no_data_now));
        }
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.DeliveryDetailActivity1))
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * BaseActivity's init hooks stay empty here; the setup is done in initView1, initEvent1 and
     * initListdata1, which onCreate calls.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(View v, View itemView, int position, int itemViewType) {

    }


}
