/*
 * Connects TicketSecondActivity's annotated fields and click handler to real views. The
 * constructor looks each view up by id under a root view, casts it into the matching field, and
 * for clickable ids installs a DebouncingOnClickListener that forwards to onViewClicked. The
 * clickable views are also kept in fields of this object, so unbind can later detach the listeners
 * and clear both the activity's view fields and its own.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.widget.GradationScrollView;

public class TicketSecondActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks this binding as spent.
   */
  private TicketSecondActivity target;

  /**
   * Each clickable view is kept here so unbind can remove the listener that holds a reference to
   * target.
   */
  private View ivBackClickView;
  private View ivYyzzClickView;
  private View ivXkzClickView;
  private View tvNextClickView;
  private View tvBackClickView;
  private View llBottomClickView;
  private View tvXyClickView;

  public TicketSecondActivity_ViewBinding(TicketSecondActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TicketSecondActivity_ViewBinding(final TicketSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on tv_next does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    ivYyzzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xkz, "field 'ivXkz' and method 'onViewClicked'");
    target.ivXkz = Utils.castView(view, R.id.iv_xkz, "field 'ivXkz'", ImageView.class);
    ivXkzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", GradationScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_xy has a click handler but no field, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
    tvXyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketSecondActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtName = null;
    target.edtPhone = null;
    target.ivYyzz = null;
    target.ivXkz = null;
    target.scrollView = null;
    target.tvNext = null;
    target.tvBack = null;
    target.llBottom = null;

    // Detaching the listeners keeps the views from holding the activity through the captured
    // target after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivYyzzClickView.setOnClickListener(null);
    ivYyzzClickView = null;
    ivXkzClickView.setOnClickListener(null);
    ivXkzClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    llBottomClickView.setOnClickListener(null);
    llBottomClickView = null;
    tvXyClickView.setOnClickListener(null);
    tvXyClickView = null;
  }
}
