/*
 * Binds EditeTimeActivity's views with ButterKnife. Seven views (back, save, day row, switch, week
 * row, time row and delete row) get debouncing listeners that all call onViewClicked with the
 * tapped view. The remaining labels and the fee field are only stored in the activity's fields.
 * unbind nulls every bound field, then removes each listener through the views kept here, and
 * throws if called a second time.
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

public class EditeTimeActivity_ViewBinding implements Unbinder {
  private EditeTimeActivity target;

  /**
   * One field per clickable view, held only so unbind can detach its listener.
   */
  private View ivBackView;

  private View tvSaveView;

  private View llDayView;

  private View ivSwitchView;

  private View llWeekView;

  private View llTimeView;

  private View llDelView;

  public EditeTimeActivity_ViewBinding(EditeTimeActivity target) {
    // Uses the decor view as root, so the layout must be set on the window before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditeTimeActivity_ViewBinding(final EditeTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each click target is looked up with findRequiredView, which throws with this description if
    // the id is missing. It is then cast to the field's type, which also throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on debounced views until the
    // current click has been dispatched and released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'onViewClicked'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    llDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "field 'llWeek' and method 'onViewClicked'");
    target.llWeek = Utils.castView(view, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    llWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fee field and time label get no listener; the activity reads and writes them directly.
    target.edtMney = Utils.findRequiredViewAsType(source, R.id.edt_mney, "field 'edtMney'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDec and tvDel are bound as plain labels without listeners; the delete click is taken by
    // llDel.
    target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tvDec'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    llDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditeTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above and throw.
    this.target = null;

    // Fields are nulled before listeners are removed; the view references kept here stay valid for
    // that second step.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvDay = null;
    target.llDay = null;
    target.ivSwitch = null;
    target.llWeek = null;
    target.edtMney = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvDec = null;
    target.tvDel = null;
    target.llDel = null;

    // Each listener is removed and its reference dropped, so the binding holds no views after
    // unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llDayView.setOnClickListener(null);
    llDayView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    llWeekView.setOnClickListener(null);
    llWeekView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
  }
}
