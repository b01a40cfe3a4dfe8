/*
 * Builds a monthly ticket statistics screen whose layout holds summary text views, a list and two
 * combined charts. Once the base view setup finishes, initView calls initChartData, which fills
 * one chart with fixed sample figures. initChartData builds the x labels, three y series, three
 * colors and three series names as lists that line up by index. It then hands them to
 * CombinedChartManager to draw on mulChart.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.utils.CombinedChartManager;

import java.util.ArrayList;
import java.util.List;

public class TicketMonthFragment  extends IBaseFragment {
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_jq)
    TextView tvJq;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.mul_chart)
    CombinedChart mulChart;
    @BindView(R.id.combined_chart)
    CombinedChart combinedChart;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ticket_month;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // This must run after the base setup, because initChartData wraps mulChart directly and
        // expects the view to be bound by then.
        initChartData();
    }

    @Override
    public void setPresenter(Object presenter) {

    }


    //初始化混合chart相关数据
    public void initChartData(){
        List<String>  xValues = new ArrayList<>();

        // The loop runs for i = 1 to 5 and labels each point with i+1, giving five labels from
        // "2月" to "6月".
        for (int i=1;i<6;i++){
            String xString=""+(i+1)+"月";
            xValues.add(xString);

        }
        List<List<Float>> yValues = new ArrayList<>();

        List<Float> yValuesList1 =  new ArrayList<>();
        List<Float> yValuesList2 =  new ArrayList<>();
        List<Float> yValuesList3 =  new ArrayList<>();

        List<Float> yValuesList4 =  new ArrayList<>();

        // This adds five points to each series, one for each x label: i runs from 0 to 4
        // inclusive.
        for(int i=0;i<=4;i++){
            yValuesList1.add(500F);
            yValuesList2.add(600F);
            yValuesList3.add(700F);

        }

        // The series order here must match the order in colorList and valueNameList, because items
        // are paired by index: the first series (500) is drawn in blue as "收款", the second (600)
        // in red as "收券", and the third (700) in green as "发券".
        yValues.add(yValuesList1);
        yValues.add(yValuesList2);
        yValues.add(yValuesList3);


        List<Integer> colorList =  new ArrayList<>();
        colorList.add(Color.BLUE);
        colorList.add(Color.RED);
        colorList.add(Color.GREEN);

        List<String> valueNameList = new ArrayList<>();
        valueNameList.add("收款");
        valueNameList.add("收券");
        valueNameList.add("发券");

        // A new manager is created on every call, and it draws only on mulChart.
        CombinedChartManager combinedChartManager = new CombinedChartManager(mulChart);
        combinedChartManager.showCombinedChart(xValues, yValues, valueNameList, colorList);
    }
}
