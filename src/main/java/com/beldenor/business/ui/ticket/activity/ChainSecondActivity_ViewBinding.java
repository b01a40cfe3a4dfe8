/*
 * Connects ChainSecondActivity's layout to its fields and its click handler. It finds two text
 * fields, two image views and a switch by id and stores them on the activity. It also routes
 * clicks on five views to the activity's single onViewClicked method: the two images, the back
 * icon, the back text and the next button. The views that get listeners are kept in this object,
 * so unbind can detach the same instances later. unbind clears everything once, and a second call
 * throws.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ChainSecondActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private ChainSecondActivity target;

  /**
   * This and the other *View fields exist only so unbind can remove the click listeners it set on
   * exactly these view objects.
   */
  private View ivYyzzView;

  private View ivXkzView;

  private View ivBackView;

  private View tvBackView;

  private View tvNextView;

  public ChainSecondActivity_ViewBinding(ChainSecondActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChainSecondActivity_ViewBinding(final ChainSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // A view that is both a field and a click target is found once. It is then cast for the field
    // and given a listener, so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    ivYyzzView = view;
    // Every click target gets its own debouncing listener. Each one forwards the clicked view to
    // onViewClicked, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xkz, "field 'ivXkz' and method 'onViewClicked'");
    target.ivXkz = Utils.castView(view, R.id.iv_xkz, "field 'ivXkz'", ImageView.class);
    ivXkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swAlone = Utils.findRequiredViewAsType(source, R.id.sw_alone, "field 'swAlone'", Switch.class);
    // The back icon, back text and next button are only click targets, not activity fields, so
    // only the raw view is kept here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChainSecondActivity target = this.target;
    // The target is read into a local before being cleared, so the activity's fields can still be
    // nulled after this.target becomes null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtPhone = null;
    target.ivYyzz = null;
    target.ivXkz = null;
    target.swAlone = null;

    // Listeners are removed after the activity fields are cleared, using this object's own copies
    // of the views, which stay valid until nulled here.
    ivYyzzView.setOnClickListener(null);
    ivYyzzView = null;
    ivXkzView.setOnClickListener(null);
    ivXkzView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
