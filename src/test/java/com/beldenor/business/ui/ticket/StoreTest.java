/*
 * Tests the manage tab's retail point ranking, the ticket proportion form and the comment screen
 * with its replies, filters and date range. manageTab signs in as a merchant or as staff and
 * returns the manage fragment; open clicks an entry inside that fragment and expects the named
 * activity to start next. List contents are read as beans from the BaseQuickAdapter's data, and
 * dates are set through the latest date dialog. Server state in businesses/1001 is checked after
 * both accepted and refused submits.
 */
package com.beldenor.business.ui.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.ManagetCommentActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketManageTicketActivity;
import com.beldenor.business.ui.ticket.activity.TicketProportionActivity;
import com.beldenor.business.ui.ticket.activity.TicketStoreActivity;
import com.beldenor.business.ui.ticket.bean.EvaluationVosBean;
import com.beldenor.business.ui.ticket.bean.IssueMoneyBean;
import com.beldenor.business.ui.ticket.fragment.TicketManageFragment;
import com.beldenor.business.ui.ticket.fragment.TicketMoneyFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 零售点、票占比和评价：管理页进零售点排行、改票占比（提交后审核中）、回复评价；评价的筛选和表单检查、员工看不到的入口
 */
public class StoreTest extends AppTest {

    @Test
    public void storeRankingProportionAndCommentReply() {
        TicketManageFragment manage = manageTab(MERCHANT_PHONE, false);

        // 零售点：本店和审核通过的两家连锁门店，按收款从高到低，占比合计100%
        TicketStoreActivity store = open(manage, R.id.rel_lsd, TicketStoreActivity.class);
        // The ranking list sits inside a TicketMoneyFragment hosted by the store activity, not in
        // the activity's own layout.
        List<IssueMoneyBean> ranking = data(fragment(store.getSupportFragmentManager(), TicketMoneyFragment.class)
                .getView().findViewById(R.id.recycler_view));
        assertEquals(3, ranking.size());
        // Each ratio string is parsed as a BigDecimal and summed. The 0.2 tolerance allows
        // rounding, for example 33.3 × 3 = 99.9.
        BigDecimal ratios = BigDecimal.ZERO;
        for (int i = 0; i < ranking.size(); i++) {
            ratios = ratios.add(new BigDecimal(ranking.get(i).getCollectionAmountRatio()));
            if (i > 0) {
                // Consecutive amounts must never increase; equal amounts are allowed.
                assertTrue(new BigDecimal(ranking.get(i - 1).getCollectionAmount()).compareTo(new BigDecimal(ranking.get(i).getCollectionAmount())) >= 0);
            }
        }
        assertEquals(100, ratios.doubleValue(), 0.2);

        // 票占比：显示本店的配置，改成统一12%提交，之后审核中
        TicketProportionActivity proportion = open(manage, R.id.rel_pz, TicketProportionActivity.class);
        assertEquals("街角券", text(proportion, R.id.edt_name));
        assertEquals("新用户15%  老用户10%", text(proportion, R.id.tv_pp));
        click(proportion, R.id.rel_pp);
        TicketManageTicketActivity ratio = next(proportion, TicketManageTicketActivity.class);
        // After switching to a single ratio only edt_old is filled, and that one value is what the
        // server later stores as businessNewCoupons.
        click((View) ratio.findViewById(R.id.iv_switch));
        type(ratio, R.id.edt_old, "12");
        click(ratio, R.id.tv_sure);
        // The ratio result is handed back to proportion before tv_pp is read.
        returnResult(proportion, ratio);
        assertEquals("发券比例12%", text(proportion, R.id.tv_pp));
        type(proportion, R.id.edt_name, "街角咖啡券");
        click(proportion, R.id.tv_sure);
        assertEquals("提交成功", lastToast());
        JsonObject shop = server.store().find("businesses", "1001");
        assertEquals("街角咖啡券", shop.get("jqName").getAsString());
        assertEquals("12", shop.get("businessNewCoupons").getAsString());
        // onRefresh(null) stands in for the pull gesture, and idle lets the reload finish.
        refresh(manage);
        assertEquals(View.VISIBLE, manage.getView().findViewById(R.id.tv_shz).getVisibility());
        click(manage.getView().findViewById(R.id.rel_pz));
        // While the proportion is under review the entry only shows a toast.
        assertEquals("正在审核中", lastToast());

        // 评价：本店15条（11赞4吐槽），回复最新一条
        ManagetCommentActivity comments = open(manage, R.id.rel_comment, ManagetCommentActivity.class);
        assertEquals("15", text(comments, R.id.tv_comment_num));
        assertEquals("11", text(comments, R.id.tv_like_number));
        // 4 roasts out of 15 comments is 26.67%, shown with one decimal as 26.7%.
        assertEquals("26.7%", text(comments, R.id.tv_roast_proportion));
        RecyclerView list = comments.findViewById(R.id.recycler_view);
        // The first page holds 10 of the 15 comments.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("豆豆", this.<EvaluationVosBean>data(list).get(0).getNickname());
        click(row(list, 0).findViewById(R.id.tv_relpy_comment));
        assertEquals(View.VISIBLE, comments.findViewById(R.id.ll_reply).getVisibility());
        type(comments, R.id.et_reply, "谢谢支持，欢迎常来！");
        click(comments, R.id.tv_send);
        assertEquals("回复成功", lastToast());
        // The reply is written both into the bean and into the row's visible text.
        assertEquals("谢谢支持，欢迎常来！", this.<EvaluationVosBean>data(list).get(0).getReplyContent());
        assertEquals("谢谢支持，欢迎常来！", ((TextView) row(list, 0).findViewById(R.id.tv_sjhf)).getText().toString());
    }

