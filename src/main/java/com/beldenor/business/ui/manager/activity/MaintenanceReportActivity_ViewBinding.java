/*
 * Binds the maintenance report screen's views to the activity's fields and sends taps on four of
 * them to one click handler. The one-argument constructor uses the window's decor view as the
 * root, so it works only once the content view is set; the two-argument one looks up each id under
 * the root it is given. The four clickable views are kept in fields so that unbind can detach
 * their listeners. Unbind may run once, and afterwards every bound field on the activity is null.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class MaintenanceReportActivity_ViewBinding implements Unbinder {
  private MaintenanceReportActivity target;

  /**
   * Held only so that unbind can remove the click listener; the other bound views have no listener
   * to clear.
   */
  private View ivBackView;
  private View llLockCodeView;
  private View llTypeView;
  private View tvConfirmView;

  public MaintenanceReportActivity_ViewBinding(MaintenanceReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceReportActivity_ViewBinding(final MaintenanceReportActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails with an error naming this field
    // and method. A layout edit that drops or renames the id therefore breaks binding when the
    // screen opens, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The back button, lock code row, type row and confirm button all call the same
    // onViewClicked(View), so the activity has to tell them apart by view id. The debouncing
    // listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lock_code, "field 'llLockCode' and method 'onViewClicked'");
    target.llLockCode = Utils.castView(view, R.id.ll_lock_code, "field 'llLockCode'", LinearLayout.class);
    llLockCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLockCode = Utils.findRequiredViewAsType(source, R.id.tv_lock_code, "field 'tvLockCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaintenanceReportActivity target = this.target;
    // A second call throws instead of passing silently. Clearing target before anything else makes
    // every later call fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llLockCode = null;
    target.tvLockCode = null;
    target.llType = null;
    target.tvType = null;
    target.etContent = null;
    target.recyclerView = null;
    target.tvConfirm = null;
    target.rvRecord = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so a view
    // that outlives the screen does not keep the activity in memory.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llLockCodeView.setOnClickListener(null);
    llLockCodeView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
