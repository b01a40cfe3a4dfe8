/*
 * Shows a paged list of parks that the user can filter by a search key. Picking a park stores its
 * id and name in CacheUtils under "user_park_id" and "user_park_name", posts EventCenter(1001) on
 * the default EventBus and closes the screen. Loading goes through the presenter's allPark with
 * the base list's page and the current key. Results return through allParkSuccess into
 * onSetAdapter.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.AllParkAdapter;
import com.beldenor.business.ui.manager.bean.AllParkBean;
import com.beldenor.business.ui.manager.bean.AllParkResultBean;
import com.beldenor.business.ui.manager.request.AllParkContract;
import com.beldenor.business.ui.manager.request.AllParkPresent;
import com.beldenor.business.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;

public class AllParkActivity extends IBaseListActivity<AllParkContract.Presenter, AllParkBean> implements AllParkContract.View, TextWatcher {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.et_search)
    EditText etSearch;


    /**
     * Search key passed to allPark. It is null until the search icon is first tapped and is sent
     * as it is.
     */
    private String mKey;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_park;
    }


    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        // The adapter starts with no list; rows arrive later through onSetAdapter.
        return new AllParkAdapter(null);
    }

    @Override
    public void onLoadData() {
        // page is kept by the base list activity, so each load asks for that page filtered by
        // mKey.
        mPresenter.allPark(page, mKey);
    }

    @Override
    protected void initView() {
        super.initView();
        // The row's park is read from the adapter by position before finish, so the cached values
        // and the 1001 event always describe the tapped row.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CacheUtils.putString("user_park_id", quickAdapter.getItem(position).getParkId());
                CacheUtils.putString("user_park_name", quickAdapter.getItem(position).getParkName());
                EventBus.getDefault().post(new EventCenter(1001));
                finish();
            }
        });
        etSearch.addTextChangedListener(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // onLoadData reads mKey, so the key must be copied from the field before
                // refreshData triggers the reload.
                mKey = etSearch.getText().toString();
                refreshData();
                break;
            case R.id.tv_share:
                startActivity(new Intent(this, ApplyShareActivity.class));
                break;
        }
    }

    @Override
    public void allParkSuccess(AllParkResultBean data) {
        // A null result or a null list leaves the adapter as it was.
        if (data != null && data.getList() != null) {
            onSetAdapter(data.getList());
        }
    }

    @Override
    public void setPresenter(AllParkContract.Presenter presenter) {
        // The argument is ignored; a new AllParkPresent is built with this activity for both
        // parameters.
        mPresenter = new AllParkPresent(this, this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
