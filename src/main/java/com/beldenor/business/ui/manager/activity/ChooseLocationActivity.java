/*
 * Builds a single location candidate from what the user typed and returns it when the user picks
 * it. search() checks the address, parses the optional latitude and longitude, and puts one
 * PoiItem into the adapter. Tapping that row sets RESULT_OK with five extras taken from the item
 * and finishes. The keyboard search action and the search label both run the same search().
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.adapter.HomeSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置：输入地址（可填省市区、区域编码、经纬度），从列表中选中后返回
 * 返回：address 详细地址，mprovice 省市区，latitude 纬度，longitude 经度，marearcode 区域编码
 */
public class ChooseLocationActivity extends IBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.et_area_code)
    EditText etAreaCode;
    @BindView(R.id.et_lat)
    EditText etLat;
    @BindView(R.id.et_lng)
    EditText etLng;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    HomeSearchAdapter homeSearchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_location;
    }

    /**
     * No presenter is used; the screen works only from its own input fields.
     */
    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts empty; search() is the only place that fills it.
        homeSearchAdapter = new HomeSearchAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(homeSearchAdapter);
        homeSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item carries the typed values: the title is the address, the snippet is the
                // region text, the point holds the coordinates as doubles, and the ad code is the
                // area code.
                PoiItem poiItem = homeSearchAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("address", poiItem.getTitle());
                intent.putExtra("mprovice", poiItem.getSnippet());
                intent.putExtra("latitude", poiItem.getLatLonPoint().getLatitude());
                intent.putExtra("longitude", poiItem.getLatLonPoint().getLongitude());
                intent.putExtra("marearcode", poiItem.getAdCode());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Only the keyboard's search action runs search(); returning false leaves every other
        // action to default handling.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * 用输入的地址生成候选位置
     */
    private void search() {
        String address = etSearch.getText().toString().trim();
        // An address that is blank after trimming shows a toast and leaves the current list
        // unchanged.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        // Blank coordinates stay 0. For example, an empty latitude with a longitude of "120.5"
        // gives the point (0, 120.5).
        double lat = 0;
        double lng = 0;
        try {
            if (!TextUtils.isEmpty(etLat.getText())) {
                lat = Double.parseDouble(etLat.getText().toString());
            }
            if (!TextUtils.isEmpty(etLng.getText())) {
                lng = Double.parseDouble(etLng.getText().toString());
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的经纬度");
            return;
        }
        // The id is empty; the address becomes the title and the trimmed region becomes the
        // snippet, which is returned later as mprovice.
        PoiItem poiItem = new PoiItem("", new LatLonPoint(lat, lng), address, etRegion.getText().toString().trim());
        poiItem.setAdCode(etAreaCode.getText().toString().trim());
        List<PoiItem> list = new ArrayList<>();
        list.add(poiItem);
        // setNewData replaces the previous list, so at most one candidate is shown at a time.
        homeSearchAdapter.setNewData(list);
    }
}
