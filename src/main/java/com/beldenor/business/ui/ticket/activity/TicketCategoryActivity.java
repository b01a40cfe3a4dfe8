/*
 * Lets the user pick a business category in two levels and returns the choice through the activity
 * result. initView reads the previous first- and second-level names from the launching Intent,
 * sets up both lists, then asks the presenter for the category tree. findClassificationSuccess
 * fills the left list and opens one first-level entry through showFirst, which recolors the left
 * list and swaps the right list's rows. Tapping a second-level row finishes with RESULT_OK, its
 * name, id and grant ratios.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.adapter.CategorySecondAdapter;
import com.beldenor.business.ui.ticket.bean.CategoryBean;
import com.beldenor.business.ui.ticket.bean.SecondCategoryBean;
import com.beldenor.business.ui.ticket.request.CategoryContract;
import com.beldenor.business.ui.ticket.request.CategoryPresent;

import java.util.List;

/**
 * 选择经营分类：左侧一级分类，右侧二级分类，选中二级分类后返回
 */
public class TicketCategoryActivity extends IBaseActivity<CategoryContract.Presenter> implements CategoryContract.View {

    @BindView(R.id.recycler_first)
    RecyclerView recyclerFirst;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Rows are colored by comparing their name with selectFirstCategory, so that field must change
     * before the list is redrawn.
     */
    private BaseQuickAdapter<CategoryBean, BaseViewHolder> firstAdapter;
    private CategorySecondAdapter categorySecondAdapter;
    /**
     * First-level name currently open on the right; starts as the caller's value, which may be
     * null.
     */
    private String selectFirstCategory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_category;
    }

    @Override
    public void setPresenter(CategoryContract.Presenter presenter) {
        mPresenter = new CategoryPresent(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        selectFirstCategory = getIntent().getStringExtra("selectFirstCategory");
        firstAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_category) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryBean item) {
                helper.setText(R.id.tv_name, item.getFirstName());
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(
                        item.getFirstName().equals(selectFirstCategory) ? R.color.theme_color : R.color.text_33));
            }
        };
        recyclerFirst.setAdapter(firstAdapter);
        categorySecondAdapter = new CategorySecondAdapter(null);
        categorySecondAdapter.setData(getIntent().getStringExtra("seclectSecondCategory"));
        recyclerView.setAdapter(categorySecondAdapter);

        firstAdapter.setOnItemClickListener((adapter, view, position) -> showFirst(firstAdapter.getItem(position)));
        //选中二级分类，返回分类及该分类的发券比例（最低、推荐）
        categorySecondAdapter.setOnItemClickListener((adapter, view, position) -> {
            SecondCategoryBean item = categorySecondAdapter.getItem(position);
            Intent intent = new Intent();
            // Sends the first-level entry that is open now, which may differ from the one the
            // caller passed in.
            intent.putExtra("selectFirstCategory", selectFirstCategory);
            intent.putExtra("seclectSecondCategory", item.getSecondName());
            intent.putExtra("seclectSecondCategoryId", item.getId());
            intent.putExtra("proposalGrant", item.getProposalGrant());
            intent.putExtra("lowestGrant", item.getLowestGrant());
            setResult(RESULT_OK, intent);
            finish();
        });
        // Requested after both adapters exist, because the success callback writes into them.
        mPresenter.findClassification();
    }

    /**
     * 显示一级分类下的二级分类
     */
    private void showFirst(CategoryBean item) {
        selectFirstCategory = item.getFirstName();
        // Redraws all rows so the old selection loses its highlight and the new one gains it.
        firstAdapter.notifyDataSetChanged();
        categorySecondAdapter.setNewData(item.getList());
    }

    @Override
    public void findClassificationSuccess(List<CategoryBean> data) {
        firstAdapter.setNewData(data);
        // With no categories nothing is opened and the right list stays empty.
        if (data.size() == 0) {
            return;
        }
        //默认显示已选的一级分类，没有则显示第一个
        CategoryBean selected = data.get(0);
        // There is no break, so the last match wins; e.g. entries A, B, C with stored name B open
        // B, while a null or unknown name leaves A.
        for (CategoryBean bean : data) {
            if (bean.getFirstName().equals(selectFirstCategory)) {
                selected = bean;
            }
        }
        showFirst(selected);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
