/*
 * Binds MyExtensionNewActivity's back button, share button, title, two summary labels and tab
 * layout from a view tree. Clicks on the back and share buttons go to onViewClicked through
 * debouncing listeners. Those two views are kept in fields so that unbind can remove their
 * listeners after it clears every bound field on the activity.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class MyExtensionNewActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MyExtensionNewActivity target;

  private View ivBackView;
  private View tvShareView;

  public MyExtensionNewActivity_ViewBinding(MyExtensionNewActivity target) {
    // With no root given, the activity's window decor view is used as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  public MyExtensionNewActivity_ViewBinding(final MyExtensionNewActivity target, View source) {
    // The base class binds its own views first, before this class binds the views declared by the
    // subclass.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The share button is both a field and a click source, so it is found once, cast, kept for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handlers and are only assigned, so a missing id throws at bind
    // time.
    target.tvInvitationNum = Utils.findRequiredViewAsType(source, R.id.tv_invitation_num, "field 'tvInvitationNum'", TextView.class);
    target.tvRedTotal = Utils.findRequiredViewAsType(source, R.id.tv_red_total, "field 'tvRedTotal'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    MyExtensionNewActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.tvInvitationNum = null;
    target.tvRedTotal = null;
    target.tabLayout = null;

    // Each listener holds a reference to the activity, so it is removed before its view reference
    // is cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;

    super.unbind();
  }
}