    @Test
    public void commentsFilterByTabKeywordAndDates() {
        signInAsMerchant(MERCHANT_PHONE, false);
        // The comments screen is started directly after sign-in, without going through the main
        // screen.
        ManagetCommentActivity comments = start(ManagetCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.recycler_view);

        // Tab 2 lists only items whose scoreFlag is 2; the 4 items match the 4 roasts.
        selectTab(comments, 2);
        assertEquals(4, list.getAdapter().getItemCount());
        for (EvaluationVosBean bean : this.<EvaluationVosBean>data(list)) {
            assertEquals(2, bean.getScoreFlag());
        }
        selectTab(comments, 0);
        search(comments, "街券");
        // The keyword "街券" matches exactly one comment; the empty search after this restores the
        // full list.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("陈晨", this.<EvaluationVosBean>data(list).get(0).getNickname());
        search(comments, "");

        // 开始晚于结束不查；近10天：5条，统计也只算这段时间
        LocalDate today = LocalDate.now();
        // Begin 3 days ago and end 5 days ago puts the start after the end, so the query is
        // refused and the total stays 15.
        pickDate(comments, R.id.tv_begin_time, today.minusDays(3));
        pickDate(comments, R.id.tv_end_time, today.minusDays(5));
        assertEquals("请选择正确的起止时间", lastToast());
        assertEquals("15", text(comments, R.id.tv_comment_num));
        pickDate(comments, R.id.tv_begin_time, today.minusDays(10));
        // With the end still 5 days ago, a begin 10 days ago counts 3 comments; moving the end to
        // today raises this to 5.
        assertEquals("3", text(comments, R.id.tv_comment_num));
        pickDate(comments, R.id.tv_end_time, today);
        assertEquals("5", text(comments, R.id.tv_comment_num));
        assertEquals(5, list.getAdapter().getItemCount());

        // 空回复不提交
        click(row(list, 0).findViewById(R.id.tv_relpy_comment));
        // Sending while the reply box is still empty is refused.
        click(comments, R.id.tv_send);
        assertEquals("请输入回复内容", lastToast());
    }

