/*
 * Shows subsidy and reward records in two tabs, backed by BtListFragment and JlListFragment and
 * filtered by one shared date. The date appears as the tab bar's operate text and starts as today.
 * Tapping it opens a day picker; the chosen day is written back to that text and passed to both
 * fragments through setData, so the two tabs always query the same day. The icon operate action
 * does nothing.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.tab.BaseTabActivity;
import com.beldenor.business.ui.base.tab.OnTabOperateListener;
import com.beldenor.business.ui.ticket.fragment.BtListFragment;
import com.beldenor.business.ui.ticket.fragment.JlListFragment;
import com.beldenor.business.utils.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 补贴 / 奖励记录，按日期查看
 */
public class BtjlListActivity extends BaseTabActivity implements OnTabOperateListener {

    /**
     * getFragments returns these same instances and the picker callback updates them, so the tabs
     * and the filter stay on the same fragments.
     */
    private BtListFragment btListFragment = new BtListFragment();
    private JlListFragment jlListFragment = new JlListFragment();
    TimePickerView mTimePickerView;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected String getTabTitle() {
        return "补贴奖励";
    }

    @Override
    protected List<String> getTabNames() {
        return Arrays.asList("补贴", "奖励");
    }

    @Override
    protected List<Fragment> getFragments() {
        return Arrays.asList(btListFragment, jlListFragment);
    }

    @Override
    protected void initView() {
        // tabOperateText is touched only after super.initView has run.
        super.initView();
        //右上角显示日期，默认今天（与列表默认的日期一致）
        tabOperateText.setVisibility(View.VISIBLE);
        // Uses the same year-month-day pattern as dateFormat, so the initial text and later picks
        // look alike.
        tabOperateText.setText(DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd"));
        setOnTabOperateListener(this);
    }

    @Override
    public void onTextOperate() {
        // Calendar month 0 is January, so the range starts on the first day of the year set here
        // and ends at the moment the picker opens; the picker opens on today, and future days
        // cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 0, 1);
        Calendar endDate = Calendar.getInstance();
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // A single formatted string feeds the label and both fragments, so all three show
                // exactly the same day.
                String createTime = dateFormat.format(date);
                tabOperateText.setText(createTime);
                btListFragment.setData(createTime);
                jlListFragment.setData(createTime);
            }
        }).setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {

            @Override
            public void customLayout(View v) {
                ((TextView) v.findViewById(R.id.tv_title)).setText("选择日期");
                v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onTimeSelect above with the wheels' date; cancel only
                        // dismisses and keeps the current filter.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTimePickerView.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(getResources().getColor(R.color.background_line_color))
                .setContentTextSize(20)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setOutSideColor(0x1a000000)
                .setOutSideCancelable(true)
                .build();
        mTimePickerView.show();
    }

    @Override
    public void onIconOperate() {

    }
}
