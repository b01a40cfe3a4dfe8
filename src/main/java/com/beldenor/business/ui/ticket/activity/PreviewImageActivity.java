/*
 * Shows a swipeable set of images whose paths arrive in the starting intent, opening at a given
 * index and titling each page as current over total. The pager adapter creates one ImageView per
 * page, loads the image through GlideUtils with a placeholder, and removes the view when the pager
 * discards that page. A page-change listener keeps the title in step while the user swipes.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.BaseActivity;
import com.beldenor.business.utils.GlideUtils;

import java.util.List;

/**
 * 图片预览：左右滑动查看，标题显示当前第几张
 */
public class PreviewImageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> paths;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    protected void initView() {
        super.initView();
        paths = getIntent().getStringArrayListExtra("paths");
        // Defaults to the first image when the caller passes no position.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.loadImage(PreviewImageActivity.this, paths.get(position), imageView, R.mipmap.ic_placeholder);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based: index 2 of 5 images shows 3/5.
                tvTitle.setText((position + 1) + "/" + paths.size());
            }
        });
        viewPager.setCurrentItem(position);
        // Set directly because ViewPager does not call onPageSelected when the current item does
        // not change, as happens when position is 0.
        tvTitle.setText((position + 1) + "/" + paths.size());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
