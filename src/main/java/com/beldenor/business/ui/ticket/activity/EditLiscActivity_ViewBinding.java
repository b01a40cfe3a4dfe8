/*
 * Binds EditLiscActivity's six views and sends all their clicks to the single onViewClicked
 * handler. The constructor looks up each id in the source view, casts it into the matching
 * activity field, keeps its own reference to the view and attaches a debouncing click listener.
 * unbind reverses this once: it nulls the activity fields, detaches each listener and drops the
 * kept views, and a second call throws.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class EditLiscActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the guard against unbinding twice.
   */
  private EditLiscActivity target;

  /**
   * The views are kept separately so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View ivBackView;
  private View ivDelYyzzView;
  private View ivYyzzView;
  private View ivDelFoodView;
  private View ivFoodView;
  private View tvSureView;

  @UiThread
  public EditLiscActivity_ViewBinding(EditLiscActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLiscActivity_ViewBinding(final EditLiscActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding the click to
    // onViewClicked, which helps keep tv_sure from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_yyzz, "field 'ivDelYyzz' and method 'onViewClicked'");
    target.ivDelYyzz = Utils.castView(view, R.id.iv_del_yyzz, "field 'ivDelYyzz'", ImageView.class);
    ivDelYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    ivYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_food, "field 'ivDelFood' and method 'onViewClicked'");
    target.ivDelFood = Utils.castView(view, R.id.iv_del_food, "field 'ivDelFood'", ImageView.class);
    ivDelFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_food, "field 'ivFood' and method 'onViewClicked'");
    target.ivFood = Utils.castView(view, R.id.iv_food, "field 'ivFood'", ImageView.class);
    ivFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLiscActivity target = this.target;
    // A second unbind fails fast instead of hitting the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity release its views after unbinding.
    target.ivBack = null;
    target.ivDelYyzz = null;
    target.ivYyzz = null;
    target.ivDelFood = null;
    target.ivFood = null;
    target.tvSure = null;

    // Removing each listener breaks the reference from the view back to the target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDelYyzzView.setOnClickListener(null);
    ivDelYyzzView = null;
    ivYyzzView.setOnClickListener(null);
    ivYyzzView = null;
    ivDelFoodView.setOnClickListener(null);
    ivDelFoodView = null;
    ivFoodView.setOnClickListener(null);
    ivFoodView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
