/*
 * Shows summary TextViews above a two-column grid of GainMoneyBean tiles. setPresenter fills
 * gainMoneyBeanList with ten default beans, and initView wraps that list in a GainMoneyAdapter and
 * sets up the grid. The summary TextViews are bound but never written here.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.ticket.adapter.GainMoneyAdapter;
import com.beldenor.business.ui.ticket.bean.GainMoneyBean;

import java.util.LinkedList;
import java.util.List;

public class TicketActualFragment extends IBaseFragment {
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
    private GainMoneyAdapter gainMoneyAdapter;
    /**
     * Shared by setPresenter, which fills it, and initView, which hands it to the adapter.
     */
    private List<GainMoneyBean> gainMoneyBeanList= new LinkedList<>();

    @Override
    public void setPresenter(Object presenter) {
        // Each call appends ten more default beans without clearing the list first, so a second
        // call leaves twenty tiles.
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
        // Two spans per row with vertical layout, so the ten seeded tiles fill five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Stops the grid from dispatching nested scroll events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Redraws from whatever gainMoneyBeanList holds at this point.
        gainMoneyAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ticket_actual;
    }
}
