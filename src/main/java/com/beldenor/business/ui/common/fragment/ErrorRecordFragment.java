/*
 * Shows a paged list of records and three counts of barrier lifts: entry, exit and in-out. Loading
 * goes through onLoadData, which asks the presenter for the current page filtered by install flag,
 * park id and date. abnormalFindCarAllSuccess passes the list to the base class's onSetAdapter and
 * writes the three counts. Event-bus codes 2001 and 2002 replace the date or park id, and 2007
 * just reloads; each goes through refreshData. A row's add-to-blacklist button opens
 * BlackListActivity with that row's car code.
 */
package com.beldenor.business.ui.common.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseListFragment;
import com.beldenor.business.ui.common.activity.ErrorRecordActivity;
import com.beldenor.business.ui.common.adapter.ErrorRecordAdapter;
import com.beldenor.business.ui.common.bean.HomeErrorBean;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.common.request.ErrorRecordContract;
import com.beldenor.business.ui.common.request.ErrorRecordPresent;
import com.beldenor.business.ui.manager.activity.BlackListActivity;
import com.beldenor.business.utils.CacheUtils;

import java.util.List;

public class ErrorRecordFragment extends IBaseListFragment<ErrorRecordContract.Presenter, HomePageBean> implements ErrorRecordContract.View {

    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_in_out)
    TextView tvInOut;
    /**
     * Null until a 2002 event arrives, so the first requests go out with a null park id.
     */
    private String mParkId;
    /**
     * Date filter, "10" by default; replaced by the payload of each 2001 event.
     */
    private String mDate = "10";
    /**
     * Created with no data and handed to the base class through getQuickAdapter, which fills it
     * via onSetAdapter.
     */
    ErrorRecordAdapter errorRecordAdapter = new ErrorRecordAdapter(null);
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;

    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        return errorRecordAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_error_record;
    }

    @Override
    protected void fetchData() {
        onLoadData();
    }

    @Override
    public void onLoadData() {
        // The cached install flag is read on every load, defaulting to "11". page comes from the
        // base class, and the last three arguments are always empty.
        mPresenter.abnormalFindCarAll(CacheUtils.getString("user_is_install", "11"), page, mParkId, mDate, "", "", "");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        errorRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add_black:
                        // position is the index of the tapped row in the adapter; its car code
                        // goes into the carCode extra.
                        HomePageBean bean = errorRecordAdapter.getItem(position);
                        Intent intent = new Intent(getContext(), BlackListActivity.class);
                        intent.putExtra("carCode", bean.getCarCode());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void abnormalFindCarAllSuccess(HomeErrorBean data) {
        if (data != null) {
            // A missing list leaves the rows as they were, while the counts below still update.
            if (data.getList() != null) {
                onSetAdapter(data.getList());
            }
            tvIn.setText("进场抬杆:" + data.getInLifterNumber() + "次");
            tvOut.setText("出场放行:" + data.getOutLifterNumber() + "次");
            tvInOut.setText("进出放行:" + data.getInOutLifterNumber() + "次");
        }
    }

    /**
     * Park list results are not used by this screen.
     */
    @Override
    public void getParkListSuccess(List<TotalParkBean> data) {

    }

    @Override
    public void setPresenter(ErrorRecordContract.Presenter presenter) {
        // Ignores the argument and builds its own presenter bound to this view.
        mPresenter = new ErrorRecordPresent(this, getContext());
    }

    @Override
    protected void eventBusArrived(EventCenter event) {
        super.eventBusArrived(event);
        // The 2001 and 2002 payloads must be Strings, or the cast throws.
        if (event.getEventCode() == 2001) {
            mDate = (String) event.getData();
            refreshData();
        } else if (event.getEventCode() == 2002) {
            mParkId = (String) event.getData();
            refreshData();
        } else if (event.getEventCode() == 2007) {
            refreshData();
        }
    }

    @OnClick(R.id.tv_look_more)
    public void onViewClicked() {
        Intent intent=new Intent(getContext(), ErrorRecordActivity.class);
        startActivity(intent);
    }
}
