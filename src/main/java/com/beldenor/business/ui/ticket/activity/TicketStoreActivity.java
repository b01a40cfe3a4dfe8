/*
 * Shows three tabs on the shared tab screen of BaseTabActivity, each backed by a fragment created
 * with the activity. Tab names and fragments are paired by list index. The third tab's fragment
 * loads its data only when that tab is selected.
 */
package com.beldenor.business.ui.ticket.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.beldenor.business.ui.base.tab.BaseTabActivity;
import com.beldenor.business.ui.ticket.fragment.TicketCollectionFragment;
import com.beldenor.business.ui.ticket.fragment.TicketIssueFragment;
import com.beldenor.business.ui.ticket.fragment.TicketMoneyFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 零售点：各连锁门店的收款、发街券、收街券排行
 */
public class TicketStoreActivity extends BaseTabActivity {

    /**
     * 与门店列表Fragment默认的status一致
     */
    private static final int STATUS = 3;

    /**
     * Held as fields so initView's page listener can reach the third one; getFragments returns
     * these same objects.
     */
    private TicketMoneyFragment ticketMoneyFragment = new TicketMoneyFragment();
    private TicketIssueFragment ticketIssueFragment = new TicketIssueFragment();
    private TicketCollectionFragment ticketCollectionFragment = new TicketCollectionFragment();

    @Override
    protected String getTabTitle() {
        return "零售点";
    }

    @Override
    protected List<String> getTabNames() {
        return Arrays.asList("收款", "发街券", "收街券");
    }

    @Override
    protected List<Fragment> getFragments() {
        return Arrays.asList(ticketMoneyFragment, ticketIssueFragment, ticketCollectionFragment);
    }

    @Override
    protected void initView() {
        super.initView();
        // A limit of two keeps all three pages alive from any position, so the fragments keep
        // their state across tab switches.
        commonPager.setOffscreenPageLimit(2);
        commonPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //收街券列表不自己加载，切换过去时加载
                if (position == 2) {
                    // Runs on every selection of index 2, so each return to that tab reloads it
                    // with STATUS.
                    ticketCollectionFragment.referData(STATUS);
                }
            }
        });
    }
}
