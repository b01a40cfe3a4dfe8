/*
 * Lists malfunction type records by name. It reuses the item_choose_lock_code row layout and its
 * tv_code text view, so this choice list looks the same as the lock code list.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.MalfunctionTypeBean;

import java.util.List;

public class ChooseMalfunctionTypeAdapter extends BaseQuickAdapter<MalfunctionTypeBean, BaseViewHolder> {
    public ChooseMalfunctionTypeAdapter(List<MalfunctionTypeBean> data) {
        super(R.layout.item_choose_lock_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MalfunctionTypeBean item) {
        // The name is shown as returned, with no prefix, unlike the lock code list.
        helper.setText(R.id.tv_code, item.getName());
    }
}
