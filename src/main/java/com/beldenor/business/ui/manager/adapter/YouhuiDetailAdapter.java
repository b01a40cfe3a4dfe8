/*
 * Defines an adapter that inflates item_youhui_detail for each YouhuiDetailBean. Its convert
 * writes nothing, so each row shows the layout exactly as inflated.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.YouhuiDetailBean;

import java.util.List;

public class YouhuiDetailAdapter extends BaseQuickAdapter<YouhuiDetailBean, BaseViewHolder> {
    public YouhuiDetailAdapter(List<YouhuiDetailBean> data) {
        super(R.layout.item_youhui_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YouhuiDetailBean item) {
    }
}
