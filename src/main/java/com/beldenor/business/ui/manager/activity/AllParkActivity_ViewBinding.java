/*
 * Binds the all-parks screen's back icon, title, share label and search field on top of the base
 * list binding. The back, share and search icon taps all go to onViewClicked(p0), which tells them
 * apart by the tapped view. unbind() clears the target, then the four fields, then the three
 * stored click views' listeners, and finally calls the base unbind().
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class AllParkActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private AllParkActivity target;

  private View ivBackView;
  private View tvShareView;
  private View ivSearchView;

  public AllParkActivity_ViewBinding(AllParkActivity target) {
    // The decor view is the search root, so this constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AllParkActivity_ViewBinding(final AllParkActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search icon is bound only for its click; it has no field on the activity, which is why
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllParkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvShare = null;
    // etSearch is nulled here, but the search icon is not, because it never had a field.
    target.etSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    // Even without a field, the search icon's listener is still removed through the stored view.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    super.unbind();
  }
}
