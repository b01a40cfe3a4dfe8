/*
 * Lists map search results of type PoiItem. Each row of item_home_search_list shows a result's
 * title in the name view and its snippet in the address view. The icon view is fetched alongside
 * the two text views.
 */
package com.beldenor.business.ui.manager.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;

import java.util.List;

public class HomeSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private boolean isLocal;
    public HomeSearchAdapter(List<PoiItem> data) {
        super(R.layout.item_home_search_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        ImageView mIvIcon = helper.getView(R.id.iv_icon);
        TextView mTvName = helper.getView(R.id.tv_name);
        TextView mTvAddress = helper.getView(R.id.tv_address);

        // Title and snippet are set directly on the fetched views rather than through the helper's
        // setText.
        mTvName.setText(item.getTitle());
        mTvAddress.setText(item.getSnippet());
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }
}
