/*
 * Builds one page of a usage-report pager. A static factory stores a title and a position in the
 * fragment arguments, and onCreateView switches on that position to inflate one layout and fill it
 * through a matching initView method. Every filler except the one for page 0 reads the shared
 * static mUseageBeanResponse, so that field must be assigned before such a page is created; a
 * filler returns early, leaving the layout as inflated, when its section is null. Line pages plot
 * the first Y series with index-based X labels and fixed bounds, column pages draw one bar per X
 * label, list pages pass a section's rows to a nested BaseAdapter, and the pie page gives each
 * grid cell a two-slice chart from generatePieData.
 */
package com.velrorix.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.velrorix.app.R;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.UseageBean;
import com.google.common.primitives.Ints;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

import zuo.biao.library.ui.AutoSpreadGridView;
import zuo.biao.library.util.CommonOperationUtil;

/**
 * 内容Fragment
 *
 */
public class ContentFragment extends Fragment {
    /**
     * Static, so every instance of this fragment reads the same response. It is dereferenced
     * without a null check by every filler except initView0. Pages 0, 2 and 9 and the default case
     * are the only ones that can be built while it is still null.
     */
    public static UseageBean.ResponseBean mUseageBeanResponse;
    /**
     * Line-chart model. Each stock filler (pages 4 and 41 to 46) replaces it, then passes it to
     * its chart view.
     */
    private LineChartData data;
    /**
     * Column-chart model. Each request-user filler (pages 5 and 51 to 53) replaces it before
     * passing it to its chart view.
     */
    private ColumnChartData data1;
    /**
     * Pie model. generatePieData rebuilds it for every grid cell it binds, so the field only holds
     * the model of the most recently bound cell, while each chart view keeps the model it was
     * given.
     */
    private PieChartData data8;
    /**
     * When true, column and pie value labels would show only for the selected value. Nothing in
     * this class sets it to true, so column labels are always visible.
     */
    private boolean hasLabelForSelected = false;
    private int maxNumberOfLines = 4;
    /**
     * Each stock filler overwrites this with the length of the first Y series before reading it,
     * so the starting value of 4 is never used as a point count.
     */
    private int numberOfPoints = 4;
    /**
     * Read by both line and column fillers. With hasAxes true, each chart gets an index-labelled
     * bottom X axis and a left Y axis with grid lines. The fixed names "Axis X" and "Axis Y" are
     * added only if hasAxesNames is true.
     */
    private boolean hasAxes = true;
    private boolean hasAxesNames = false;
    /**
     * Line-drawing and point-drawing switches, copied onto every Line built by the stock fillers.
     */
    private boolean hasLines = true;
    private boolean hasPoints = true;
    /**
     * Point marker shape for every stock line.
     */
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean isFilled = false;
    private boolean hasLabels = false;
    /**
     * False, so stock lines are drawn as straight segments between points.
     */
    private boolean isCubic = false;
    /**
     * The pie flags from here on are read only by generatePieData. With their starting values, no
     * code in this class changes them, so each pie has no labels, no centre circle, no centre
     * texts and no slice spacing.
     */
    private boolean hasLabelsOutside = false;
    private boolean hasCenterCircle = false;
    private boolean hasCenterText1 = false;
    private boolean hasCenterText2 = false;
    private boolean isExploded = false;
    /**
     * The title and position go into the arguments Bundle rather than a constructor. The fragment
     * manager keeps that Bundle when it recreates the fragment, so getTitle and getPosition still
     * answer after a configuration change.
     */
    public static Fragment newInstance(String title, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("position", position);

        ContentFragment fragment = new ContentFragment();
        // Arguments must be attached before the fragment is added to a manager. That is why they
        // are set here, right after construction.
        fragment.setArguments(bundle);


        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The position picks both the layout and its filler. Page 0 is the month heading, 1 the
        // warehouse sentence, 2 and 9 are layouts only, and 3 is the basic-info page. Pages 4 and
        // 41 to 46 are stock line charts, 5 and 51 to 53 request-user column charts, 6 and 61 to
        // 63 request-money lists, 7 and 71 to 73 request-lab lists, and 8 the project pie grid.
        View view = null;
        switch (getPosition()) {
            case 0:
                // Only the exact string "en-US" selects the English layout; any other value gets
                // the default one. LANGUAGE must be non-null, because equals is called on it.
                if (UseInfoBean.LANGUAGE.equals("en-US")) {
                    view = inflater.inflate(R.layout.fragment_content0_en, container, false);
                } else {
                    view = inflater.inflate(R.layout.fragment_content0, container, false);
                }
                // The filler runs right after inflation on the detached view; it only sets
                // content, so the view does not need to be attached yet.
                initView0(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.fragment_content1, container, false);
                initView1(view);
                break;
            // Page 2 only chooses a layout by language and fills nothing, so all of its content
            // comes from the layout resources.
            case 2:
                if (UseInfoBean.LANGUAGE.equals("en-US")) {
                    view = inflater.inflate(R.layout.fragment_content2_en, container, false);
                } else {
                    view = inflater.inflate(R.layout.fragment_content2, container, false);
                }
                break;
            case 3:
                view = inflater.inflate(R.layout.fragment_content3, container, false);
                initView3(view);
                break;
            case 4:
                view = inflater.inflate(R.layout.fragment_content4, container, false);
                initView4(view);
                break;
            case 5:
                view = inflater.inflate(R.layout.fragment_content5, container, false);
                initView5(view);
                break;
            case 6:
                view = inflater.inflate(R.layout.fragment_content6, container, false);
                initView6(view);
                break;
            case 7:
                view = inflater.inflate(R.layout.fragment_content7, container, false);
                initView7(view);
                break;
            case 8:
                view = inflater.inflate(R.layout.fragment_content8, container, false);
                initView8(view);
                break;
            // Page 9 is inflated without a filler, like page 2 but without a language variant.
            case 9:
                view = inflater.inflate(R.layout.fragment_content9, container, false);
                break;
            // The two-digit positions pick sub-pages: the first digit chooses the family (4, 5, 6
            // or 7) and the second digit chooses the data section within it.
            case 41:
                view = inflater.inflate(R.layout.fragment_content41, container, false);
                initView41(view);
                break;
            case 42:
                view = inflater.inflate(R.layout.fragment_content42, container, false);
                initView42(view);
                break;
            case 43:
                view = inflater.inflate(R.layout.fragment_content43, container, false);
                initView43(view);
                break;
            case 44:
                view = inflater.inflate(R.layout.fragment_content44, container, false);
                initView44(view);
                break;
            case 45:
                view = inflater.inflate(R.layout.fragment_content45, container, false);
                initView45(view);
                break;
            case 46:
                view = inflater.inflate(R.layout.fragment_content46, container, false);
                initView46(view);
                break;
            case 51:
                view = inflater.inflate(R.layout.fragment_content51, container, false);
                initView51(view);
                break;
            case 52:
                view = inflater.inflate(R.layout.fragment_content52, container, false);
                initView52(view);
                break;
            case 53:
                view = inflater.inflate(R.layout.fragment_content53, container, false);
                initView53(view);
                break;
            case 61:
                view = inflater.inflate(R.layout.fragment_content61, container, false);
                initView61(view);
                break;
            case 62:
                view = inflater.inflate(R.layout.fragment_content62, container, false);
                initView62(view);
                break;
            case 63:
                view = inflater.inflate(R.layout.fragment_content63, container, false);
                initView63(view);
                break;
            case 71:
                view = inflater.inflate(R.layout.fragment_content71, container, false);
                initView71(view);
                break;
            case 72:
                view = inflater.inflate(R.layout.fragment_content72, container, false);
                initView72(view);
                break;
            case 73:
                view = inflater.inflate(R.layout.fragment_content73, container, false);
                initView73(view);
                break;
            // Any position not listed, for example 10 or 40, shows the default-language page-0
            // layout, even when LANGUAGE is "en-US".
            default:
                view = inflater.inflate(R.layout.fragment_content0, container, false);
                initView0(view);
                break;
        }
        return view;
    }

