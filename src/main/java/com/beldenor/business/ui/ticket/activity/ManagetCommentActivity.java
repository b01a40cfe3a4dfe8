/*
 * Shows a merchant's comment list with summary counts and percentages, filtered by tab (all,
 * likes, complaints), a search keyword and a date range, and lets the merchant reply to one
 * comment. Every filter change stores its value in a field and calls refreshData. onLoadData then
 * passes the page and all filters to the presenter, whose success callback fills the header and
 * hands the list to the base adapter. Replying takes two steps: relpyCommet remembers the comment
 * id and opens the reply bar, and tapping send posts the trimmed text for that id. On success the
 * bar closes and the list reloads.
 */
package com.beldenor.business.ui.ticket.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.ticket.adapter.ManageCommentAdapter;
import com.beldenor.business.ui.ticket.bean.EvaluationVosBean;
import com.beldenor.business.ui.ticket.bean.EvaluationVosListEneity;
import com.beldenor.business.ui.ticket.request.ManagetCommentContract;
import com.beldenor.business.ui.ticket.request.ManagetCommentPresent;
import com.beldenor.business.utils.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 评价管理：评价列表（全部/点赞/吐槽、关键字、日期），商家回复
 */
public class ManagetCommentActivity extends IBaseListActivity<ManagetCommentContract.Presenter, EvaluationVosBean>
        implements ManagetCommentContract.View, ManageCommentAdapter.CallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;//评价总数
    @BindView(R.id.tv_like_number)
    TextView tvLikeNumber;//点赞数
    @BindView(R.id.tv_like_proportion)
    TextView tvLikeProportion;//点赞占比
    @BindView(R.id.tv_roast_number)
    TextView tvRoastNumber;//吐槽数
    @BindView(R.id.tv_roast_proportion)
    TextView tvRoastProportion;//吐槽占比
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * The tab listener matches on these exact texts, so a label changed here must also change in
     * its switch, or selecting that tab keeps the previous filter.
     */
    private String[] tabNames = {"全部", "点赞", "吐槽"};
    /**
     * 评价标记；1:点赞,2:吐槽，空为全部
     */
    private String scoreFlag;
    /**
     * Null until the search key is pressed; an empty box then sends an empty string, not null.
     */
    private String keyword;
    /**
     * Both dates stay null until onDateChosen accepts a valid pair.
     */
    private String beginTime;
    private String endTime;
    /**
     * 正在回复的评价
     */
    private long commentId;
    /**
     * 1 picks the begin date and any other value the end date; it is set just before chooseTime
     * and read again when the picker returns.
     */
    private int chooseTimeType = 1;
    /**
     * Rebuilt on every chooseTime; kept as a field so the custom confirm and cancel buttons can
     * reach the current picker.
     */
    TimePickerView mTimePickerView;
    /**
     * Same pattern that onDateChosen parses with, so text written here reads back as the same day.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_managet_comment;
    }

    @Override
    protected BaseQuickAdapter<EvaluationVosBean, BaseViewHolder> getQuickAdapter() {
        // Created with no data; the list is filled later through onSetAdapter, and reply taps come
        // back through relpyCommet.
        ManageCommentAdapter manageCommentAdapter = new ManageCommentAdapter(this, null);
        manageCommentAdapter.setCallbackListener(this);
        return manageCommentAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        for (String name : tabNames) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(name);
            tabLayout.addTab(tab);
        }
        // Attached after the tabs are added, so building the tabs triggers no load.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getText().toString()) {
                    case "全部":
                        scoreFlag = null;
                        break;
                    case "点赞":
                        scoreFlag = "1";
                        break;
                    case "吐槽":
                        scoreFlag = "2";
                        break;
                }
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action applies the keyword; plain typing changes
                // nothing until then.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString();
                    KeyboardUtils.hideSoftInput(ManagetCommentActivity.this);
                    refreshData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onLoadData() {
        // Nulls are passed through as they are; scoreFlag is null on the 全部 tab.
        mPresenter.evaluationManagement(page, keyword, scoreFlag, beginTime, endTime);
    }

    @Override
    public void evaluationManagementSuccess(EvaluationVosListEneity data) {
        // A null result leaves the header and the list as they were.
        if (data == null) {
            return;
        }
        tvCommentNum.setText(data.getCommentNum());
        tvLikeNumber.setText(data.getLikeNumber());
        // The percent sign is appended here, so a proportion of 75 shows as 75%.
        tvLikeProportion.setText(data.getLikeProportion() + "%");
        tvRoastNumber.setText(data.getRoastNumber());
        tvRoastProportion.setText(data.getRoastProportion() + "%");
        // The header still updates when the list is null; only the adapter call is skipped.
        if (data.getEvaluationVos() != null) {
            onSetAdapter(data.getEvaluationVos());
        }
    }

    @Override
    public void relpyCommet(EvaluationVosBean item, int position) {
        // Overwrites any comment chosen earlier, so send answers the most recently tapped one.
        commentId = item.getCommentId();
        etReply.setText("");
        etReply.setHint("回复" + item.getNickname());
        llReply.setVisibility(View.VISIBLE);
        etReply.requestFocus();
    }

    /**
     * Clears and hides the reply bar before reloading, so the new reply shows in the refreshed
     * list.
     */
    @Override
    public void businessReplySuccess(String data) {
        ToastUtils.showShort("回复成功");
        etReply.setText("");
        llReply.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
        refreshData();
    }

    @OnClick({R.id.iv_back, R.id.tv_begin_time, R.id.tv_end_time, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_begin_time:
                chooseTimeType = 1;
                chooseTime();
                break;
            case R.id.tv_end_time:
                chooseTimeType = 2;
                chooseTime();
                break;
            case R.id.tv_send:
                // Blank or whitespace-only text is rejected; the text sent is trimmed too, so "
                // hi " goes out as "hi".
                if (TextUtils.isEmpty(etReply.getText().toString().trim())) {
                    ToastUtils.showShort("请输入回复内容");
                    return;
                }
                // commentId is whatever relpyCommet last stored; the field starts at 0.
                mPresenter.businessReply(commentId, etReply.getText().toString().trim());
                break;
        }
    }

    /**
     * 选了起止日期后按日期筛选，开始不能晚于结束
     */
    private void onDateChosen() {
        // Reads the shown texts, not the fields, so no date filter applies until both dates have
        // been picked.
        String begin = tvBeginTime.getText().toString();
        String end = tvEndTime.getText().toString();
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
            return;
        }
        // Equal dates pass. If begin is the 5th and end the 1st of the same month, the toast shows
        // and the previous range stays in force, though the text views keep the new picks.
        if (DateUtil.getLongTimeByDate(begin, "yyyy-MM-dd") > DateUtil.getLongTimeByDate(end, "yyyy-MM-dd")) {
            ToastUtils.showShort("请选择正确的起止时间");
            return;
        }
        beginTime = begin;
        endTime = end;
        refreshData();
    }

    public void chooseTime() {
        // Calendar months are 0-based, so month 0 here is January; the range runs from that day up
        // to the current moment.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Only year, month and day wheels are shown, and the wheels start on today; the yyyy-MM-dd
        // format drops any time part.
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (chooseTimeType == 1) {
                    tvBeginTime.setText(dateFormat.format(date));
                } else {
                    tvEndTime.setText(dateFormat.format(date));
                }
                // Validation runs after every pick, so choosing only the first date writes its
                // text but starts no reload.
                onDateChosen();
            }
        }).setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {

            @Override
            public void customLayout(View v) {
                ((TextView) v.findViewById(R.id.tv_title)).setText(chooseTimeType == 1 ? "开始时间" : "结束时间");
                v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData delivers the wheels' current date to onTimeSelect; cancel
                        // below dismisses without it and leaves the texts unchanged.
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
        // Tapping outside also dismisses without returning a date.
        mTimePickerView.show();
    }

    @Override
    public int getEmptyIcon() {
        return R.mipmap.tg_empty;
    }

    @Override
    public int getEmptyInfo() {
        return R.string.empty_data;
    }

    @Override
    public void setPresenter(ManagetCommentContract.Presenter presenter) {
        // The passed presenter is ignored; a new one is built with this activity for both
        // arguments.
        mPresenter = new ManagetCommentPresent(this, this);
    }
}
