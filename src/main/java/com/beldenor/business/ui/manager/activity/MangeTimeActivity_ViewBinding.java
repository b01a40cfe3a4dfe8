/*
 * Binds MangeTimeActivity's views and click handlers and undoes the binding on request. The
 * constructor finds each required view in the root, casts it into the matching activity field and,
 * for the four clickable ids, installs a debounced listener that passes the clicked view to
 * onViewClicked so its switch can tell them apart. Each clickable view is also kept in a private
 * field so unbind can detach its listener after clearing the activity's fields.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;

/**
 * Implements Unbinder directly, so there is no parent binding for unbind to call.
 */
public class MangeTimeActivity_ViewBinding implements Unbinder {
  private MangeTimeActivity target;

  private View ivBackView;

  private View tvAddView;

  private View llAddView;

  private View tvAddtimeView;

  @UiThread
  public MangeTimeActivity_ViewBinding(MangeTimeActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MangeTimeActivity_ViewBinding(final MangeTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks the id, so each id
    // bound here must exist in activity_mange_time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which onViewClicked switches on by id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    // ll_add is routed to the same handler as the other three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addtime, "field 'tvAddtime' and method 'onViewClicked'");
    target.tvAddtime = Utils.castView(view, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    tvAddtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvGaofeng = Utils.findRequiredViewAsType(source, R.id.tv_gaofeng, "field 'tvGaofeng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MangeTimeActivity target = this.target;
    // Guards against a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine view fields on the activity are cleared so it no longer refers to these views.
    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvAdd = null;
    target.llAdd = null;
    target.refreshLayout = null;
    target.tvAddtime = null;
    target.scrollView = null;
    target.tvGaofeng = null;

    // Listeners are detached from the kept views, then the references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    tvAddtimeView.setOnClickListener(null);
    tvAddtimeView = null;
  }
}
