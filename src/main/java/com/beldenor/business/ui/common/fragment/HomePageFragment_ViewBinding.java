/*
 * Connects HomePageFragment's fields to the views of an inflated layout and routes clicks to its
 * onViewClicked. The constructor looks up each view by id, failing if it is missing or of the
 * wrong type, and assigns it to the fragment's field. For the seven clickable views it also
 * installs a debouncing listener and keeps the view so the listener can be removed later. unbind
 * reverses this: it nulls the fields, detaches the listeners and drops its reference to the
 * fragment, so it can succeed only once.
 */
package com.beldenor.business.ui.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;
import com.beldenor.business.view.CustomViewpager;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the marker that the bindings are already gone.
   */
  private HomePageFragment target;

  /**
   * These keep the clickable views so unbind can detach their listeners even after it has nulled
   * the fragment's fields.
   */
  private View tvCcsyView;

  private View tvTfccView;

  private View tvZztfView;

  private View tvNormalRecordView;

  private View tvErrorRecordView;

  private View tvChooseDateView;

  private View ivChooseParkView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each lookup that also needs a listener.
    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and the method for that error, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_ccsy, "field 'tvCcsy' and method 'onViewClicked'");
    target.tvCcsy = Utils.castView(view, R.id.tv_ccsy, "field 'tvCcsy'", TextView.class);
    tvCcsyView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap does not open two dialogs or activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tfcc, "field 'tvTfcc' and method 'onViewClicked'");
    target.tvTfcc = Utils.castView(view, R.id.tv_tfcc, "field 'tvTfcc'", TextView.class);
    tvTfccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zztf, "field 'tvZztf' and method 'onViewClicked'");
    target.tvZztf = Utils.castView(view, R.id.tv_zztf, "field 'tvZztf'", TextView.class);
    tvZztfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and type-checked in one call.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewpager.class);
    view = Utils.findRequiredView(source, R.id.tv_normal_record, "field 'tvNormalRecord' and method 'onViewClicked'");
    target.tvNormalRecord = Utils.castView(view, R.id.tv_normal_record, "field 'tvNormalRecord'", TextView.class);
    tvNormalRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error_record, "field 'tvErrorRecord' and method 'onViewClicked'");
    target.tvErrorRecord = Utils.castView(view, R.id.tv_error_record, "field 'tvErrorRecord'", TextView.class);
    tvErrorRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onViewClicked'");
    target.tvChooseDate = Utils.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    tvChooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_park, "field 'ivChoosePark' and method 'onViewClicked'");
    target.ivChoosePark = Utils.castView(view, R.id.iv_choose_park, "field 'ivChoosePark'", ImageView.class);
    ivChooseParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.viewPagerList = Utils.findRequiredViewAsType(source, R.id.view_pager_list, "field 'viewPagerList'", ViewPager.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View, so no cast is involved.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call throws instead of failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCcsy = null;
    target.tvTfcc = null;
    target.tvZztf = null;
    target.viewPager = null;
    target.tvNormalRecord = null;
    target.tvErrorRecord = null;
    target.recyclerView = null;
    target.tvChooseDate = null;
    target.ivChoosePark = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
    target.tvParkName = null;
    target.viewPagerList = null;
    target.smartRefreshLayout = null;
    target.view = null;

    // The anonymous listeners capture the fragment, so detaching them keeps a view that outlives
    // the binding from holding on to the fragment.
    tvCcsyView.setOnClickListener(null);
    tvCcsyView = null;
    tvTfccView.setOnClickListener(null);
    tvTfccView = null;
    tvZztfView.setOnClickListener(null);
    tvZztfView = null;
    tvNormalRecordView.setOnClickListener(null);
    tvNormalRecordView = null;
    tvErrorRecordView.setOnClickListener(null);
    tvErrorRecordView = null;
    tvChooseDateView.setOnClickListener(null);
    tvChooseDateView = null;
    ivChooseParkView.setOnClickListener(null);
    ivChooseParkView = null;
  }
}
