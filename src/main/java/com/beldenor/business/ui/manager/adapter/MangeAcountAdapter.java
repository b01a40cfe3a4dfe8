/*
 * Binds each AcountListBean to one row of the account list. Shop name, phone, style name, creation
 * time and a value string are copied straight into text views. A label for that value is picked
 * from the style code, and the label and value are shown only for cooperation accounts.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.AcountListBean;

import java.text.DateFormat;
import java.util.List;

public class MangeAcountAdapter extends BaseQuickAdapter<AcountListBean, BaseViewHolder> {
 DateFormat dateFormat;
    public MangeAcountAdapter(List<AcountListBean> data){
        super(R.layout.item_mange_acount,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AcountListBean item) {
        //账户名
        helper.setText(R.id.tv_name,item.getShopName());
        //手机号
        helper.setText(R.id.tv_phone,String.valueOf(item.getPhone()));
        //类型
        helper.setText(R.id.tv_type,item.getStyleName());
        //创建时间
        helper.setText(R.id.tv_time,item.getCreateTime());
        //余额
        helper.setText(R.id.tv_money,item.getVal());
        // Style 10 counts remaining uses, 11 shows a balance and 12 shows remaining time; the
        // value text itself comes unchanged from getVal.
        if (item.getStyle()==10){
            //剩余次数  计次
            helper.setText(R.id.tv_balance,"剩余次数：");
        }else if (item.getStyle()==11){
            //余额 按月
            helper.setText(R.id.tv_balance,"余额：");
        }else if (item.getStyle()==12){
            //剩余时间：
            helper.setText(R.id.tv_balance,"剩余时间：");
        }

        //余额等只有合作有   自营 停用隐藏
        if ("10".equals(item.getIsCooperation())){
            helper.setVisible(R.id.tv_balance,true);
            helper.setVisible(R.id.tv_money,true);

        }else{
            helper.setVisible(R.id.tv_balance,false);
            helper.setVisible(R.id.tv_money,false);

        }

    }
}
