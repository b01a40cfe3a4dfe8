/*
 * Shows earnings for the chosen period and car park as a pie chart, a horizontal list of per-item
 * earnings and four amount labels; the chart's centre text holds the period total and its change.
 * initEvent sets up the chart and list and asks the presenter for data. getEarnListSuccess stores
 * the response in fields, passes the item list to setData and the adapter, and rebuilds the centre
 * text from those fields. Event-bus codes 2001, 2002 and 2003 change the period or park id and
 * request the data again. The two clickable views open detail screens using the current park id.
 */
package com.beldenor.business.ui.common.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.common.activity.AllEarnDetailActivity;
import com.beldenor.business.ui.common.activity.EarnDetailActivity;
import com.beldenor.business.ui.common.adapter.ParkEarnAdapter;
import com.beldenor.business.ui.common.request.CCSYContract;
import com.beldenor.business.ui.common.request.CCSYPresent;
import com.beldenor.business.ui.manager.activity.RoutingActivity;
import com.beldenor.business.ui.manager.bean.HomeChartBean;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.view.CenterAlignImageSpan;
import com.beldenor.business.view.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

public class CCSYFragment extends IBaseFragment<CCSYContract.Presenter> implements CCSYContract.View, OnChartValueSelectedListener {
    @BindView(R.id.pie_chart)
    PieChart chart;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_fencheng_desc)
    ImageView ivFenchengDesc;
    @BindView(R.id.tv_wuye_earn)
    TextView tvWuyeEarn;
    @BindView(R.id.tv_wuye_total_earn)
    TextView tvWuyeTotalEarn;
    @BindView(R.id.tv_kuaigui_earn)
    TextView tvKuaiguiEarn;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_kuaigui_total_earn)
    TextView tvKuaiguiTotalEarn;
    @BindView(R.id.ll_routing)
    LinearLayout llRouting;
    /**
     * Install flag read from the cache in initEvent and sent with every request; only the value
     * "11" keeps the chart visible.
     */
    private String mIsInstall="10";
    private String mTimeType="10";//时间类型：10今日 11昨日 12本周 13本月 14今年
    /**
     * Sent unchanged with every request; nothing in this class changes it.
     */
    private String mHomeType="10";
    /**
     * Empty means no single car park is chosen, and the detail click then opens the all-parks
     * screen instead of the single-park one.
     */
    private String mParkId="";//停车场

    /**
     * Amount text shown on the second line of the centre text; its length sets every span offset
     * after it.
     */
    private   String todayShareAmount="0.0";
    /**
     * Numeric copy of the same amount; setData draws real slices only while it is above zero.
     */
    double amount=0d;
    private   String todayShareAmountPercentage="20%";
    /**
     * Chooses the trend icon and colour for the percentage: 12 gives the green up icon, 11 the red
     * down icon, and any other value grey text with no icon.
     */
    private   int todayShareAmountType=10;//10正常11下降 12上升
    ParkEarnAdapter parkEarnAdapter;
    List<HomeChartBean> mData;
    /**
     * Both labels must keep their lengths of two and three characters, because
     * generateCenterSpannableText uses fixed offsets; every value eventBusArrived assigns keeps
     * them.
     */
    private String topTimeStr="今日";
    private String bottomTimeStr="较昨日";
    /**
     * Set only through the one-argument constructor; with the no-argument one it stays null and
     * initView skips the pager call.
     */
    private CustomViewpager mViewpager;
    public CCSYFragment() {
    }
    public CCSYFragment(CustomViewpager mViewpager) {
        this.mViewpager=mViewpager;
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        if (mViewpager != null) {
            // Registers this page's root view with the pager under position 0.
            mViewpager.setObjectForPosition(view,0);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Defaults to "11" when nothing is cached, so the chart shows unless the cache holds
        // another value.
        mIsInstall = CacheUtils.getString("user_is_install", "11");
        if ("11".equals(mIsInstall)){
            chart.setVisibility(View.VISIBLE);
        }else {
            chart.setVisibility(View.GONE);
        }
        // Runs whether or not the chart is hidden, so later data and centre-text updates always
        // find it configured.
        initChart();
        // The adapter keeps this same list object; getEarnListSuccess refills it in place and
        // notifies, so the field must not be reassigned.
        mData=new ArrayList<>();
        parkEarnAdapter = new ParkEarnAdapter(mData);
        recyclerView.setAdapter(parkEarnAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // The first load uses the defaults: time type "10" and an empty park id.
        mPresenter.getEarnList(mIsInstall, mTimeType, mHomeType, mParkId);

    }

    public void initChart(){
        // Slices are drawn as shares of the total, so the equal 0.2 placeholders from setData
        // appear as equal parts.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        // Built from the starting field values, so until the first response it shows 0.0 and 20%.
        chart.setCenterText(generateCenterSpannableText());

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // disable rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        // add a selection listener
        chart.setOnChartValueSelectedListener(this);

        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // The legend settings above have no visible effect while the legend stays disabled.
        l.setEnabled(false);

        // entry label styling
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
        chart.setClickable(false);
        chart.setDrawSliceText(true);
    }
    /**
     * Builds three lines: the period word with its unit, the amount, and the comparison word with
     * the percentage. The offsets assume a two-character period word, so the title is 7 characters
     * and the first newline sits at index 7. For the amount "12.5", the amount spans 8..12 and the
     * newline is at 12. The comparison word spans 13..16, the space at 16 is covered by the trend
     * icon, and the percentage runs from 17 to the end.
     */
    private SpannableString generateCenterSpannableText() {
        StringBuffer buffer=new StringBuffer();
        buffer.append(topTimeStr).append("收入(元)\n")
                .append(todayShareAmount).append("\n")
                .append(bottomTimeStr).append(" ")
                .append(todayShareAmountPercentage);
        SpannableString s = new SpannableString(buffer);

        // title line
        int start=0;
        int end=7;
        s.setSpan(new RelativeSizeSpan(1f), start, end, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), start, end, 0);
        // amount line
        start=8;
        end=todayShareAmount.length()+8;
        s.setSpan(new RelativeSizeSpan(2f), start, end, 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        // comparison label
        start=todayShareAmount.length()+9;
        end=todayShareAmount.length()+12;
        s.setSpan(new RelativeSizeSpan(1f), start, end, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), start, end, 0);
        // the space before the percentage holds the trend icon
        start=end;
        if(todayShareAmountType==12){
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.wy_sy_shangzhang);
            // Bounds are set to the drawable's minimum size; a drawable with no bounds has zero
            // size and the image span would show nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            s.setSpan(new CenterAlignImageSpan(drawable), start, start+1, 0);
            s.setSpan(new RelativeSizeSpan(1f), start+1, s.length(), 0);
            s.setSpan(new StyleSpan(Typeface.NORMAL), start+1, s.length(), 0);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#35C84A")), start+1, s.length(), 0);
        }else if(todayShareAmountType==11){
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.wy_sy_xiajiang);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            s.setSpan(new CenterAlignImageSpan(drawable), start, start+1, 0);
            s.setSpan(new RelativeSizeSpan(1f), start+1, s.length(), 0);
            s.setSpan(new StyleSpan(Typeface.NORMAL), start+1, s.length(), 0);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3F3F")), start+1, s.length(), 0);
        }else {
            s.setSpan(new RelativeSizeSpan(1f), start+1, s.length(), 0);
            s.setSpan(new StyleSpan(Typeface.NORMAL), start+1, s.length(), 0);
            s.setSpan(new ForegroundColorSpan(Color.GRAY), start+1, s.length(), 0);
        }



        return s;
    }

    @Override
    public void getEarnListSuccess(HomeEarnBean data) {
        // A null response leaves every field and view as it was.
        if (data!=null){
            todayShareAmountType=data.getTodayShareAmountType();
            todayShareAmount=data.getTodayShareAmount()+"";
            // amount must be assigned before setData below, which reads it; the line above keeps
            // the same value in its default string form for the centre text.
            amount=data.getTodayShareAmount();
            todayShareAmountPercentage=data.getTodayShareAmountPercentage();
            // Without a list, the chart and adapter keep their previous data, while the centre
            // text and labels below still update.
            if (data.getParOrderRespList() != null) {
                //设置饼状图
                setData(data.getParOrderRespList());
                mData.clear();
                mData.addAll(data.getParOrderRespList());
                parkEarnAdapter.notifyDataSetChanged();
            }
           // Rebuilt after the fields change, so the new amount, trend and percentage show
           // together with the period words set by the latest 2001 event.
           chart.setCenterText(generateCenterSpannableText());
            tvWuyeEarn.setText(data.getTodayShareAmountWy() +"");
            tvWuyeTotalEarn.setText(data.getTodayShareAmountAllWy()+"");
            tvKuaiguiEarn.setText(data.getTodayShareAmountKg()+"");
            tvKuaiguiTotalEarn.setText(data.getTodayShareAmountAllKg()+"");

        }
    }

    /**
     * Turns the list into pie slices, one per item in order. When the total is positive each slice
     * uses the item's amount. Otherwise every item gets 0.2, so the ring still shows equal parts
     * instead of nothing. An empty list gives a data set with no entries.
     */
    public  void setData(List<HomeChartBean> data) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        if (amount>0){
            for (int i = 0; i < data.size(); i++) {
                HomeChartBean bean=data.get(i);

                // The label is empty, and the icon is never drawn because drawIcons is turned off
                // below.
                entries.add(new PieEntry(bean.getAmount(), "",getResources().getDrawable(R.mipmap.ic_launcher)));
            }
        }else {
            for (int i = 0; i < data.size(); i++) {
                entries.add(new PieEntry(0.2f, "",getResources().getDrawable(R.mipmap.ic_launcher)));
            }
        }


        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);


        // Six colours, reused in turn when there are more slices than colours.
        ArrayList<Integer> colors=new ArrayList<>();
        colors.add(Color.parseColor("#5E76FF"));
        colors.add(Color.parseColor("#88D7A6"));
        colors.add(Color.parseColor("#FFDE5F"));
        colors.add(Color.parseColor("#FF7089"));
        colors.add(Color.parseColor("#ffff00"));
        colors.add(Color.parseColor("#ff3f3f"));
        dataSet.setColors(colors);

        dataSet.setSelectionShift(0f);

        PieData data1 = new PieData(dataSet);
        // A text size of zero keeps slice values from being drawn, so the value colour set next
        // has no visible effect.
        data1.setValueTextSize(0f);
        data1.setValueTextColor(Color.WHITE);

        // Clearing first drops the old data before the new set is attached; highlightValues(null)
        // then removes any selected slice.
        chart.clear();
        chart.setData(data1);
        chart.highlightValues(null);

        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    @Override
    public void setPresenter(CCSYContract.Presenter presenter) {
        // The passed presenter is ignored; a new CCSYPresent is built for this view with the
        // current context.
        mPresenter = new CCSYPresent(this, getContext());
    }

    @Override
    protected void eventBusArrived(EventCenter event) {
        super.eventBusArrived(event);
        // 2001 carries a new time-type string, 2002 a park id, and 2003 only reloads with the
        // current filters; a payload that is not a String makes the cast throw.
        if (event.getEventCode() == 2001) {
            mTimeType=(String) event.getData();
            mPresenter.getEarnList(mIsInstall, mTimeType, mHomeType, mParkId);

            // The labels change only for the five known codes; any other value keeps the previous
            // labels but is still sent in the request.
            if ("10".equals(mTimeType)){
                topTimeStr="今日";
                bottomTimeStr="较昨日";
            }else if("11".equals(mTimeType)){
                topTimeStr="昨日";
                bottomTimeStr="较前日";
            }else if("12".equals(mTimeType)){
                topTimeStr="本周";
                bottomTimeStr="较上周";
            }else if("13".equals(mTimeType)){
                topTimeStr="本月";
                bottomTimeStr="较上月";
            }else if("14".equals(mTimeType)){
                topTimeStr="今年";
                bottomTimeStr="较去年";
            }


        }else if (event.getEventCode()==2002){
            mParkId=(String) event.getData();
            mPresenter.getEarnList(mIsInstall, mTimeType, mHomeType, mParkId);
        }else if (event.getEventCode()==2003){
            mPresenter.getEarnList(mIsInstall, mTimeType, mHomeType, mParkId);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) { }

    @Override
    public void onNothingSelected() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ccsy;
    }

    /**
     * For the image, a non-empty park id opens the single-park detail screen with that id as an
     * extra, and an empty one opens the all-parks screen. The routing view always passes the id,
     * even when it is empty.
     */
    @OnClick({ R.id.iv_fencheng_desc ,R.id.ll_routing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fencheng_desc:
                Intent intent;
                if (!TextUtils.isEmpty(mParkId)){
               intent=new Intent(getContext(), EarnDetailActivity.class);

                    intent.putExtra("parkId",mParkId);
                }else {
               intent=new Intent(getContext(), AllEarnDetailActivity.class);

                }
                startActivity(intent);
                break;
            case R.id.ll_routing:
                Intent intentRoute=new Intent(getContext(),RoutingActivity.class);
                intentRoute.putExtra("parkId",mParkId);
                startActivity(intentRoute);
                break;
        }
    }

    /**
     * Empty handler for the same image; its click listener calls this just before the one-argument
     * version.
     */
    @OnClick(R.id.iv_fencheng_desc)
    public void onViewClicked() {
    }

}