    /**
     * 物料库存C2数据折线图
     *
     * @param view
     */
    private void initView46(View view) {
        // The holder is bound before the null checks. An early return therefore leaves the count
        // label and chart exactly as the layout inflated them. The C2 section is drawn the same
        // way as the other stock sections; only the section read and the line colour differ.
        ViewHolder4 viewHolder = new ViewHolder4(view);
        if (mUseageBeanResponse.getMaterielStock() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielStockBean.C2Bean cr = mUseageBeanResponse.getMaterielStock().getC2();
        if (cr == null) {
            return;
        }
        // The legend list must be non-null here. When it has entries, only the first one is
        // appended to the count_item label.
        if (cr.getLegend().size() > 0) {
            viewHolder.mTvCount4.setText(getString(R.string.count_item) + cr.getLegend().get(0));
        }
        viewHolder.mLcvLineChart.setValueSelectionEnabled(false);
        // Only the first Y series is plotted, and its length sets the point count. The X-label
        // list must therefore be at least as long, or get(j) below throws
        // IndexOutOfBoundsException.
        int[] yvalues = CommonOperationUtil.convertIntegers(cr.getYAxisValues().get(0));
        numberOfPoints = yvalues.length;
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        // Point j sits at x = j and takes the j-th X string as its axis label. For example, Y [3,
        // 8, 5] with X [a, b, c] gives points (0,3), (1,8) and (2,5), labelled a, b and c.
        for (int j = 0; j < numberOfPoints; j++) {
            values.add(new PointValue(j, yvalues[j]));
            axisValues.add(new AxisValue(j).setLabel(cr.getXAxisValues().get(j)));
        }

        // Each stock filler hard-codes its own line colour; C2 shares this one with IN, PR and C1.
        int color = Color.parseColor("#aff8dc");

        Line line = new Line(values);
        line.setColor(color);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        // Value labels are forced on for every point. The hasLabels field has no effect here,
        // because only the pie reads it.
        line.setHasLabels(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);
        lines.add(line);
        data = new LineChartData(lines);
        // The X axis carries the per-index labels built above. The Y axis has automatic values
        // with horizontal grid lines.
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }

            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        // This is set on the model before the model is handed to the view, so it is part of the
        // data the chart draws from.
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        viewHolder.mLcvLineChart.setLineChartData(data);
        viewHolder.mLcvLineChart.setViewportCalculationEnabled(true);

        // The top bound is the largest Y value, recomputed from the same first series. Ints.max
        // throws IllegalArgumentException on an empty array, so this step needs at least one
        // value.
        int maxnumber = Ints.max(CommonOperationUtil.convertIntegers(cr.getYAxisValues().get(0)));
        // Copying the computed maximum viewport only supplies a Viewport instance, because all
        // four bounds are overwritten below.
        Viewport v = new Viewport(viewHolder.mLcvLineChart.getMaximumViewport());
        // The bottom is pinned at 0, so any negative value falls below the visible area. For Y [3,
        // 8, 5], the view spans 0 to 8 vertically and 0 to 2 horizontally.
        v.bottom = 0;
        v.top = maxnumber;
        v.left = 0;
        // A single point would give left and right both 0, a zero-width viewport. The width is
        // forced to 1, which puts the lone point on the left edge.
        if (values.size() == 1) {
            v.right = 1;
        } else {
            v.right = numberOfPoints - 1;
        }
        // The same bounds serve as both the maximum and the current viewport, so the visible range
        // equals the whole allowed range and there is nothing outside it to scroll to.
        viewHolder.mLcvLineChart.setMaximumViewport(v);
        viewHolder.mLcvLineChart.setCurrentViewport(v);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The super call must run first, as the Fragment contract requires.
        super.onActivityCreated(savedInstanceState);
        // Once the host activity exists, ImmersionBar makes its status bar transparent with dark
        // icons. Every page of every position applies the same setting again.
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init();
    }

    /**
     * 项目用量占比饼图列表
     *
     * @param view
     */
    private void initView8(View view) {
        // The whole proportion list goes to one PieViewAdapter, which draws one two-slice chart
        // per grid cell in getView. The list must be non-null, because the adapter reads its size
        // directly.
        ViewHolder8 viewHolder = new ViewHolder8(view);
        UseageBean.ResponseBean.ProjectUsageProportionBean pr = mUseageBeanResponse.getProjectUsageProportion();
        if (pr == null) {
            return;
        }
        List<UseageBean.ResponseBean.ProjectUsageProportionBean.DataBeanXXXXXXXX> data = pr.getData();
        // getActivity() supplies the adapter's inflater context, so this needs the fragment to be
        // attached, which holds during onCreateView.
        viewHolder.mGvOcupy8.setAdapter(new PieViewAdapter(getActivity(), data));

    }

