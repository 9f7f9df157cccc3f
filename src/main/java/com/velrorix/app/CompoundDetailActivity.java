/*
 * Fetches one compound's detail record by id and fills a long form of labels with it. onCreate
 * binds the views and reads the "id" extra. Each onResume shows a progress dialog and enqueues the
 * request. onResponse stores the body and calls initCompoudData, which writes the text fields and
 * turns 0/1 flags into yes/no text. It also makes the MSDS entry a tappable link and turns the
 * comma-separated symbol string into icons shown in the grid through GridRiskListAdapter. The
 * activity is itself the Retrofit callback, so both outcomes close the dialog.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.PdfWebActivity;
import com.velrorix.bean.CompoundDetailBean;
import com.velrorix.bean.NeoIcon;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AutoSpreadGridView;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

public class CompoundDetailActivity extends BaseActivity implements Callback {
    @BindView(R.id.tv_materiel_name)
    TextView mtvMaterielName;
    @BindView(R.id.tv_english_materiel_name)
    TextView tvEnglishMaterielName;
    @BindView(R.id.tv_cas_num)
    TextView tvCasNum;
    @BindView(R.id.tv_molecule_amount)
    TextView tvMoleculeAmount;
    @BindView(R.id.tv_molecule_formula)
    TextView tvMoleculeFormula;
    @BindView(R.id.tv_mdl)
    TextView tvMmdl;
    @BindView(R.id.tv_compound_density)
    TextView mTvCompoundDensity;
    @BindView(R.id.tv_compound_meltingpoint)
    TextView mTvCompoundMeltingpoint;
    @BindView(R.id.tv_compound_exactmass)
    TextView mTvCompoundExactmass;
    @BindView(R.id.tv_compound_psa)
    TextView mTvCompoundPsa;
    @BindView(R.id.tv_compound_logp)
    TextView mTvCompoundLogp;
    @BindView(R.id.tv_compound_boilingpoint)
    TextView mTvCompoundBoilingpoint;
    @BindView(R.id.tv_compound_flash)
    TextView mTvCompoundFlash;
    @BindView(R.id.tv_compound_zheshe)
    TextView mTvCompoundZheshe;
    @BindView(R.id.tv_compound_zhengqi)
    TextView mTvCompoundZhengqi;
    @BindView(R.id.tv_compound_stable)
    TextView mTvCompoundStable;
    @BindView(R.id.tv_compound_storage_condition)
    TextView mTvCompoundStorageCondition;
    @BindView(R.id.tv_compound_toxic)
    TextView mTvCompoundToxic;
    @BindView(R.id.tv_compound_easy_make_evil)
    TextView mTvCompoundEasyMakeEvil;
    @BindView(R.id.isDangerous)
    TextView isDangerous;
    @BindView(R.id.tv_easy_detonation)
    TextView tvEasyDetonation;
    @BindView(R.id.tv_psychic)
    TextView tvPsychic;
    @BindView(R.id.tv_anesthetics)
    TextView tvAnesthetics;
    @BindView(R.id.tv_radiation)
    TextView tvRadiation;
    @BindView(R.id.tv_compound_storage_explain)
    TextView mTvCompoundStorageExplain;
    @BindView(R.id.tv_compound_safe_info)
    TextView mTvCompoundSafeInfo;
    @BindView(R.id.tv_compound_risk_info)
    TextView mTvCompoundRiskInfo;
    @BindView(R.id.tv_compound_toxic_info)
    TextView mTvCompoundToxicInfo;
    @BindView(R.id.tv_compound_warning)
    TextView mTvCompoundWarning;
    @BindView(R.id.tvDangerous)
    TextView tvDangerous;
    @BindView(R.id.tv_msds_value)
    TextView tvMsdsValue;
    @BindView(R.id.tv_compound_risk_class)
    TextView mTvCompoundRiskClass;
    @BindView(R.id.tv_compound_img)
    ImageView mIvCompoundImg;
    @BindView(R.id.gv_compound_risk_classiy)
    AutoSpreadGridView mGvCompoundRiskClassiy;

    /**
     * Latest response body; it stays null until a response arrives, and a response with no body
     * sets it back to null.
     */
    CompoundDetailBean mCompoundDetailBean;

    /**
     * The most recently enqueued request; onResponse acts only on a call identical to this one.
     */
    Call<CompoundDetailBean> mCompoundSourceCall;
    String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_compound_detail);
        ButterKnife.bind(this);
        initView1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgressDialog(getString(R.string.loading_in_progress));
        // Runs on every resume, so coming back to the screen fetches and redraws the data again.
        // mId must already be set by onCreate.
        mCompoundSourceCall = APIInterface.getMolAPIInterface().getMolCompoundDetail(mId);
        mCompoundSourceCall.enqueue(this);
    }

    public void initView1() {
        Bundle bundle = getIntent().getExtras();
        // The launching Intent must carry extras with an "id"; a missing key leaves mId null, and
        // that null is sent in the request.
        mId = bundle.getString("id");
    }

    public void initCompoudData() {
        // A null bean or a null inner response both show the no-data toast and leave the labels as
        // they were.
        CompoundDetailBean.ResponseBean data = mCompoundDetailBean == null ? null : mCompoundDetailBean.getResponse();

        if (data == null) {
            T.s(getString(R.string.remind_no_data_now));
            return;
        }

        // The image URL is built from the CAS number; the default reagent drawable shows while
        // loading and on error.
        Picasso.with(CimsApplication.getInstance()).load(Utils.getMainPicURL(data.getCASNumber())).placeholder(R.drawable.ic_default_reagent).error(R.drawable.ic_default_reagent).into(mIvCompoundImg);

        if (StringUtil.isEmpty(data.getChemName())) {
        }
        // The localized name is preferred. For example, chinName "" with chemName "Benzene" shows
        // "Benzene". When chemName is empty, chinName is shown as is, even if it is also empty.
        if (!TextUtils.isEmpty(data.getChemName())) {
            mtvMaterielName.setText(TextUtils.isEmpty(data.getChinName()) ? data.getChemName() : data.getChinName());
        } else {
            mtvMaterielName.setText(data.getChinName());
        }
        tvEnglishMaterielName.setText(data.getChemName());
        tvCasNum.setText(data.getCASNumber());
        tvMoleculeAmount.setText(data.getMolecularWeight());
        tvMoleculeFormula.setText(data.getMolecularFormula());
        tvMmdl.setText(data.getMDLNumber());
        mTvCompoundDensity.setText(data.getDensity());
        mTvCompoundMeltingpoint.setText(data.getMeltlingPoint());
        mTvCompoundExactmass.setText(CommonOperationUtil.convertZero2Empty(data.getExactMass()));
        mTvCompoundPsa.setText(CommonOperationUtil.convertZero2Empty(data.getPSA()));
        mTvCompoundLogp.setText(CommonOperationUtil.convertZero2Empty(data.getLogP()));
        mTvCompoundBoilingpoint.setText(data.getBoilingPoint());
        mTvCompoundFlash.setText(data.getFlashPoint());
        mTvCompoundZheshe.setText(data.getRefractiveIndex());
        mTvCompoundZhengqi.setText(data.getVapourPressure());
        mTvCompoundStable.setText(data.getStability());
        mTvCompoundStorageCondition.setText(data.getStorageCondition());
        // Only the value 1 gives the yes text; 0 and every other value give the no text. The same
        // rule holds for the six flags below.
        mTvCompoundToxic.setText((data.getToxic() == 1) ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
        mTvCompoundEasyMakeEvil.setText((data.getPretoxic() == 1) ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
        isDangerous.setText((data.getDangerous() == 1) ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
        tvEasyDetonation.setText((data.getExplosives() == 1) ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
        tvPsychic.setText((data.getPsychotropic() == 1) ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
        tvAnesthetics.setText((data.getNarcotic() == 1) ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
        tvRadiation.setText((data.getRadioactive() == 1) ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
        mTvCompoundStorageExplain.setText(data.getStorageRequirement());
        mTvCompoundSafeInfo.setText(data.getSafetyPhrases());
        mTvCompoundRiskInfo.setText(data.getRiskPhrases());
        mTvCompoundToxicInfo.setText(data.getHazardInfo());
        mTvCompoundWarning.setText(data.getWarningStatement());
        String msdsUrlOrig = data.getMSDS();
        String msds = msdsUrlOrig;
        // Only values starting with "/" are cut to their last path segment. For example,
        // "/files/msds/a.pdf" splits into "", "files", "msds", "a.pdf", and "a.pdf" is shown. For
        // "/" alone, split drops all the empty trailing parts and returns no elements; the length
        // check then keeps "/".
        if (!TextUtils.isEmpty(msds) && msds.startsWith("/")) {
            String[] words = msds.split("/");
            if (words.length > 0) {
                msds = words[words.length - 1];
            }
        }
        tvMsdsValue.setText(msds);

        // The link style and click handler depend on the untrimmed value. The converted URL is
        // checked again on click, and an empty result only shows a toast.
        if (!StringUtil.isEmpty(msdsUrlOrig)) {
            tvMsdsValue.setTextColor(getResources().getColor(R.color.blue_btn));
            String msdsUrl = Utils.getMSDSUrl(msdsUrlOrig);
            tvMsdsValue.setOnClickListener(v -> {
                if (StringUtil.isEmpty(msdsUrl)) {
                    T.s(getString(R.string.empty_show_file));
                    return;
                }
                String urlLow = msdsUrl.toLowerCase();
                // Matching is on the lowercased URL's ending. "X.PDF" opens the viewer, while
                // "X.docx" shows the cannot-show toast. The test checks the last letters only, so
                // a URL ending in "pdf" with no dot also passes.
                if (urlLow.endsWith("pdf") || urlLow.endsWith("jpeg") || urlLow.endsWith("bmp") || urlLow.endsWith("jpg") || urlLow.endsWith("png")) {
                    startActivity(new Intent(getActivity(), PdfWebActivity.class).putExtra("url", msdsUrl));
                } else {
                    T.s(getString(R.string.can_not_show_file));
                }
            });
        }
        mTvCompoundRiskClass.setText(data.getRiskSymbol());
        String symbols = data.getSymbol();
        List<NeoIcon> risks = new ArrayList<>();
        if (!TextUtils.isEmpty(symbols)) {
            // Each label must match a case exactly, so text such as a space after the comma leaves
            // that label unmatched. An unmatched label still adds a NeoIcon whose code, name and
            // image were never set.
            String[] symbolArr = symbols.split(",");
            for (String symbol : symbolArr) {
                NeoIcon risk = new NeoIcon();
                switch (symbol) {
                    case "爆炸物":
                        risk.setCode("explosive");
                        risk.setName(getString(R.string.explosive));
                        risk.setImage(R.drawable.explosive);
                        break;
                    case "易燃物":
                        risk.setCode("flammable");
                        risk.setName(getString(R.string.flammable));
                        risk.setImage(R.drawable.flammable);
                        break;
                    case "氧化物":
                        risk.setCode("oxidizing");
                        risk.setName(getString(R.string.oxidizing));
                        risk.setImage(R.drawable.oxidizing);
                        break;
                    case "高压气体":
                        risk.setCode("compressed");
                        risk.setName(getString(R.string.compressed));
                        risk.setImage(R.drawable.compressed);
                        break;
                    case "腐蚀性":
                        risk.setCode("corrosive");
                        risk.setName(getString(R.string.corrosive));
                        risk.setImage(R.drawable.corrosive);
                        break;
                    case "有毒物质":
                        risk.setCode("toxic");
                        risk.setName(getString(R.string.toxic));
                        risk.setImage(R.drawable.toxic);
                        break;
                    case "有害":
                        risk.setCode("harmful");
                        risk.setName(getString(R.string.harmful));
                        risk.setImage(R.drawable.harmful);
                        break;
                    case "健康危害":
                        risk.setCode("health");
                        risk.setName(getString(R.string.health));
                        risk.setImage(R.drawable.health);
                        break;
                    case "环境危害":
                        risk.setCode("environment");
                        risk.setName(getString(R.string.environment));
                        risk.setImage(R.drawable.environment);
                        break;
                }
                risks.add(risk);
            }
        }
        // A new adapter on every call makes the grid show only the icons from the latest response.
        GridRiskListAdapter adapter = new GridRiskListAdapter(this, risks);
        mGvCompoundRiskClassiy.setAdapter(adapter);
    }

    /**
     * Shows one image per NeoIcon in the given list. The list is kept by reference, and the item
     * count is its size.
     */
    public class GridRiskListAdapter extends BaseAdapter {
        private List<NeoIcon> mList;
        private LayoutInflater mInflater;

        class GridRiskViewHolder {
            public ImageView mHomeBtn;
        }

        GridRiskListAdapter(Context context, List<NeoIcon> list) {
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
            // 自定义视图
            GridRiskViewHolder holder = null;
            // A new row is inflated and given a holder only when there is no view to recycle; a
            // recycled row gets its holder back from the tag.
            if (convertView == null) {
                holder = new GridRiskViewHolder();
                // 获取布局文件的视图
                NeoIcon hi = mList.get(position);
                // Inflated with a null parent, so the row is not attached here; the grid adds it.
                convertView = mInflater.inflate(R.layout.gird_riskitem, null);
                // 图标
                holder.mHomeBtn = (ImageView) convertView.findViewById(R.id.riskbtn);
                convertView.setTag(holder);
            } else {
                holder = (GridRiskViewHolder) convertView.getTag();
            }

            // The image is set for both new and recycled rows, so a recycled row never keeps a
            // previous item's icon.
            holder.mHomeBtn.setImageResource(mList.get(position).getImage());
            return convertView;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.CompoundDetailActivity1))
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The dialog is closed before the call check, so even a response that is then ignored
        // closes it.
        dismissProgressDialog();
        // A response for an earlier call, replaced by a later onResume, is dropped here. Retrofit
        // gives a null body for unsuccessful HTTP codes, which ends in the no-data toast.
        if (call == mCompoundSourceCall) {
            mCompoundDetailBean = (CompoundDetailBean) response.body();
            initCompoudData();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Network or parsing failures close the dialog and show the throwable's message; the
        // previous data stays on screen.
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
