/*
 * Shows summary TextViews, a two-column grid of GainMoneyBean tiles and a CombinedChart.
 * setPresenter seeds ten default tiles. initView builds the grid and then draws the chart through
 * CombinedChartManager, using six fixed axis labels and two series of six values each. The chart
 * data is built inside initView and does not come from a presenter.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.ticket.adapter.GainMoneyAdapter;
import com.beldenor.business.ui.ticket.bean.GainMoneyBean;
import com.beldenor.business.utils.CombinedChartManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TicketDayFragment extends IBaseFragment {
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
    @BindView(R.id.combined_chart)
    CombinedChart combinedChart;
    private GainMoneyAdapter gainMoneyAdapter;
    private List<GainMoneyBean> gainMoneyBeanList= new LinkedList<>();

    @Override
    public void setPresenter(Object presenter) {
        // Each call appends another ten beans, because the list is never cleared.
        for (int i = 0; i < 10; i++) {
            GainMoneyBean gainMoneyBean=new GainMoneyBean();
            gainMoneyBeanList.add(gainMoneyBean);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        gainMoneyAdapter = new GainMoneyAdapter(gainMoneyBeanList);
        recyclerView.setAdapter(gainMoneyAdapter);
        // Two spans per row, so the ten tiles form five vertical rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        gainMoneyAdapter.notifyDataSetChanged();
        // Six labels, one for each of the six values generated in each series below.
        List<String> timeList = new ArrayList<>();
        timeList.add("17日");
        timeList.add("18日");
        timeList.add("19日");
        timeList.add("20日");
        timeList.add("21日");
        timeList.add("22日");
        // random sample values for the chart
        List<List<Float>> storeList = new ArrayList<>();
        List<Float> mList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Math.random() returns a value in [0, 1), so each value lies in [0, 1000); for
            // example, 0.25 gives 250.0.
            mList.add((float) (Math.random() * 1000));
        }
        storeList.add(mList);
        List<List<Float>> productList = new ArrayList<>();
        List<Float> productNumList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // The second series is scaled by 100, so its values lie in [0, 100).
            productNumList.add((float) (Math.random() * 100));
        }
        productList.add(productNumList);
        CombinedChartManager combinedChartManager = new CombinedChartManager(combinedChart);
        // The first series is drawn in color_1C92FF and the second in color_FCC14F; getResources
        // needs the fragment to be attached to a context at this point.
        combinedChartManager.showCombinedChart(timeList,storeList.get(0),productList.get(0),"","",
                getResources().getColor(R.color.color_1C92FF),getResources().getColor(R.color.color_FCC14F));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ticket_day;
    }
}
