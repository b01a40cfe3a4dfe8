/*
 * Binds BlackListActivity's layout views into the activity's fields and routes taps on twelve of
 * them to the activity's single onViewClicked handler, using ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under the source view, casts it into the matching activity
 * field and, for clickable views, also keeps it in a private field so its listener can be removed
 * later. unbind nulls the activity's fifteen view fields, detaches the twelve listeners and may
 * run only once per binding.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it is set to null on the first unbind and
   * serves as the marker that bindings are cleared.
   */
  private BlackListActivity target;

  /**
   * Clickable views are held here as well as on the activity so unbind can still remove their
   * listeners after the activity fields are nulled.
   */
  private View ivBackClickable;

  private View tvCard1Clickable;

  private View tvCard2Clickable;

  private View tvCard3Clickable;

  private View tvCard4Clickable;

  private View tvCard5Clickable;

  private View tvCard6Clickable;

  private View tvCard7Clickable;

  private View tvCard8Clickable;

  private View ivNewCarClickable;

  private View llTypeClickable;

  private View tvConfirmClickable;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise every required lookup below throws.
   */
  public BlackListActivity_ViewBinding(BlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each entry follows one pattern: required lookup, typed cast into the activity field, then, for
   * clickable views, retaining the view and attaching a listener.
   */
  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of view type fails
    // here rather than later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // Every listener forwards to the same onViewClicked, which must tell the views apart by the id
    // of the view passed in; the debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only view: bound but given no listener, so it is not retained for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The eight card views repeat the same lookup, cast and listener pattern, differing only in id
    // and field.
    view = Utils.findRequiredView(source, R.id.tv_card_1, "field 'tvCard1' and method 'onViewClicked'");
    target.tvCard1 = Utils.castView(view, R.id.tv_card_1, "field 'tvCard1'", TextView.class);
    tvCard1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_2, "field 'tvCard2' and method 'onViewClicked'");
    target.tvCard2 = Utils.castView(view, R.id.tv_card_2, "field 'tvCard2'", TextView.class);
    tvCard2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_3, "field 'tvCard3' and method 'onViewClicked'");
    target.tvCard3 = Utils.castView(view, R.id.tv_card_3, "field 'tvCard3'", TextView.class);
    tvCard3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_4, "field 'tvCard4' and method 'onViewClicked'");
    target.tvCard4 = Utils.castView(view, R.id.tv_card_4, "field 'tvCard4'", TextView.class);
    tvCard4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_5, "field 'tvCard5' and method 'onViewClicked'");
    target.tvCard5 = Utils.castView(view, R.id.tv_card_5, "field 'tvCard5'", TextView.class);
    tvCard5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_6, "field 'tvCard6' and method 'onViewClicked'");
    target.tvCard6 = Utils.castView(view, R.id.tv_card_6, "field 'tvCard6'", TextView.class);
    tvCard6Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_7, "field 'tvCard7' and method 'onViewClicked'");
    target.tvCard7 = Utils.castView(view, R.id.tv_card_7, "field 'tvCard7'", TextView.class);
    tvCard7Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_8, "field 'tvCard8' and method 'onViewClicked'");
    target.tvCard8 = Utils.castView(view, R.id.tv_card_8, "field 'tvCard8'", TextView.class);
    tvCard8Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_car, "field 'ivNewCar' and method 'onViewClicked'");
    target.ivNewCar = Utils.castView(view, R.id.iv_new_car, "field 'ivNewCar'", ImageView.class);
    ivNewCarClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvType only shows text; taps on that row are handled through its container llType below.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; row clicks, if any, are the adapter's concern, not this binding's.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // A second unbind on the same binding reaches this check and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched so any later call fails at the guard above.
    this.target = null;

    // Nulling these stops the activity from holding views after teardown; code that reads them
    // after unbind sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCard1 = null;
    target.tvCard2 = null;
    target.tvCard3 = null;
    target.tvCard4 = null;
    target.tvCard5 = null;
    target.tvCard6 = null;
    target.tvCard7 = null;
    target.tvCard8 = null;
    target.ivNewCar = null;
    target.tvType = null;
    target.llType = null;
    target.recyclerView = null;
    target.tvConfirm = null;

    // Removing each listener stops the views from calling back into the activity; the retained
    // reference is then dropped too.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvCard1Clickable.setOnClickListener(null);
    tvCard1Clickable = null;
    tvCard2Clickable.setOnClickListener(null);
    tvCard2Clickable = null;
    tvCard3Clickable.setOnClickListener(null);
    tvCard3Clickable = null;
    tvCard4Clickable.setOnClickListener(null);
    tvCard4Clickable = null;
    tvCard5Clickable.setOnClickListener(null);
    tvCard5Clickable = null;
    tvCard6Clickable.setOnClickListener(null);
    tvCard6Clickable = null;
    tvCard7Clickable.setOnClickListener(null);
    tvCard7Clickable = null;
    tvCard8Clickable.setOnClickListener(null);
    tvCard8Clickable = null;
    ivNewCarClickable.setOnClickListener(null);
    ivNewCarClickable = null;
    llTypeClickable.setOnClickListener(null);
    llTypeClickable = null;
    tvConfirmClickable.setOnClickListener(null);
    tvConfirmClickable = null;
  }
}
