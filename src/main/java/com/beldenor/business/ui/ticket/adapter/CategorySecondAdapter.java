/*
 * Renders second-level category names in item_category rows. The row whose name equals the name
 * stored through setData gets theme_color, and every other row gets text_33. Rows already on
 * screen keep their colour until they are bound again.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.SecondCategoryBean;

import java.util.List;

public class CategorySecondAdapter extends BaseQuickAdapter<SecondCategoryBean, BaseViewHolder> {
    private String cateName;
    public CategorySecondAdapter(List<SecondCategoryBean> data) {
        super(R.layout.item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondCategoryBean item) {

        helper.setText(R.id.tv_name, item.getSecondName());
        // equals is called on the item's name, so cateName may be null (no row matches and every
        // row is text_33), but getSecondName must not return null.
        if (item.getSecondName().equals(cateName)){
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.theme_color));
        }else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_33));
        }
        helper.setText(R.id.tv_name, item.getSecondName());

    }
    public void setData(String cateName) {
        this.cateName = cateName;
    }
}
