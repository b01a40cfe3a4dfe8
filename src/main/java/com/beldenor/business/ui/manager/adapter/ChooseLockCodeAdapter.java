/*
 * Shows each string in the list as a row of item_choose_lock_code, with the word for "number" in
 * front, so "12" appears as that word followed by 12.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;

import java.util.List;

public class ChooseLockCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChooseLockCodeAdapter(List<String> data) {
        super(R.layout.item_choose_lock_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_code, "编号" + item);
    }
}
