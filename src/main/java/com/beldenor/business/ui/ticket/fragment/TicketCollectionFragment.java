/*
 * Lists IssueMoneyBean entries from ChainManageListPresent and shows tvEmpty instead of the list
 * when a response has no rows. Nothing loads on start. A caller must invoke referData, which
 * passes 1 and the given id to chainManageList, and the presenter answers through
 * chainManageListSuccess. Tapping a row opens MangeShopActivity with that row's business id as a
 * String extra.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.ticket.activity.MangeShopActivity;
import com.beldenor.business.ui.ticket.adapter.ManageIssueAdapter;
import com.beldenor.business.ui.ticket.bean.IssueMoneyBean;
import com.beldenor.business.ui.ticket.bean.IssueMoneyEneity;
import com.beldenor.business.ui.ticket.request.ChainManageListContract;
import com.beldenor.business.ui.ticket.request.ChainManageListPresent;

import java.util.LinkedList;
import java.util.List;

public class TicketCollectionFragment extends IBaseFragment<ChainManageListContract.Presenter> implements ChainManageListContract.View {
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Working copy of the latest response; it is cleared and refilled on each success.
     */
    private List<IssueMoneyBean> issueMoneyBeanList = new LinkedList<>();
    /**
     * Created with null data when the field is initialised, so it already exists when initView
     * attaches it; rows arrive later through setNewData.
     */
    private ManageIssueAdapter manageIssueAdapter = new ManageIssueAdapter(null);
    private int status = 3;

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyclerView.setAdapter(manageIssueAdapter);
        manageIssueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                // Concatenating with the empty string turns the id into text, so a business id of
                // 42 is sent as "42" under the key "businessId".
                intent.putExtra("businessId",""+manageIssueAdapter.getItem(position).getBusinessId());
                intent.setClass(mActivity, MangeShopActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Uses mPresenter directly, so setPresenter must already have run.
     */
    public void referData(int id) {
        mPresenter.chainManageList(1, id);
    }



    @Override
    public void chainManageListSuccess(IssueMoneyEneity data) {
        // The list is replaced, not appended to, so each response shows only its own rows.
        issueMoneyBeanList.clear();
        issueMoneyBeanList.addAll(data.getList());
        if (issueMoneyBeanList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Only the non-empty branch updates the adapter; on an empty response the previous
            // rows stay in the adapter, hidden behind tvEmpty.
            manageIssueAdapter.setNewData(issueMoneyBeanList);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(ChainManageListContract.Presenter presenter) {
        // Ignores the argument and binds a new ChainManageListPresent to this view and mActivity.
        mPresenter=new ChainManageListPresent(this,mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ticket_money;
    }
}
