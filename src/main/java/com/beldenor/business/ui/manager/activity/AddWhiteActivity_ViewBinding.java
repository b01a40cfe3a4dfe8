/*
 * Wires an AddWhiteActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field after a type check, and gives each clickable view a
 * debouncing listener that forwards to the activity's single onClick method. It also keeps its own
 * references to the clickable views, so that unbind can clear every activity field and detach
 * those listeners. Construct it only after the activity's content view is set, and call unbind
 * only once, because a second call throws.
 */
package com.beldenor.business.ui.manager.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class AddWhiteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it; unbind uses that null
   * to detect a repeated call.
   */
  private AddWhiteActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view. The same holds for
   * each of the other View fields below.
   */
  private View ivBackView;

  private View tvCard1View;

  private View tvCard2View;

  private View tvCard3View;

  private View tvCard4View;

  private View tvCard5View;

  private View tvCard6View;

  private View tvCard7View;

  private View tvCard8View;

  private View ivNewCarView;

  private View llTypeView;

  private View ivSwitchView;

  private View llTimeView;

  private View tvConfirmView;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be found by
   * id. The content view must already be set.
   */
  public AddWhiteActivity_ViewBinding(AddWhiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. Each lookup string names the
   * field and method it feeds, and that text appears in the error raised when the id is missing
   * from source.
   */
  public AddWhiteActivity_ViewBinding(final AddWhiteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null, so a layout without iv_back stops binding
    // here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the view found is an ImageView before it is assigned.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All clickable views forward to the same target.onClick, so the activity must tell them apart
    // by the clicked view's id. The debouncing base class drops a click that arrives right after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views such as tv_title get a typed lookup with no listener, so no View field is
    // kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_1, "field 'tvCard1' and method 'onClick'");
    target.tvCard1 = Utils.castView(view, R.id.tv_card_1, "field 'tvCard1'", TextView.class);
    tvCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_2, "field 'tvCard2' and method 'onClick'");
    target.tvCard2 = Utils.castView(view, R.id.tv_card_2, "field 'tvCard2'", TextView.class);
    tvCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_3, "field 'tvCard3' and method 'onClick'");
    target.tvCard3 = Utils.castView(view, R.id.tv_card_3, "field 'tvCard3'", TextView.class);
    tvCard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_4, "field 'tvCard4' and method 'onClick'");
    target.tvCard4 = Utils.castView(view, R.id.tv_card_4, "field 'tvCard4'", TextView.class);
    tvCard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_5, "field 'tvCard5' and method 'onClick'");
    target.tvCard5 = Utils.castView(view, R.id.tv_card_5, "field 'tvCard5'", TextView.class);
    tvCard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_6, "field 'tvCard6' and method 'onClick'");
    target.tvCard6 = Utils.castView(view, R.id.tv_card_6, "field 'tvCard6'", TextView.class);
    tvCard6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_7, "field 'tvCard7' and method 'onClick'");
    target.tvCard7 = Utils.castView(view, R.id.tv_card_7, "field 'tvCard7'", TextView.class);
    tvCard7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_8, "field 'tvCard8' and method 'onClick'");
    target.tvCard8 = Utils.castView(view, R.id.tv_card_8, "field 'tvCard8'", TextView.class);
    tvCard8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_car, "field 'ivNewCar' and method 'onClick'");
    target.ivNewCar = Utils.castView(view, R.id.iv_new_car, "field 'ivNewCar'", ImageView.class);
    ivNewCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_type only shows text; the ll_type row bound next is what receives the click.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In the same way, tv_time only shows text and ll_time takes the clicks.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The keyboard view is bound without a click listener, so unbind has no listener to remove for
    // it.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field. The remaining lines can still clear the
    // activity, while a second unbind sees null and throws.
    AddWhiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views from the layout that is being
    // released.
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
    target.ivSwitch = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvConfirm = null;
    target.keyboardView = null;

    // Removing each listener breaks the path from the view back to the activity, since every
    // listener captured target. Each View field is then nulled as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCard1View.setOnClickListener(null);
    tvCard1View = null;
    tvCard2View.setOnClickListener(null);
    tvCard2View = null;
    tvCard3View.setOnClickListener(null);
    tvCard3View = null;
    tvCard4View.setOnClickListener(null);
    tvCard4View = null;
    tvCard5View.setOnClickListener(null);
    tvCard5View = null;
    tvCard6View.setOnClickListener(null);
    tvCard6View = null;
    tvCard7View.setOnClickListener(null);
    tvCard7View = null;
    tvCard8View.setOnClickListener(null);
    tvCard8View = null;
    ivNewCarView.setOnClickListener(null);
    ivNewCarView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