    /**
     * 物料请求实验室CR数据列表
     *
     * @param view
     */
    private void initView7(View view) {
        // Lists the CR lab-request rows. The data list goes to RequestAdapter, and the ListView
        // height helper is called after setAdapter so that it works on the new rows.
        ViewHolder7 viewHolder = new ViewHolder7(view);
        if (mUseageBeanResponse.getMaterielRequestLab() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestLabBean.CRBeanXXX cr = mUseageBeanResponse.getMaterielRequestLab().getCR();
        if (cr == null) {
            return;
        }
        RequestAdapter adapter = new RequestAdapter(getActivity(), cr.getData());
        viewHolder.mLvLab7.setAdapter(adapter);
        // The height helper takes the ListView after its adapter is in place; every list filler
        // uses this same order.
        CommonOperationUtil.ListViewUtil.setListViewHeightBasedOnChildren(viewHolder.mLvLab7);
    }

    /**
     * 物料请求实验室BR数据列表
     *
     * @param view
     */
    private void initView71(View view) {
        // BR counterpart of the CR lab list: same ListView and row layout, but with
        // RequestAdapter1 for the BR row type.
        ViewHolder7 viewHolder = new ViewHolder7(view);
        if (mUseageBeanResponse.getMaterielRequestLab() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestLabBean.BRBeanXXX br = mUseageBeanResponse.getMaterielRequestLab().getBR();
        if (br == null) {
            return;
        }
        // The BR data list is passed as is. A null list would only fail later, when the ListView
        // first asks for the row count.
        RequestAdapter1 adapter = new RequestAdapter1(getActivity(), br.getData());
        viewHolder.mLvLab7.setAdapter(adapter);
        CommonOperationUtil.ListViewUtil.setListViewHeightBasedOnChildren(viewHolder.mLvLab7);
    }

    /**
     * 物料请求实验室CM数据列表
     *
     * @param view
     */
    private void initView72(View view) {
        // CM counterpart of the lab list, using RequestAdapter2 in the same ListView.
        ViewHolder7 viewHolder = new ViewHolder7(view);
        if (mUseageBeanResponse.getMaterielRequestLab() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestLabBean.CMBeanXXX cr = mUseageBeanResponse.getMaterielRequestLab().getCM();
        if (cr == null) {
            return;
        }
        RequestAdapter2 adapter = new RequestAdapter2(getActivity(), cr.getData());
        viewHolder.mLvLab7.setAdapter(adapter);
        CommonOperationUtil.ListViewUtil.setListViewHeightBasedOnChildren(viewHolder.mLvLab7);

    }

    /**
     * 物料请求实验室IN数据列表
     *
     * @param view
     */
    private void initView73(View view) {
        // IN counterpart of the lab list, using RequestAdapter3 in the same ListView.
        ViewHolder7 viewHolder = new ViewHolder7(view);
        if (mUseageBeanResponse.getMaterielRequestLab() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestLabBean.INBeanXXX in = mUseageBeanResponse.getMaterielRequestLab().getIN();
        if (in == null) {
            return;
        }
        RequestAdapter3 adapter = new RequestAdapter3(getActivity(), in.getData());
        viewHolder.mLvLab7.setAdapter(adapter);
        CommonOperationUtil.ListViewUtil.setListViewHeightBasedOnChildren(viewHolder.mLvLab7);

    }

    /**
     * 物料请求金额CR数据列表
     *
     * @param view
     */
    private void initView6(View view) {
        // Lists the CR request-money rows through MoneyAdapter. Rows alternate between two item
        // layouts, as chosen inside the adapter.
        ViewHolder6 viewHolder = new ViewHolder6(view);
        if (mUseageBeanResponse.getMaterielRequestMoney() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestMoneyBean.CRBeanXX cr = mUseageBeanResponse.getMaterielRequestMoney().getCR();
        if (cr == null) {
            return;
        }
        // The adapter needs the fragment attached, because its rows are styled with getString and
        // getResources.
        MoneyAdapter adapter = new MoneyAdapter(getActivity(), cr.getData());
        viewHolder.mLvUsage6.setAdapter(adapter);
        CommonOperationUtil.ListViewUtil.setListViewHeightBasedOnChildren(viewHolder.mLvUsage6);
    }

    /**
     * 物料请求金额BR数据列表
     *
     * @param view
     */
    private void initView61(View view) {
        // BR counterpart of the money list, using MoneyAdapter1.
        ViewHolder6 viewHolder = new ViewHolder6(view);
        if (mUseageBeanResponse.getMaterielRequestMoney() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestMoneyBean.BRBeanXX br = mUseageBeanResponse.getMaterielRequestMoney().getBR();
        if (br == null) {
            return;
        }
        MoneyAdapter1 adapter = new MoneyAdapter1(getActivity(), br.getData());
        viewHolder.mLvUsage6.setAdapter(adapter);
        CommonOperationUtil.ListViewUtil.setListViewHeightBasedOnChildren(viewHolder.mLvUsage6);
    }

    /**
     * 物料请求金额CM数据列表
     *
     * @param view
     */
    private void initView62(View view) {
        // CM counterpart of the money list, using MoneyAdapter2.
        ViewHolder6 viewHolder = new ViewHolder6(view);
        if (mUseageBeanResponse.getMaterielRequestMoney() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestMoneyBean.CMBeanXX cm = mUseageBeanResponse.getMaterielRequestMoney().getCM();
        if (cm == null) {
            return;
        }
        MoneyAdapter2 adapter = new MoneyAdapter2(getActivity(), cm.getData());
        viewHolder.mLvUsage6.setAdapter(adapter);
        CommonOperationUtil.ListViewUtil.setListViewHeightBasedOnChildren(viewHolder.mLvUsage6);
    }

    /**
     * 物料请求金额IN数据列表
     *
     * @param view
     */
    private void initView63(View view) {
        // IN counterpart of the money list, using MoneyAdapter3.
        ViewHolder6 viewHolder = new ViewHolder6(view);
        if (mUseageBeanResponse.getMaterielRequestMoney() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestMoneyBean.INBeanXX io = mUseageBeanResponse.getMaterielRequestMoney().getIN();
        if (io == null) {
            return;
        }
        MoneyAdapter3 adapter = new MoneyAdapter3(getActivity(), io.getData());
        viewHolder.mLvUsage6.setAdapter(adapter);
        CommonOperationUtil.ListViewUtil.setListViewHeightBasedOnChildren(viewHolder.mLvUsage6);
    }

    /**
     * 物料请求用户CR数据柱状图
     *
     * @param view
     */
    private void initView5(View view) {
        // Builds one single-bar column per X label from the CR user section, in a fixed colour.
        // Unlike the stock line charts, no manual viewport is applied after the data.
        ViewHolder5 viewHolder = new ViewHolder5(view);
        if (mUseageBeanResponse.getMaterielRequestUser() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestUserBean.CRBeanX cr = mUseageBeanResponse.getMaterielRequestUser().getCR();
        if (cr == null) {
            return;
        }
        // The column count comes from the X labels, not from the Y values as in the line fillers.
        // The first Y series must hold at least that many values, or get(i) throws.
        int size = cr.getXAxisValues().size();
        // Unlike the stock fillers, this one skips the count label when the legend is null instead
        // of reading it.
        if (cr.getLegend() != null && cr.getLegend().size() > 0) {
            viewHolder.mTvCount5.setText(getString(R.string.count_item) + cr.getLegend().get(0));
        }
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        //假定颜色
        int color = Color.parseColor("#e8663f");
        for (int i = 0; i < size; i++) {
            values = new ArrayList<SubcolumnValue>();
            // Only the first Y series is used, and its value is read as an int for the bar height.
            int y = cr.getYAxisValues().get(0).get(i);
            // This loop runs exactly once, so every column holds a single subcolumn in the fixed
            // colour.
            for (int j = 0; j < 1; ++j) {
                values.add(new SubcolumnValue(y, color));
            }
            String x = cr.getXAxisValues().get(i);
            // Labels longer than five characters are cut to five characters plus an ellipsis:
            // "Inventory" becomes "Inven...", while "Lab A" stays whole.
            if (!TextUtils.isEmpty(x) && x.length() > 5) {
                x = x.substring(0, 5) + "...";
            }
            // A null or empty label still gets an empty-string axis entry at its index, so axis
            // positions stay aligned with the columns.
            if (!TextUtils.isEmpty(x)) {
                axisValues.add(new AxisValue(i).setLabel(x));
            } else {
                axisValues.add(new AxisValue(i).setLabel(""));
            }
            Column column = new Column(values);
            // Value labels are always drawn on the bars. Because hasLabelForSelected is false,
            // they are not limited to a selected bar.
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(hasLabelForSelected);
            columns.add(column);
        }
        // The model is rebuilt from scratch, so nothing from an earlier chart carries over.
        data1 = new ColumnChartData(columns);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }
            data1.setAxisXBottom(axisX);
            data1.setAxisYLeft(axisY);
        } else {
            data1.setAxisXBottom(null);
            data1.setAxisYLeft(null);
        }
        // The model goes to the view only after its axes are set, so the first draw already
        // includes the labels.
        viewHolder.mCcvColumnChart.setColumnChartData(data1);
    }

    /**
     * 物料请求用户BR数据柱状图
     *
     * @param view
     */
    private void initView51(View view) {
        // BR counterpart of the column chart: identical steps in its own colour.
        ViewHolder5 viewHolder = new ViewHolder5(view);
        if (mUseageBeanResponse.getMaterielRequestUser() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestUserBean.BRBeanX br = mUseageBeanResponse.getMaterielRequestUser().getBR();
        if (br == null) {
            return;
        }
        int size = br.getXAxisValues().size();
        // Same legend handling as the CR column chart: a null or empty legend leaves the count
        // label untouched.
        if (br.getLegend() != null && br.getLegend().size() > 0) {
            viewHolder.mTvCount5.setText(getString(R.string.count_item) + br.getLegend().get(0));
        }
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        //假定颜色
        int color = Color.parseColor("#90b662");
        for (int i = 0; i < size; i++) {
            values = new ArrayList<SubcolumnValue>();
            int y = br.getYAxisValues().get(0).get(i);
            for (int j = 0; j < 1; ++j) {
                values.add(new SubcolumnValue(y, color));
            }
            String x = br.getXAxisValues().get(i);
            // Same five-character truncation rule, so "Chemistry" shows as "Chemi...".
            if (!TextUtils.isEmpty(x) && x.length() > 5) {
                x = x.substring(0, 5) + "...";
            }
            if (!TextUtils.isEmpty(x)) {
                axisValues.add(new AxisValue(i).setLabel(x));
            } else {
                axisValues.add(new AxisValue(i).setLabel(""));
            }
            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(hasLabelForSelected);
            columns.add(column);
        }
        data1 = new ColumnChartData(columns);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }
            data1.setAxisXBottom(axisX);
            data1.setAxisYLeft(axisY);
        } else {
            data1.setAxisXBottom(null);
            data1.setAxisYLeft(null);
        }

        viewHolder.mCcvColumnChart.setColumnChartData(data1);
    }

    /**
     * 物料请求用户CM数据柱状图
     *
     * @param view
     */
    private void initView52(View view) {
        // CM counterpart of the column chart: identical steps in its own colour.
        ViewHolder5 viewHolder = new ViewHolder5(view);
        if (mUseageBeanResponse.getMaterielRequestUser() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestUserBean.CMBeanX cm = mUseageBeanResponse.getMaterielRequestUser().getCM();
        if (cm == null) {
            return;
        }
        int size = cm.getXAxisValues().size();
        if (cm.getLegend() != null && cm.getLegend().size() > 0) {
            viewHolder.mTvCount5.setText(getString(R.string.count_item) + cm.getLegend().get(0));
        }
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        //假定颜色
        int color = Color.parseColor("#aea5fc");
        for (int i = 0; i < size; i++) {
            values = new ArrayList<SubcolumnValue>();
            // The bar height for column i is the i-th value of the first CM series.
            int y = cm.getYAxisValues().get(0).get(i);
            for (int j = 0; j < 1; ++j) {
                values.add(new SubcolumnValue(y, color));
            }
            String x = cm.getXAxisValues().get(i);
            if (!TextUtils.isEmpty(x) && x.length() > 5) {
                x = x.substring(0, 5) + "...";
            }
            if (!TextUtils.isEmpty(x)) {
                axisValues.add(new AxisValue(i).setLabel(x));
            } else {
                axisValues.add(new AxisValue(i).setLabel(""));
            }

            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(hasLabelForSelected);
            columns.add(column);
        }
        data1 = new ColumnChartData(columns);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }
            data1.setAxisXBottom(axisX);
            data1.setAxisYLeft(axisY);
        } else {
            data1.setAxisXBottom(null);
            data1.setAxisYLeft(null);
        }
        viewHolder.mCcvColumnChart.setColumnChartData(data1);
    }

    /**
     * 物料请求用户IN数据柱状图
     *
     * @param view
     */
    private void initView53(View view) {
        // IN counterpart of the column chart: identical steps in its own colour.
        ViewHolder5 viewHolder = new ViewHolder5(view);
        if (mUseageBeanResponse.getMaterielRequestUser() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielRequestUserBean.INBeanX in = mUseageBeanResponse.getMaterielRequestUser().getIN();
        if (in == null) {
            return;
        }
        int size = in.getXAxisValues().size();
        if (in.getLegend() != null && in.getLegend().size() > 0) {
            viewHolder.mTvCount5.setText(getString(R.string.count_item) + in.getLegend().get(0));
        }
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        //假定颜色
        int color = Color.parseColor("#0d6f3c");
        for (int i = 0; i < size; i++) {
            values = new ArrayList<SubcolumnValue>();
            // The bar height for column i is the i-th value of the first IN series.
            int y = in.getYAxisValues().get(0).get(i);
            for (int j = 0; j < 1; ++j) {
                values.add(new SubcolumnValue(y, color));
            }
            String x = in.getXAxisValues().get(i);
            if (!TextUtils.isEmpty(x) && x.length() > 5) {
                x = x.substring(0, 5) + "...";
            }
            if (!TextUtils.isEmpty(x)) {
                axisValues.add(new AxisValue(i).setLabel(x));
            } else {
                axisValues.add(new AxisValue(i).setLabel(""));
            }

            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(hasLabelForSelected);
            columns.add(column);
        }
        data1 = new ColumnChartData(columns);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }
            data1.setAxisXBottom(axisX);
            data1.setAxisYLeft(axisY);
        } else {
            data1.setAxisXBottom(null);
            data1.setAxisYLeft(null);
        }

        viewHolder.mCcvColumnChart.setColumnChartData(data1);
    }

    /**
     * 物料库存CR数据折线图
     *
     * @param view
     */
    private void initView4(View view) {
        // The CR stock line chart. It reads the stock section once into a local, while the other
        // stock fillers call the getter twice; the outcome is the same.
        ViewHolder4 viewHolder = new ViewHolder4(view);
        UseageBean.ResponseBean.MaterielStockBean materielStock = mUseageBeanResponse.getMaterielStock();
        if (materielStock == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielStockBean.CRBean cr = materielStock.getCR();
        if (cr == null) {
            return;
        }
        // The legend must be non-null; only its first entry follows the count_item label.
        if (cr.getLegend().size() > 0) {
            viewHolder.mTvCount4.setText(getString(R.string.count_item) + cr.getLegend().get(0));
        }
        viewHolder.mLcvLineChart.setValueSelectionEnabled(false);
        int[] yvalues = CommonOperationUtil.convertIntegers(cr.getYAxisValues().get(0));
        // The point count equals the first series' length. A series of 12 values, for example,
        // gives indices 0 to 11 and a right bound of 11.
        numberOfPoints = yvalues.length;
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        for (int i = 0; i < numberOfPoints; i++) {
            values.add(new PointValue(i, yvalues[i]));
            axisValues.add(new AxisValue(i).setLabel(cr.getXAxisValues().get(i)));
        }

        // CR shares its line colour with CM.
        int color = Color.parseColor("#e8663f");

        Line line = new Line(values);
        line.setColor(color);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        line.setHasLabels(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);
        lines.add(line);
        data = new LineChartData(lines);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }

            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        // This matches the other stock fillers and is set before the model reaches the view.
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        viewHolder.mLcvLineChart.setLineChartData(data);
        viewHolder.mLcvLineChart.setViewportCalculationEnabled(true);

        // The top bound is the largest CR value, and an empty series makes Ints.max throw.
        int maxnumber = Ints.max(CommonOperationUtil.convertIntegers(cr.getYAxisValues().get(0)));
        Viewport v = new Viewport(viewHolder.mLcvLineChart.getMaximumViewport());
        v.bottom = 0;
        v.top = maxnumber;
        v.left = 0;
        // The single-point case widens the range to 0 to 1, as in every stock filler.
        if (values.size() == 1) {
            v.right = 1;
        } else {
            v.right = numberOfPoints - 1;
        }
        viewHolder.mLcvLineChart.setMaximumViewport(v);
        viewHolder.mLcvLineChart.setCurrentViewport(v);
    }

    /**
     * 物料库存BR数据折线图
     *
     * @param view
     */
    private void initView41(View view) {
        // The BR stock line chart, built with the same steps as the CR one.
        ViewHolder4 viewHolder = new ViewHolder4(view);
        if (mUseageBeanResponse.getMaterielStock() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielStockBean.BRBean br = mUseageBeanResponse.getMaterielStock().getBR();
        if (br == null) {
            return;
        }
        if (br.getLegend().size() > 0) {
            viewHolder.mTvCount4.setText(getString(R.string.count_item) + br.getLegend().get(0));
        }
        viewHolder.mLcvLineChart.setValueSelectionEnabled(false);
        // Only the first BR series is plotted; the BR X labels must be at least as many as its
        // values.
        int[] yvalues = CommonOperationUtil.convertIntegers(br.getYAxisValues().get(0));
        numberOfPoints = yvalues.length;
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        for (int j = 0; j < numberOfPoints; j++) {
            values.add(new PointValue(j, yvalues[j]));
            axisValues.add(new AxisValue(j).setLabel(br.getXAxisValues().get(j)));
        }

        // BR is the only stock section drawn in this colour.
        int color = Color.parseColor("#90b662");

        Line line = new Line(values);
        line.setColor(color);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        line.setHasLabels(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);
        lines.add(line);
        data = new LineChartData(lines);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }

            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        viewHolder.mLcvLineChart.setLineChartData(data);
        viewHolder.mLcvLineChart.setViewportCalculationEnabled(true);

        // The bounds are computed as in the CR chart: for BR [0, 4], the view spans 0 to 4
        // vertically and 0 to 1 horizontally.
        int maxnumber = Ints.max(CommonOperationUtil.convertIntegers(br.getYAxisValues().get(0)));
        Viewport v = new Viewport(viewHolder.mLcvLineChart.getMaximumViewport());
        v.bottom = 0;
        v.top = maxnumber;
        v.left = 0;
        if (values.size() == 1) {
            v.right = 1;
        } else {
            v.right = numberOfPoints - 1;
        }
        viewHolder.mLcvLineChart.setMaximumViewport(v);
        viewHolder.mLcvLineChart.setCurrentViewport(v);
    }

    /**
     * 物料库存CM数据折线图
     *
     * @param view
     */
    private void initView42(View view) {
        // The CM stock line chart, built with the same steps as the CR one.
        ViewHolder4 viewHolder = new ViewHolder4(view);
        if (mUseageBeanResponse.getMaterielStock() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielStockBean.CMBean cm = mUseageBeanResponse.getMaterielStock().getCM();
        if (cm == null) {
            return;
        }
        if (cm.getLegend().size() > 0) {
            viewHolder.mTvCount4.setText(getString(R.string.count_item) + cm.getLegend().get(0));
        }
        viewHolder.mLcvLineChart.setValueSelectionEnabled(false);
        // Only the first CM series is plotted, with the X label for each index.
        int[] yvalues = CommonOperationUtil.convertIntegers(cm.getYAxisValues().get(0));
        numberOfPoints = yvalues.length;
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        for (int j = 0; j < numberOfPoints; j++) {
            values.add(new PointValue(j, yvalues[j]));
            axisValues.add(new AxisValue(j).setLabel(cm.getXAxisValues().get(j)));
        }

        int color = Color.parseColor("#e8663f");

        Line line = new Line(values);
        line.setColor(color);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        line.setHasLabels(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);
        lines.add(line);
        data = new LineChartData(lines);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }

            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        viewHolder.mLcvLineChart.setLineChartData(data);
        viewHolder.mLcvLineChart.setViewportCalculationEnabled(true);

        // For a single CM value of 7, the top is 7 and the right bound is forced to 1.
        int maxnumber = Ints.max(CommonOperationUtil.convertIntegers(cm.getYAxisValues().get(0)));
        Viewport v = new Viewport(viewHolder.mLcvLineChart.getMaximumViewport());
        v.bottom = 0;
        v.top = maxnumber;
        v.left = 0;
        if (values.size() == 1) {
            v.right = 1;
        } else {
            v.right = numberOfPoints - 1;
        }
        viewHolder.mLcvLineChart.setMaximumViewport(v);
        viewHolder.mLcvLineChart.setCurrentViewport(v);
    }

    /**
     * 物料库存IN数据折线图
     *
     * @param view
     */
    private void initView43(View view) {
        // The IN stock line chart, built with the same steps as the CR one.
        ViewHolder4 viewHolder = new ViewHolder4(view);
        if (mUseageBeanResponse.getMaterielStock() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielStockBean.INBean in = mUseageBeanResponse.getMaterielStock().getIN();
        if (in == null) {
            return;
        }
        if (in.getLegend().size() > 0) {
            viewHolder.mTvCount4.setText(getString(R.string.count_item) + in.getLegend().get(0));
        }
        viewHolder.mLcvLineChart.setValueSelectionEnabled(false);
        // Only the first IN series is plotted; extra X labels beyond its length are ignored.
        int[] yvalues = CommonOperationUtil.convertIntegers(in.getYAxisValues().get(0));
        numberOfPoints = yvalues.length;
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        for (int j = 0; j < numberOfPoints; j++) {
            values.add(new PointValue(j, yvalues[j]));
            axisValues.add(new AxisValue(j).setLabel(in.getXAxisValues().get(j)));
        }

        int color = Color.parseColor("#aff8dc");

        Line line = new Line(values);
        line.setColor(color);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        line.setHasLabels(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);
        lines.add(line);
        data = new LineChartData(lines);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }

            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        viewHolder.mLcvLineChart.setLineChartData(data);
        viewHolder.mLcvLineChart.setViewportCalculationEnabled(true);

        // The top bound comes from the largest IN value; the bottom stays at 0.
        int maxnumber = Ints.max(CommonOperationUtil.convertIntegers(in.getYAxisValues().get(0)));
        Viewport v = new Viewport(viewHolder.mLcvLineChart.getMaximumViewport());
        v.bottom = 0;
        v.top = maxnumber;
        v.left = 0;
        if (values.size() == 1) {
            v.right = 1;
        } else {
            v.right = numberOfPoints - 1;
        }
        viewHolder.mLcvLineChart.setMaximumViewport(v);
        viewHolder.mLcvLineChart.setCurrentViewport(v);
    }

    /**
     * 物料库存PR数据折线图
     *
     * @param view
     */
    private void initView44(View view) {
        // The PR stock line chart, built with the same steps as the CR one.
        ViewHolder4 viewHolder = new ViewHolder4(view);
        if (mUseageBeanResponse.getMaterielStock() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielStockBean.PRBean pr = mUseageBeanResponse.getMaterielStock().getPR();
        if (pr == null) {
            return;
        }
        if (pr.getLegend().size() > 0) {
            viewHolder.mTvCount4.setText(getString(R.string.count_item) + pr.getLegend().get(0));
        }
        viewHolder.mLcvLineChart.setValueSelectionEnabled(false);
        // Only the first PR series is plotted, indexed from 0.
        int[] yvalues = CommonOperationUtil.convertIntegers(pr.getYAxisValues().get(0));
        numberOfPoints = yvalues.length;
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        for (int j = 0; j < numberOfPoints; j++) {
            values.add(new PointValue(j, yvalues[j]));
            axisValues.add(new AxisValue(j).setLabel(pr.getXAxisValues().get(j)));
        }

        int color = Color.parseColor("#aff8dc");

        Line line = new Line(values);
        line.setColor(color);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        line.setHasLabels(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);
        lines.add(line);
        data = new LineChartData(lines);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }

            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        viewHolder.mLcvLineChart.setLineChartData(data);
        viewHolder.mLcvLineChart.setViewportCalculationEnabled(true);

        // The top bound comes from the largest PR value; a series of all zeros gives a zero-height
        // viewport from 0 to 0.
        int maxnumber = Ints.max(CommonOperationUtil.convertIntegers(pr.getYAxisValues().get(0)));
        Viewport v = new Viewport(viewHolder.mLcvLineChart.getMaximumViewport());
        v.bottom = 0;
        v.top = maxnumber;
        v.left = 0;
        if (values.size() == 1) {
            v.right = 1;
        } else {
            v.right = numberOfPoints - 1;
        }
        viewHolder.mLcvLineChart.setMaximumViewport(v);
        viewHolder.mLcvLineChart.setCurrentViewport(v);
    }

    /**
     * 物料库存C1数据折线图
     *
     * @param view
     */
    private void initView45(View view) {
        // The C1 stock line chart, built with the same steps as the CR one.
        ViewHolder4 viewHolder = new ViewHolder4(view);
        if (mUseageBeanResponse.getMaterielStock() == null) {
            return;
        }
        UseageBean.ResponseBean.MaterielStockBean.C1Bean cr = mUseageBeanResponse.getMaterielStock().getC1();
        if (cr == null) {
            return;
        }
        if (cr.getLegend().size() > 0) {
            viewHolder.mTvCount4.setText(getString(R.string.count_item) + cr.getLegend().get(0));
        }
        viewHolder.mLcvLineChart.setValueSelectionEnabled(false);
        // Only the first C1 series is plotted, indexed from 0.
        int[] yvalues = CommonOperationUtil.convertIntegers(cr.getYAxisValues().get(0));
        numberOfPoints = yvalues.length;
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        for (int j = 0; j < numberOfPoints; j++) {
            values.add(new PointValue(j, yvalues[j]));
            axisValues.add(new AxisValue(j).setLabel(cr.getXAxisValues().get(j)));
        }

        int color = Color.parseColor("#aff8dc");

        Line line = new Line(values);
        line.setColor(color);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        line.setHasLabels(true);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);
        lines.add(line);
        data = new LineChartData(lines);
        if (hasAxes) {
            Axis axisX = new Axis(axisValues);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }

            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        viewHolder.mLcvLineChart.setLineChartData(data);
        viewHolder.mLcvLineChart.setViewportCalculationEnabled(true);

        // The top bound comes from the largest C1 value, with the same single-point widening
        // below.
        int maxnumber = Ints.max(CommonOperationUtil.convertIntegers(cr.getYAxisValues().get(0)));
        Viewport v = new Viewport(viewHolder.mLcvLineChart.getMaximumViewport());
        v.bottom = 0;
        v.top = maxnumber;
        v.left = 0;
        if (values.size() == 1) {
            v.right = 1;
        } else {
            v.right = numberOfPoints - 1;
        }
        viewHolder.mLcvLineChart.setMaximumViewport(v);
        viewHolder.mLcvLineChart.setCurrentViewport(v);
    }

    /**
     * 基本信息
     *
     * @param view
     */
    private void initView3(View view) {
        // Fills six summary values, each followed by a unit, then two styled sentences built with
        // SpanUtils. The whole page is skipped when basic info is null.
        ViewHolder3 viewHolder = new ViewHolder3(view);
        if (mUseageBeanResponse.getBasicInfo() == null) {
            return;
        }
        // Each value is joined with a unit string resource. If a getter returns a null object,
        // string concatenation shows it as "null" followed by the unit.
        viewHolder.mTvBasic1.setText(mUseageBeanResponse.getBasicInfo().getAccountTotal() + getString(R.string.u_man));
        viewHolder.mTvBasic2.setText(mUseageBeanResponse.getBasicInfo().getActiveUser() + getString(R.string.u_man));
        viewHolder.mTvBasic3.setText(mUseageBeanResponse.getBasicInfo().getCompoundTotal() + getString(R.string.u_specie));
        viewHolder.mTvBasic4.setText(mUseageBeanResponse.getBasicInfo().getReagentTotal() + getString(R.string.u_jian));
        // Cost gets a literal W instead of a unit resource, so the suffix is the same in every
        // language.
        viewHolder.mTvBasic5.setText(mUseageBeanResponse.getBasicInfo().getReagentCost() + "W");
        viewHolder.mTvBasic6.setText(mUseageBeanResponse.getBasicInfo().getProjectTotal() + getString(R.string.u_ge));

        // SpanUtils applies setBold and setForegroundColor to the most recently appended segment.
        // Only the count-plus-unit pieces are therefore bold and in useage_color, while the label
        // resources between them keep the default style. create() returns the finished spannable
        // for setText.
        viewHolder.mTvWarehouse31.setText(new SpanUtils().append(getString(R.string.warehouse310))
                .append(mUseageBeanResponse.getBasicInfo().getMaterielType() + getString(R.string.u_specie)).setBold()
                .setForegroundColor(getResources().getColor(R.color.useage_color))
                .append("，" + getString(R.string.warehouse311))
                .append(mUseageBeanResponse.getBasicInfo().getScrap() + getString(R.string.u_jian)).setBold()
                .setForegroundColor(getResources().getColor(R.color.useage_color))
                .append(getString(R.string.warehouse312))
                .append(mUseageBeanResponse.getBasicInfo().getFinish() + getString(R.string.u_jian)).setBold()
                .setForegroundColor(getResources().getColor(R.color.useage_color))
                .append(getString(R.string.warehouse313))
                .append(mUseageBeanResponse.getBasicInfo().getOverdue() + getString(R.string.u_jian)).setBold()
                .setForegroundColor(getResources().getColor(R.color.useage_color))
                .append(getString(R.string.warehouse314))
                .append(mUseageBeanResponse.getBasicInfo().getPollution() + getString(R.string.u_jian)).setBold()
                .setForegroundColor(getResources().getColor(R.color.useage_color))
                .create());
        // The second sentence follows the same pattern, with one label and one highlighted count.
        viewHolder.mTvWarehouse32.setText(new SpanUtils().append(getString(R.string.warehouse321))
                .append(mUseageBeanResponse.getBasicInfo().getExpire() + getString(R.string.u_jian)).setBold()
                .setForegroundColor(getResources().getColor(R.color.useage_color))
                .create());
    }

    /**
     * 仓库信息
     *
     * @param view
     */
    private void initView1(View view) {
        // Builds one sentence that alternates counts and labels: warehouses, shelves and cells,
        // each count bold in useage_color. For example, 2, 10 and 40 read as "2" plus u_ge,
        // warehouse11, "10" plus u_ge, warehouse12, "40" plus u_ge, warehouse13.
        ViewHolder2 viewHolder = new ViewHolder2(view);
        if (mUseageBeanResponse.getWarehouseInfo() == null) {
            return;
        }
        viewHolder.mTvWarehouse1.setText(new SpanUtils()
                .append(mUseageBeanResponse.getWarehouseInfo().getWarehouses() + getString(R.string.u_ge)).setBold()
                .setForegroundColor(getResources().getColor(R.color.useage_color))
                .append(getString(R.string.warehouse11))
                .append(mUseageBeanResponse.getWarehouseInfo().getShelves() + getString(R.string.u_ge)).setBold()
                .setForegroundColor(getResources().getColor(R.color.useage_color))
                .append(getString(R.string.warehouse12))
                .append(mUseageBeanResponse.getWarehouseInfo().getCells() + getString(R.string.u_ge)).setBold()
                .setForegroundColor(getResources().getColor(R.color.useage_color))
                .append(getString(R.string.warehouse13))
                .create());
    }

    /**
     * 使用报告
     *
     * @param view
     */
    private void initView0(View view) {
        // The heading names the previous calendar month, read from the device's current time and
        // default time zone.
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        // 0起始的当前月即为上个月的月份，一月时取上一年十二月
        int month = c.get(Calendar.MONTH);
        // Month 0 (January) becomes 12, so January of year Y is reported as December of Y - 1. In
        // March, for example, MONTH is 2 and the heading says February.
        if (month == 0) {
            month = 12;
        }
        int year = c.get(Calendar.YEAR); // 获取当前年份
        // Only the January rollover reaches 12 here, because Calendar.MONTH ranges from 0 to 11.
        if (month == 12) {
            year = year - 1;
        }
        ViewHolder1 viewHolder = new ViewHolder1(view);
        if (UseInfoBean.LANGUAGE.equals("en-US")) {
            // January is the default because month 1 has no case of its own; every value from 2 to
            // 12 overwrites it.
            String st = "January";
            switch (month) {
                case 2:
                    st = "February";
                    break;
                case 3:
                    st = "March";
                    break;
                case 4:
                    st = "April";
                    break;
                case 5:
                    st = "May";
                    break;
                case 6:
                    st = "June";
                    break;
                case 7:
                    st = "July";
                    break;
                case 8:
                    st = "August";
                    break;
                case 9:
                    st = "September";
                    break;
                case 10:
                    st = "October";
                    break;
                case 11:
                    st = "November";
                    break;
                case 12:
                    st = "December";
                    break;
            }
            // English form: the month name is bold in teacher_blue, followed by the year and the
            // two label resources, which are bold in the default colour.
            viewHolder.mTvWarehouse0.setText(new SpanUtils()
                    .append(st).setBold()
                    .setForegroundColor(getResources().getColor(R.color.teacher_blue))
                    .append(" " + year + " " + getString(R.string.MainActivity1)).setBold()
                    .append(" " + getString(R.string.use_report)).setBold()
                    .create());
        } else {
            // Other languages put the year first, then the month number with MainActivity1 in
            // teacher_blue, then use_report. Writing "" + year turns the int into text for append.
            viewHolder.mTvWarehouse0.setText(new SpanUtils()
                    .append("" + year).setBold()
                    .append(month + getString(R.string.MainActivity1)).setBold()
                    .setForegroundColor(getResources().getColor(R.color.teacher_blue))
                    .append(getString(R.string.use_report)).setBold()
                    .create());
        }
    }


    /**
     * Returns the title stored by newInstance. getArguments() is null for an instance created
     * without setArguments, which makes this call throw.
     */
    public String getTitle() {
        return getArguments().getString("title");
    }

    /**
     * A missing key yields 0 from getInt, which onCreateView treats as page 0.
     */
    public int getPosition() {
        return getArguments().getInt("position");
    }


    static class ViewHolder1 {
        @BindView(R.id.tv_warehouse0)
        TextView mTvWarehouse0;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used only for page 1, whose layout must contain tv_warehouse1.
     */
    static class ViewHolder2 {
        @BindView(R.id.tv_warehouse1)
        TextView mTvWarehouse1;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used only for page 3. Its layout must contain all six basic ids and both warehouse text ids.
     */
    static class ViewHolder3 {
        @BindView(R.id.tv_basic1)
        TextView mTvBasic1;
        @BindView(R.id.tv_basic2)
        TextView mTvBasic2;
        @BindView(R.id.tv_basic3)
        TextView mTvBasic3;
        @BindView(R.id.tv_basic4)
        TextView mTvBasic4;
        @BindView(R.id.tv_basic5)
        TextView mTvBasic5;
        @BindView(R.id.tv_basic6)
        TextView mTvBasic6;
        @BindView(R.id.tv_warehouse31)
        TextView mTvWarehouse31;
        @BindView(R.id.tv_warehouse32)
        TextView mTvWarehouse32;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by the seven stock layouts (pages 4 and 41 to 46). Each of those layouts must contain
     * both tv_count4 and lcv_line_chart.
     */
    static class ViewHolder4 {
        @BindView(R.id.tv_count4)
        TextView mTvCount4;
        @BindView(R.id.lcv_line_chart)
        LineChartView mLcvLineChart;

        ViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Besides the count label and the chart, this binds tv_warehouse1. Layouts 5 and 51 to 53 must
     * therefore all contain that id.
     */
    static class ViewHolder5 {
        @BindView(R.id.tv_warehouse1)
        TextView mTvWarehouse1;
        @BindView(R.id.tv_count5)
        TextView mTvCount5;
        @BindView(R.id.ccv_column_chart)
        ColumnChartView mCcvColumnChart;

        ViewHolder5(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by layouts 6 and 61 to 63, which must each contain lv_usage6.
     */
    static class ViewHolder6 {
        @BindView(R.id.lv_usage6)
        ListView mLvUsage6;

        ViewHolder6(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by layouts 7 and 71 to 73. Besides the list, it binds the three lab text ids, so
     * those page layouts must contain them as well.
     */
    static class ViewHolder7 {
        @BindView(R.id.tv_lab_name)
        TextView mTvLabName;
        @BindView(R.id.tv_lab_num)
        TextView mTvLabNum;
        @BindView(R.id.tv_lab_project)
        TextView mTvLabProject;
        @BindView(R.id.lv_lab7)
        ListView mLvLab7;

        ViewHolder7(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the pie cells on page 8; its layout must contain gv_ocupy8.
     */
    static class ViewHolder8 {
        @BindView(R.id.gv_ocupy8)
        AutoSpreadGridView mGvOcupy8;

        ViewHolder8(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adapts CR lab-request rows into item_useage7. Like the other adapters it is a non-static
     * inner class, so it keeps a reference to this fragment.
     */
    public class RequestAdapter extends BaseAdapter {

        private List<UseageBean.ResponseBean.MaterielRequestLabBean.CRBeanXXX.DataBeanXXXXX> mList;
        private LayoutInflater mInflater;

        /**
         * Stores the caller's list reference as is. The inflater comes from the given context,
         * which the lab fillers pass as getActivity().
         */
        public RequestAdapter(Context context, List<UseageBean.ResponseBean.MaterielRequestLabBean.CRBeanXXX.DataBeanXXXXX> mList) {
            this.mList = mList;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The row count is the list size, so the list must be non-null.
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so a row's id changes whenever the list is reordered or
            // replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LabViewHolder labViewHolder;
            UseageBean.ResponseBean.MaterielRequestLabBean.CRBeanXXX.DataBeanXXXXX data = mList.get(position);
            // A fresh row is inflated on every call, ignoring convertView, and bound again through
            // LabViewHolder. Inflating with a null parent means the inflater does not apply the
            // row root's layout parameters.
            convertView = mInflater.inflate(R.layout.item_useage7, null);
            labViewHolder = new LabViewHolder(convertView);
            labViewHolder.mTvLabName.setText(data.getLab());
            // The empty-string prefix turns the request number into text. If the getter returns an
            // int, passing it straight to setText would be read as a string resource id.
            labViewHolder.mTvLabNum.setText("" + data.getRequestNumber());
            labViewHolder.mTvLabProject.setText(data.getProject());
            return convertView;
        }

        /**
         * Replaces the backing list only. A ListView picks up the change after
         * notifyDataSetChanged is called on this adapter.
         */
        public void setListData(List<UseageBean.ResponseBean.MaterielRequestLabBean.CRBeanXXX.DataBeanXXXXX> list) {
            mList = list;
        }

        /**
         * Binds the three text views that item_useage7 must contain.
         */
        class LabViewHolder {
            @BindView(R.id.tv_lab_name)
            TextView mTvLabName;
            @BindView(R.id.tv_lab_num)
            TextView mTvLabNum;
            @BindView(R.id.tv_lab_project)
            TextView mTvLabProject;

            LabViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * BR version of the lab-row adapter, using the same item_useage7 row layout.
     */
    public class RequestAdapter1 extends BaseAdapter {

        private List<UseageBean.ResponseBean.MaterielRequestLabBean.BRBeanXXX.DataBeanXXXXXXX> mList;
        private LayoutInflater mInflater;

        public RequestAdapter1(Context context, List<UseageBean.ResponseBean.MaterielRequestLabBean.BRBeanXXX.DataBeanXXXXXXX> mList) {
            this.mList = mList;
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
            LabViewHolder labViewHolder;
            UseageBean.ResponseBean.MaterielRequestLabBean.BRBeanXXX.DataBeanXXXXXXX data = mList.get(position);
            // A new row is inflated for every position, so no earlier row's state is carried over.
            convertView = mInflater.inflate(R.layout.item_useage7, null);
            labViewHolder = new LabViewHolder(convertView);
            labViewHolder.mTvLabName.setText(data.getLab());
            // The number is converted to text in the same way as in the CR adapter.
            labViewHolder.mTvLabNum.setText("" + data.getRequestNumber());
            labViewHolder.mTvLabProject.setText(data.getProject());
            return convertView;
        }

        /**
         * Only the stored reference changes; the list redraws after notifyDataSetChanged.
         */
        public void setListData(List<UseageBean.ResponseBean.MaterielRequestLabBean.BRBeanXXX.DataBeanXXXXXXX> list) {
            mList = list;
        }

        class LabViewHolder {
            @BindView(R.id.tv_lab_name)
            TextView mTvLabName;
            @BindView(R.id.tv_lab_num)
            TextView mTvLabNum;
            @BindView(R.id.tv_lab_project)
            TextView mTvLabProject;

            LabViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * CM version of the lab-row adapter, using the same item_useage7 row layout.
     */
    public class RequestAdapter2 extends BaseAdapter {

        private List<UseageBean.ResponseBean.MaterielRequestLabBean.CMBeanXXX.DataBeanXXXXXX> mList;
        private LayoutInflater mInflater;

        public RequestAdapter2(Context context, List<UseageBean.ResponseBean.MaterielRequestLabBean.CMBeanXXX.DataBeanXXXXXX> mList) {
            this.mList = mList;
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
            LabViewHolder labViewHolder;
            UseageBean.ResponseBean.MaterielRequestLabBean.CMBeanXXX.DataBeanXXXXXX data = mList.get(position);
            // A new row is inflated for every position, so no earlier row's state is carried over.
            convertView = mInflater.inflate(R.layout.item_useage7, null);
            labViewHolder = new LabViewHolder(convertView);
            labViewHolder.mTvLabName.setText(data.getLab());
            labViewHolder.mTvLabNum.setText("" + data.getRequestNumber());
            labViewHolder.mTvLabProject.setText(data.getProject());
            return convertView;
        }

        /**
         * Only the stored reference changes; the list redraws after notifyDataSetChanged.
         */
        public void setListData(List<UseageBean.ResponseBean.MaterielRequestLabBean.CMBeanXXX.DataBeanXXXXXX> list) {
            mList = list;
        }

        class LabViewHolder {
            @BindView(R.id.tv_lab_name)
            TextView mTvLabName;
            @BindView(R.id.tv_lab_num)
            TextView mTvLabNum;
            @BindView(R.id.tv_lab_project)
            TextView mTvLabProject;

            LabViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * IN version of the lab-row adapter, using the same item_useage7 row layout.
     */
    public class RequestAdapter3 extends BaseAdapter {

        private List<UseageBean.ResponseBean.MaterielRequestLabBean.INBeanXXX.DataBeanXXXX> mList;
        private LayoutInflater mInflater;

        public RequestAdapter3(Context context, List<UseageBean.ResponseBean.MaterielRequestLabBean.INBeanXXX.DataBeanXXXX> mList) {
            this.mList = mList;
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
            LabViewHolder labViewHolder;
            UseageBean.ResponseBean.MaterielRequestLabBean.INBeanXXX.DataBeanXXXX data = mList.get(position);
            // A new row is inflated for every position, so no earlier row's state is carried over.
            convertView = mInflater.inflate(R.layout.item_useage7, null);
            labViewHolder = new LabViewHolder(convertView);
            labViewHolder.mTvLabName.setText(data.getLab());
            labViewHolder.mTvLabNum.setText("" + data.getRequestNumber());
            labViewHolder.mTvLabProject.setText(data.getProject());
            return convertView;
        }

        /**
         * Only the stored reference changes; the list redraws after notifyDataSetChanged.
         */
        public void setListData(List<UseageBean.ResponseBean.MaterielRequestLabBean.INBeanXXX.DataBeanXXXX> list) {
            mList = list;
        }

        class LabViewHolder {
            @BindView(R.id.tv_lab_name)
            TextView mTvLabName;
            @BindView(R.id.tv_lab_num)
            TextView mTvLabNum;
            @BindView(R.id.tv_lab_project)
            TextView mTvLabProject;

            LabViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Adapts CR money rows, alternating between two row layouts. It uses the fragment's getString
     * and getResources, so the fragment must be attached while rows are bound.
     */
    public class MoneyAdapter extends BaseAdapter {

        private List<UseageBean.ResponseBean.MaterielRequestMoneyBean.CRBeanXX.DataBeanX> mList;
        private LayoutInflater mInflater;

        public MoneyAdapter(Context context, List<UseageBean.ResponseBean.MaterielRequestMoneyBean.CRBeanXX.DataBeanX> mList) {
            this.mList = mList;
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
            MoneyViewHolder moneyViewHolder;
            UseageBean.ResponseBean.MaterielRequestMoneyBean.CRBeanXX.DataBeanX data = mList.get(position);
            // Even positions use item_useage62 and odd ones use item_useage61, so rows 0, 1 and 2
            // get 62, 61 and 62. Because every call inflates a fresh row, a row never shows the
            // other parity's layout.
            if (position % 2 == 0) {
                convertView = mInflater.inflate(R.layout.item_useage62, null);
            } else {
                convertView = mInflater.inflate(R.layout.item_useage61, null);
            }
            int bg = Color.parseColor("#e8663f");
            moneyViewHolder = new MoneyViewHolder(convertView);
            moneyViewHolder.mTvProjectName.setText(data.getProject());
            // The project name is forced to white, whatever text colour the row layout sets.
            moneyViewHolder.mTvProjectName.setTextColor(getResources().getColor(R.color.white));
            // The detail line is built in this order: the warehouse61 label and the bottle count
            // with u_ping, both in useage_text_color; then the warehouse62 label in the default
            // style; then the money value with a literal W, bold in useage_color. Each style
            // applies to the segment appended just before it.
            moneyViewHolder.mTvProjectDetail.setText(new SpanUtils().append(getString(R.string.warehouse61))
                    .setForegroundColor(getResources().getColor(R.color.useage_text_color))
                    .append(data.getBottleNumber() + getString(R.string.u_ping))
                    .setForegroundColor(getResources().getColor(R.color.useage_text_color))
                    .append(getString(R.string.warehouse62)).append(data.getMoney() + "W")
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.useage_color))
                    .create());
            return convertView;
        }

        /**
         * Only the stored reference changes; the list redraws after notifyDataSetChanged.
         */
        public void setListData(List<UseageBean.ResponseBean.MaterielRequestMoneyBean.CRBeanXX.DataBeanX> list) {
            mList = list;
        }

        /**
         * Both item_useage61 and item_useage62 must contain tv_project_name and tv_project_detail,
         * since either may be bound here.
         */
        class MoneyViewHolder {
            @BindView(R.id.tv_project_name)
            TextView mTvProjectName;
            @BindView(R.id.tv_project_detail)
            TextView mTvProjectDetail;

            MoneyViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * BR version of the money-row adapter, with the same alternating layouts and detail format.
     */
    public class MoneyAdapter1 extends BaseAdapter {

        private List<UseageBean.ResponseBean.MaterielRequestMoneyBean.BRBeanXX.DataBeanXXX> mList;
        private LayoutInflater mInflater;

        public MoneyAdapter1(Context context, List<UseageBean.ResponseBean.MaterielRequestMoneyBean.BRBeanXX.DataBeanXXX> mList) {
            this.mList = mList;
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
            MoneyViewHolder moneyViewHolder;
            UseageBean.ResponseBean.MaterielRequestMoneyBean.BRBeanXX.DataBeanXXX data = mList.get(position);
            // Parity picks the layout exactly as in the CR money adapter.
            if (position % 2 == 0) {
                convertView = mInflater.inflate(R.layout.item_useage62, null);
            } else {
                convertView = mInflater.inflate(R.layout.item_useage61, null);
            }
            int bg = Color.parseColor("#90b662");
            moneyViewHolder = new MoneyViewHolder(convertView);
            moneyViewHolder.mTvProjectName.setText(data.getProject());
            moneyViewHolder.mTvProjectName.setTextColor(getResources().getColor(R.color.white));
            // The detail line has the same segments and styles as the CR rows, filled from the BR
            // row.
            moneyViewHolder.mTvProjectDetail.setText(new SpanUtils().append(getString(R.string.warehouse61))
                    .setForegroundColor(getResources().getColor(R.color.useage_text_color))
                    .append(data.getBottleNumber() + getString(R.string.u_ping))
                    .setForegroundColor(getResources().getColor(R.color.useage_text_color))
                    .append(getString(R.string.warehouse62)).append(data.getMoney() + "W")
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.useage_color))
                    .create());
            return convertView;
        }

        /**
         * Only the stored reference changes; the list redraws after notifyDataSetChanged.
         */
        public void setListData(List<UseageBean.ResponseBean.MaterielRequestMoneyBean.BRBeanXX.DataBeanXXX> list) {
            mList = list;
        }

        class MoneyViewHolder {
            @BindView(R.id.tv_project_name)
            TextView mTvProjectName;
            @BindView(R.id.tv_project_detail)
            TextView mTvProjectDetail;

            MoneyViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * CM version of the money-row adapter, with the same alternating layouts and detail format.
     */
    public class MoneyAdapter2 extends BaseAdapter {

        private List<UseageBean.ResponseBean.MaterielRequestMoneyBean.CMBeanXX.DataBeanXX> mList;
        private LayoutInflater mInflater;

        public MoneyAdapter2(Context context, List<UseageBean.ResponseBean.MaterielRequestMoneyBean.CMBeanXX.DataBeanXX> mList) {
            this.mList = mList;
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
            MoneyViewHolder moneyViewHolder;
            UseageBean.ResponseBean.MaterielRequestMoneyBean.CMBeanXX.DataBeanXX data = mList.get(position);
            // Parity picks the layout exactly as in the CR money adapter.
            if (position % 2 == 0) {
                convertView = mInflater.inflate(R.layout.item_useage62, null);
            } else {
                convertView = mInflater.inflate(R.layout.item_useage61, null);
            }
            int bg = Color.parseColor("#e8663f");
            moneyViewHolder = new MoneyViewHolder(convertView);
            moneyViewHolder.mTvProjectName.setText(data.getProject());
            moneyViewHolder.mTvProjectName.setTextColor(getResources().getColor(R.color.white));
            // The detail line has the same segments and styles as the CR rows, filled from the CM
            // row.
            moneyViewHolder.mTvProjectDetail.setText(new SpanUtils().append(getString(R.string.warehouse61))
                    .setForegroundColor(getResources().getColor(R.color.useage_text_color))
                    .append(data.getBottleNumber() + getString(R.string.u_ping))
                    .setForegroundColor(getResources().getColor(R.color.useage_text_color))
                    .append(getString(R.string.warehouse62)).append(data.getMoney() + "W")
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.useage_color))
                    .create());
            return convertView;
        }

        /**
         * Only the stored reference changes; the list redraws after notifyDataSetChanged.
         */
        public void setListData(List<UseageBean.ResponseBean.MaterielRequestMoneyBean.CMBeanXX.DataBeanXX> list) {
            mList = list;
        }

        class MoneyViewHolder {
            @BindView(R.id.tv_project_name)
            TextView mTvProjectName;
            @BindView(R.id.tv_project_detail)
            TextView mTvProjectDetail;

            MoneyViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * IN version of the money-row adapter, with the same alternating layouts and detail format.
     */
    public class MoneyAdapter3 extends BaseAdapter {

        private List<UseageBean.ResponseBean.MaterielRequestMoneyBean.INBeanXX.DataBean> mList;
        private LayoutInflater mInflater;

        public MoneyAdapter3(Context context, List<UseageBean.ResponseBean.MaterielRequestMoneyBean.INBeanXX.DataBean> mList) {
            this.mList = mList;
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
            MoneyViewHolder moneyViewHolder;
            UseageBean.ResponseBean.MaterielRequestMoneyBean.INBeanXX.DataBean data = mList.get(position);
            // Parity picks the layout exactly as in the CR money adapter.
            if (position % 2 == 0) {
                convertView = mInflater.inflate(R.layout.item_useage62, null);
            } else {
                convertView = mInflater.inflate(R.layout.item_useage61, null);
            }
            int bg = Color.parseColor("#e8663f");
            moneyViewHolder = new MoneyViewHolder(convertView);
            moneyViewHolder.mTvProjectName.setText(data.getProject());
            moneyViewHolder.mTvProjectName.setTextColor(getResources().getColor(R.color.white));
            // The detail line has the same segments and styles as the CR rows, filled from the IN
            // row.
            moneyViewHolder.mTvProjectDetail.setText(new SpanUtils().append(getString(R.string.warehouse61))
                    .setForegroundColor(getResources().getColor(R.color.useage_text_color))
                    .append(data.getBottleNumber() + getString(R.string.u_ping))
                    .setForegroundColor(getResources().getColor(R.color.useage_text_color))
                    .append(getString(R.string.warehouse62)).append(data.getMoney() + "W")
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.useage_color))
                    .create());
            return convertView;
        }

        /**
         * Only the stored reference changes; the list redraws after notifyDataSetChanged.
         */
        public void setListData(List<UseageBean.ResponseBean.MaterielRequestMoneyBean.INBeanXX.DataBean> list) {
            mList = list;
        }

        class MoneyViewHolder {
            @BindView(R.id.tv_project_name)
            TextView mTvProjectName;
            @BindView(R.id.tv_project_detail)
            TextView mTvProjectDetail;

            MoneyViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Grid adapter for project proportions. Unlike the list adapters, it reuses convertView and
     * keeps its holder in the view's tag.
     */
    public class PieViewAdapter extends BaseAdapter {

        private List<UseageBean.ResponseBean.ProjectUsageProportionBean.DataBeanXXXXXXXX> mList;
        private LayoutInflater mInflater;

        public PieViewAdapter(Context context, List<UseageBean.ResponseBean.ProjectUsageProportionBean.DataBeanXXXXXXXX> mList) {
            this.mList = mList;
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
            PieiewHolder pieiewHolder;
            UseageBean.ResponseBean.ProjectUsageProportionBean.DataBeanXXXXXXXX data = mList.get(position);
            // The first use of a cell inflates it and stores its holder as the tag. A reused cell
            // gets its holder back from the tag, which works because every cell passed back was
            // created in this branch.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_ocupy8, null);
                pieiewHolder = new PieiewHolder(convertView);
                convertView.setTag(pieiewHolder);
            } else {
                pieiewHolder = (PieiewHolder) convertView.getTag();
            }
            // The chart is rebuilt on every bind, so a reused cell never keeps the previous
            // project's slices.
            generatePieData(pieiewHolder.mPCview8, data);
            String project = data.getProject();
            // Names longer than five characters are cut to five plus an ellipsis, as with the
            // column labels: "Synthesis" becomes "Synth...".
            if (!TextUtils.isEmpty(project) && project.length() > 5) {
                project = project.substring(0, 5) + "...";
            }
            // Rotation is turned off on every bind, including reused cells.
            pieiewHolder.mPCview8.setChartRotationEnabled(false);
            pieiewHolder.mTvOcupyName8.setText(project);
            // The proportion is shown with a percent sign, so 30 reads as "30%".
            pieiewHolder.mTvOcupyVal.setText(data.getProportion() + "%");
            return convertView;
        }

        public void setListData(List<UseageBean.ResponseBean.ProjectUsageProportionBean.DataBeanXXXXXXXX> list) {
            mList = list;
        }

        /**
         * item_ocupy8 must contain pcv_ocupy8, tv_ocupy_name8 and tv_ocupy_val8.
         */
        class PieiewHolder {
            @BindView(R.id.pcv_ocupy8)
            PieChartView mPCview8;
            @BindView(R.id.tv_ocupy_name8)
            TextView mTvOcupyName8;
            @BindView(R.id.tv_ocupy_val8)
            TextView mTvOcupyVal;

            PieiewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Turns one proportion into a two-slice pie, the project's share and the remainder of 100, and
     * hands it to the given chart view. For example, 30 gives slices of 30 and 70, and 100 gives
     * 100 and 0.
     */
    private void generatePieData(PieChartView pieChartView, UseageBean.ResponseBean.ProjectUsageProportionBean.DataBeanXXXXXXXX data) {
        List<SliceValue> values = new ArrayList<SliceValue>();
        // The share slice takes whatever colour ChartUtils.pickColor returns at this call; the
        // remainder slice always takes COLORS[0].
        SliceValue sliceValue = new SliceValue(data.getProportion(), ChartUtils.pickColor());
        SliceValue sliceValue1 = new SliceValue((100 - data.getProportion()), ChartUtils.COLORS[0]);
        values.add(sliceValue);
        values.add(sliceValue1);
        // The model is assigned to the shared field, so each bind replaces the previous cell's
        // model there, while each chart view keeps the model passed to it.
        data8 = new PieChartData(values);
        // The label and circle switches come from fields that start false and are not changed in
        // this class, so every pie is drawn without labels or a centre circle.
        data8.setHasLabels(hasLabels);
        data8.setHasLabelsOnlyForSelected(hasLabelForSelected);
        data8.setHasLabelsOutside(hasLabelsOutside);
        data8.setHasCenterCircle(hasCenterCircle);

        // A spacing of 24 between slices applies only when isExploded is true.
        if (isExploded) {
            data8.setSlicesSpacing(24);
        }

        // The first centre text shows the project name in an italic Roboto font loaded from the
        // app's assets. Loading it needs getActivity() to be non-null.
        if (hasCenterText1) {
            data8.setCenterText1(data.getProject());
            // Get roboto-italic font.
            Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Italic.ttf");
            data8.setCenterText1Typeface(tf);
            // Get font size from dimens.xml and convert it to sp(library uses sp values).
            data8.setCenterText1FontSize(ChartUtils.px2sp(getResources().getDisplayMetrics().scaledDensity,
                    (int) getResources().getDimension(R.dimen.pie_chart_text1_size)));
        }

        // The second centre text is a fixed English string in the same font, sized from
        // pie_chart_text2_size.
        if (hasCenterText2) {
            data8.setCenterText2("Charts (Roboto Italic)");

            Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Italic.ttf");

            data8.setCenterText2Typeface(tf);
            data8.setCenterText2FontSize(ChartUtils.px2sp(getResources().getDisplayMetrics().scaledDensity,
                    (int) getResources().getDimension(R.dimen.pie_chart_text2_size)));
        }
        // The model is set on the view last, after every option has been applied.
        pieChartView.setPieChartData(data8);
    }
}
