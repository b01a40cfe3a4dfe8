/*
 * Wires the ApplyShareActivity layout to the activity's fields and routes clicks on eight views to
 * its onViewClicked method, then undoes both in unbind. Each view is looked up by id under a
 * source view, cast to the field's type and assigned to the target. Clickable views are also kept
 * in private fields, so their DebouncingOnClickListener, which filters rapid repeat clicks, can be
 * detached later. The binding is single use: unbind nulls target, and any further unbind throws
 * IllegalStateException.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ApplyShareActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. A null value here marks the binding as already cleared.
   */
  private ApplyShareActivity target;

  /**
   * This field and the seven below hold each clickable view for the sole purpose of clearing its
   * listener in unbind.
   */
  private View ivBackView;

  private View llParkNameView;

  private View llLocationView;

  private View tvDeleteView;

  private View tvAddView;

  private View llUpView;

  private View llDownView;

  private View tvConfirmView;

  public ApplyShareActivity_ViewBinding(ApplyShareActivity target) {
    // Uses the whole window's decor view as the search root, so setContentView must have run
    // first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyShareActivity_ViewBinding(final ApplyShareActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if iv_back is absent. The string names the field and handler for that
    // error, and castView adds a type check against ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // attaches nothing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // et_park_name is cast to TextView, matching the type of the activity's field, so an EditText
    // in the layout also passes.
    target.etParkName = Utils.findRequiredViewAsType(source, R.id.et_park_name, "field 'etParkName'", TextView.class);
    // The park name row is registered for clicks, so its taps reach onViewClicked with its id like
    // the other rows.
    view = Utils.findRequiredView(source, R.id.ll_park_name, "field 'llParkName' and method 'onViewClicked'");
    target.llParkName = Utils.castView(view, R.id.ll_park_name, "field 'llParkName'", LinearLayout.class);
    llParkNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The minus and plus buttons both call the same handler. The activity changes the lock count
    // by checking which id was clicked.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLockNum = Utils.findRequiredViewAsType(source, R.id.tv_lock_num, "field 'tvLockNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The up and down icons are bound without listeners; clicks are taken by their surrounding
    // ll_up and ll_down rows instead.
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_up, "field 'llUp' and method 'onViewClicked'");
    target.llUp = Utils.castView(view, R.id.ll_up, "field 'llUp'", LinearLayout.class);
    llUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_down, "field 'llDown' and method 'onViewClicked'");
    target.llDown = Utils.castView(view, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    llDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyShareActivity target = this.target;
    // Fails fast on a second unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field removes the activity's hold on the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.etParkName = null;
    target.llParkName = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvDelete = null;
    target.tvLockNum = null;
    target.tvAdd = null;
    target.ivUp = null;
    target.llUp = null;
    target.ivDown = null;
    target.llDown = null;
    target.etName = null;
    target.etPhone = null;
    target.tvConfirm = null;

    // Detaches each listener through the retained view, because the matching target fields are
    // already null. After this, clicks no longer reach onViewClicked.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llParkNameView.setOnClickListener(null);
    llParkNameView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llUpView.setOnClickListener(null);
    llUpView = null;
    llDownView.setOnClickListener(null);
    llDownView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