    @Test
    public void proportionFormChecksAndStaffSeesOnlyComments() {
        TicketManageFragment manage = manageTab(MERCHANT_PHONE, false);
        TicketProportionActivity proportion = open(manage, R.id.rel_pz, TicketProportionActivity.class);
        type(proportion, R.id.edt_name, "");
        click(proportion, R.id.tv_sure);
        // An empty coupon name is refused locally.
        assertEquals("请输入街券名字", lastToast());
        // 比例低于分类的最低比例由服务器拒绝，配置不变
        click(proportion, R.id.rel_pp);
        TicketManageTicketActivity ratio = next(proportion, TicketManageTicketActivity.class);
        // 0.1 passes the local checks; only the server, against the category minimum, refuses it.
        type(ratio, R.id.edt_old, "0.1");
        click(ratio, R.id.tv_sure);
        returnResult(proportion, ratio);
        type(proportion, R.id.edt_name, "街角券");
        click(proportion, R.id.tv_sure);
        // The toast itself is the failure message, so a mismatch shows the actual text.
        assertTrue(lastToast(), lastToast().startsWith("发券比例"));
        assertFalse(proportion.isFinishing());
        // The refused submit leaves the stored old-user ratio at 10.
        assertEquals("10", server.store().find("businesses", "1001").get("businessOldCoupons").getAsString());

        // 员工：管理页只有评价和代金券，下拉刷新后也一样
        TicketManageFragment staff = manageTab(STAFF_PHONE, true);
        // Refreshing first shows that the rebuilt tab still hides the merchant-only entries.
        refresh(staff);
        for (int id : new int[]{R.id.rel_shop, R.id.rel_lsd, R.id.rel_pz, R.id.rel_xfq}) {
            assertEquals(View.GONE, staff.getView().findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, staff.getView().findViewById(R.id.rel_comment).getVisibility());
        ManagetCommentActivity comments = open(staff, R.id.rel_comment, ManagetCommentActivity.class);
        assertEquals("15", text(comments, R.id.tv_comment_num));
    }

    // ---------------------------------------------------------------- 步骤

    private TicketManageFragment manageTab(String phone, boolean staff) {
        TicketMainActivity main = next(signInAsMerchant(phone, staff), TicketMainActivity.class);
        click(main, R.id.ll_manage);
        return fragment(main.getSupportFragmentManager(), TicketManageFragment.class);
    }

    /**
     * Returns the first fragment of the requested type, or fails.
     */
    private static <F extends Fragment> F fragment(FragmentManager manager, Class<F> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The activity that starts next is expected to be launched from the fragment's host activity.
     */
    private static <T extends Activity> T open(Fragment fragment, int id, Class<T> screen) {
        click(fragment.getView().findViewById(id));
        return next(fragment.getActivity(), screen);
    }

    private static void refresh(TicketManageFragment manage) {
        manage.onRefresh(null);
        idle();
    }

    @SuppressWarnings("unchecked")
    private <B> List<B> data(View list) {
        // Unchecked: the caller picks the element type, as in this.<EvaluationVosBean>data(list),
        // and a wrong choice fails only when an element is used.
        return ((BaseQuickAdapter<B, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    private static void selectTab(Activity activity, int index) {
        View tabs = activity.findViewById(R.id.tabLayout);
        // Child 0 of the tab layout holds the tab views, so index picks one tab among them.
        click(((android.view.ViewGroup) ((android.view.ViewGroup) tabs).getChildAt(0)).getChildAt(index));
    }

    /**
     * 点日期框，在弹出的日期选择里选 date 确定
     */
    private static void pickDate(Activity activity, int id, LocalDate date) {
        click(activity, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.timepicker);
        // DatePicker months count from zero, so March (3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // getLatestDialog must be the dialog opened by the click above.
        click(dialog.findViewById(R.id.tv_finish));
    }
}
