/*
 * Binds the views of the add-owner screen to the fields of an AddYeZhuActivity and routes clicks
 * from thirteen of those views to the activity's single onViewClicked method. The constructor does
 * all the lookups and listener wiring in one pass over the source view. It keeps its own
 * references to the clickable views so that unbind can later clear the activity's fields and
 * detach every listener. It holds the activity only between construction and the first unbind
 * call.
 */
package com.beldenor.business.ui.manager.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

/**
 * Holds one activity's bindings. Each instance is meant to be unbound exactly once.
 */
public class AddYeZhuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value tells unbind that the bindings were
   * already cleared.
   */
  private AddYeZhuActivity target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener, because unbind nulls the
   * activity's own fields before it detaches the listeners.
   */
  private View ivBackClickView;

  private View llYezhuClickView;

  private View llChezhuClickView;

  private View tvCard1ClickView;

  private View tvCard2ClickView;

  private View tvCard3ClickView;

  private View tvCard4ClickView;

  private View tvCard5ClickView;

  private View tvCard6ClickView;

  private View tvCard7ClickView;

  private View tvCard8ClickView;

  private View ivNewCarClickView;

  private View tvConfirmClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's current content.
   */
  public AddYeZhuActivity_ViewBinding(AddYeZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source. The quoted description names the field,
   * and the method when there is one, for that error message. A missing view therefore aborts
   * binding partway, leaving the earlier fields set.
   */
  public AddYeZhuActivity_ViewBinding(final AddYeZhuActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the raw view is found first, so the same reference can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. Every listener here calls the same onViewClicked, which must tell the sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and get no stored reference,
    // since unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.ivYezhu = Utils.findRequiredViewAsType(source, R.id.iv_yezhu, "field 'ivYezhu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yezhu, "field 'llYezhu' and method 'onViewClicked'");
    target.llYezhu = Utils.castView(view, R.id.ll_yezhu, "field 'llYezhu'", LinearLayout.class);
    llYezhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChezhu = Utils.findRequiredViewAsType(source, R.id.iv_chezhu, "field 'ivChezhu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chezhu, "field 'llChezhu' and method 'onViewClicked'");
    target.llChezhu = Utils.castView(view, R.id.ll_chezhu, "field 'llChezhu'", LinearLayout.class);
    llChezhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The eight card views tvCard1 to tvCard8 all share the one click method, so adding a ninth
    // card means adding a field, a lookup and a listener here and clearing both in unbind.
    view = Utils.findRequiredView(source, R.id.tv_card_1, "field 'tvCard1' and method 'onViewClicked'");
    target.tvCard1 = Utils.castView(view, R.id.tv_card_1, "field 'tvCard1'", TextView.class);
    tvCard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_2, "field 'tvCard2' and method 'onViewClicked'");
    target.tvCard2 = Utils.castView(view, R.id.tv_card_2, "field 'tvCard2'", TextView.class);
    tvCard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_3, "field 'tvCard3' and method 'onViewClicked'");
    target.tvCard3 = Utils.castView(view, R.id.tv_card_3, "field 'tvCard3'", TextView.class);
    tvCard3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_4, "field 'tvCard4' and method 'onViewClicked'");
    target.tvCard4 = Utils.castView(view, R.id.tv_card_4, "field 'tvCard4'", TextView.class);
    tvCard4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_5, "field 'tvCard5' and method 'onViewClicked'");
    target.tvCard5 = Utils.castView(view, R.id.tv_card_5, "field 'tvCard5'", TextView.class);
    tvCard5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_6, "field 'tvCard6' and method 'onViewClicked'");
    target.tvCard6 = Utils.castView(view, R.id.tv_card_6, "field 'tvCard6'", TextView.class);
    tvCard6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_7, "field 'tvCard7' and method 'onViewClicked'");
    target.tvCard7 = Utils.castView(view, R.id.tv_card_7, "field 'tvCard7'", TextView.class);
    tvCard7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_8, "field 'tvCard8' and method 'onViewClicked'");
    target.tvCard8 = Utils.castView(view, R.id.tv_card_8, "field 'tvCard8'", TextView.class);
    tvCard8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_car, "field 'ivNewCar' and method 'onViewClicked'");
    target.ivNewCar = Utils.castView(view, R.id.iv_new_car, "field 'ivNewCar'", ImageView.class);
    ivNewCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyboard view is only assigned to a field. No listener is attached to it here.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    AddYeZhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views that belong to a layout which
    // is no longer in use.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.ivYezhu = null;
    target.llYezhu = null;
    target.ivChezhu = null;
    target.llChezhu = null;
    target.etName = null;
    target.etPhone = null;
    target.tvCard1 = null;
    target.tvCard2 = null;
    target.tvCard3 = null;
    target.tvCard4 = null;
    target.tvCard5 = null;
    target.tvCard6 = null;
    target.tvCard7 = null;
    target.tvCard8 = null;
    target.ivNewCar = null;
    target.tvConfirm = null;
    target.keyboardView = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity as target. Nulling the stored view drops this object's own reference.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llYezhuClickView.setOnClickListener(null);
    llYezhuClickView = null;
    llChezhuClickView.setOnClickListener(null);
    llChezhuClickView = null;
    tvCard1ClickView.setOnClickListener(null);
    tvCard1ClickView = null;
    tvCard2ClickView.setOnClickListener(null);
    tvCard2ClickView = null;
    tvCard3ClickView.setOnClickListener(null);
    tvCard3ClickView = null;
    tvCard4ClickView.setOnClickListener(null);
    tvCard4ClickView = null;
    tvCard5ClickView.setOnClickListener(null);
    tvCard5ClickView = null;
    tvCard6ClickView.setOnClickListener(null);
    tvCard6ClickView = null;
    tvCard7ClickView.setOnClickListener(null);
    tvCard7ClickView = null;
    tvCard8ClickView.setOnClickListener(null);
    tvCard8ClickView = null;
    ivNewCarClickView.setOnClickListener(null);
    ivNewCarClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
