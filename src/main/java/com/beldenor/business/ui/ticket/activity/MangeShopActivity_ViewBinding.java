/*
 * Binds the shop-management screen's views to the activity: many display-only texts and images,
 * two image lists, a money summary block and twelve clickable views. All twelve clickable views
 * send clicks to the activity's single onViewClicked, which tells them apart by id. It implements
 * Unbinder directly, so there is no superclass binding to run first or to release last. Unbind
 * nulls every activity field, then detaches and drops the twelve listener views.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.beldenor.business.R;
import com.beldenor.business.view.CircleImageView;

public class MangeShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses a null here to reject a second call.
   */
  private MangeShopActivity target;

  /**
   * One reference per clickable view, twelve in all, kept only so unbind can remove each listener.
   */
  private View ivBackView;
  private View tvAddView;
  private View tvShopInfoView;
  private View tvVideoInfoView;
  private View relVideoView;
  private View tvYyInfoView;
  private View tvTimeInfoView;
  private View llFqView;
  private View llSqView;
  private View tvJqInfoView;
  private View relYyzzView;
  private View llAllMoneyView;

  /**
   * Searches the whole decor view, so the content view must be set before this runs.
   */
  public MangeShopActivity_ViewBinding(MangeShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No super call: this binding owns every field it sets.
   */
  public MangeShopActivity_ViewBinding(final MangeShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView throws if the view is not the declared
    // type, here ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every click listener here is debounced: a second tap that arrives before the main thread has
    // handled the first is dropped, across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAdd is both a field and a click source, so it appears in both unbind lists.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and typed in one step; none of them keeps a listener
    // reference.
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvBasicSh = Utils.findRequiredViewAsType(source, R.id.tv_basic_sh, "field 'tvBasicSh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_info, "field 'tvShopInfo' and method 'onViewClicked'");
    target.tvShopInfo = Utils.castView(view, R.id.tv_shop_info, "field 'tvShopInfo'", TextView.class);
    tvShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the app's own CircleImageView, so the layout must use that class or a subclass for
    // iv_icon, or binding fails.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobPhone = Utils.findRequiredViewAsType(source, R.id.tv_job_phone, "field 'tvJobPhone'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.tvVideoSh = Utils.findRequiredViewAsType(source, R.id.tv_video_sh, "field 'tvVideoSh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_video_info, "field 'tvVideoInfo' and method 'onViewClicked'");
    target.tvVideoInfo = Utils.castView(view, R.id.tv_video_info, "field 'tvVideoInfo'", TextView.class);
    tvVideoInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rounded image from the rounded-image library; the same type rule applies.
    target.ivVideoVideo = Utils.findRequiredViewAsType(source, R.id.iv_video_video, "field 'ivVideoVideo'", RoundedImageView.class);
    // A whole layout, not just a text, is clickable here, so taps anywhere in that block reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rel_video, "field 'relVideo' and method 'onViewClicked'");
    target.relVideo = Utils.castView(view, R.id.rel_video, "field 'relVideo'", RelativeLayout.class);
    relVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain ImageView, so any ImageView subclass in the layout is accepted.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    // Both lists are only bound here; this class sets no adapters or layout managers on them.
    target.imageRecyclerview = Utils.findRequiredViewAsType(source, R.id.image_recyclerview, "field 'imageRecyclerview'", RecyclerView.class);
    target.timeRecyclerview = Utils.findRequiredViewAsType(source, R.id.time_recyclerview, "field 'timeRecyclerview'", RecyclerView.class);
    target.tvYyxxSh = Utils.findRequiredViewAsType(source, R.id.tv_yyxx_sh, "field 'tvYyxxSh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yy_info, "field 'tvYyInfo' and method 'onViewClicked'");
    target.tvYyInfo = Utils.castView(view, R.id.tv_yy_info, "field 'tvYyInfo'", TextView.class);
    tvYyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvYyInfo and tvTimeInfo are separate click targets; onViewClicked must handle both ids.
    view = Utils.findRequiredView(source, R.id.tv_time_info, "field 'tvTimeInfo' and method 'onViewClicked'");
    target.tvTimeInfo = Utils.castView(view, R.id.tv_time_info, "field 'tvTimeInfo'", TextView.class);
    tvTimeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJqName = Utils.findRequiredViewAsType(source, R.id.tv_jq_name, "field 'tvJqName'", TextView.class);
    // llFq and llSq are clickable containers whose inner texts tvFq and tvSq are bound separately
    // further down.
    view = Utils.findRequiredView(source, R.id.ll_fq, "field 'llFq' and method 'onViewClicked'");
    target.llFq = Utils.castView(view, R.id.ll_fq, "field 'llFq'", LinearLayout.class);
    llFqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sq, "field 'llSq' and method 'onViewClicked'");
    target.llSq = Utils.castView(view, R.id.ll_sq, "field 'llSq'", LinearLayout.class);
    llSqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jq_info, "field 'tvJqInfo' and method 'onViewClicked'");
    target.tvJqInfo = Utils.castView(view, R.id.tv_jq_info, "field 'tvJqInfo'", TextView.class);
    tvJqInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJqSh = Utils.findRequiredViewAsType(source, R.id.tv_jq_sh, "field 'tvJqSh'", TextView.class);
    target.tvQuanName = Utils.findRequiredViewAsType(source, R.id.tv_quan_name, "field 'tvQuanName'", TextView.class);
    target.tvNewUser = Utils.findRequiredViewAsType(source, R.id.tv_new_user, "field 'tvNewUser'", TextView.class);
    target.tvOldUser = Utils.findRequiredViewAsType(source, R.id.tv_old_user, "field 'tvOldUser'", TextView.class);
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
    target.tvYyxx = Utils.findRequiredViewAsType(source, R.id.tv_yyxx, "field 'tvYyxx'", TextView.class);
    // Another clickable container; its handler is the same onViewClicked as every other clickable
    // view here.
    view = Utils.findRequiredView(source, R.id.rel_yyzz, "field 'relYyzz' and method 'onViewClicked'");
    target.relYyzz = Utils.castView(view, R.id.rel_yyzz, "field 'relYyzz'", RelativeLayout.class);
    relYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The summary block's texts are display-only; only the llAllMoney container below takes
    // clicks.
    target.llSum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'llSum'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvZfbNumber = Utils.findRequiredViewAsType(source, R.id.tv_zfb_number, "field 'tvZfbNumber'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvWxNumber = Utils.findRequiredViewAsType(source, R.id.tv_wx_number, "field 'tvWxNumber'", TextView.class);
    target.tvJq = Utils.findRequiredViewAsType(source, R.id.tv_jq, "field 'tvJq'", TextView.class);
    target.tvJqNumber = Utils.findRequiredViewAsType(source, R.id.tv_jq_number, "field 'tvJqNumber'", TextView.class);
    target.tvFq = Utils.findRequiredViewAsType(source, R.id.tv_fq, "field 'tvFq'", TextView.class);
    target.tvSq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tvSq'", TextView.class);
    // Last clickable view; once its listener is set, every activity field has been populated.
    view = Utils.findRequiredView(source, R.id.ll_all_money, "field 'llAllMoney' and method 'onViewClicked'");
    target.llAllMoney = Utils.castView(view, R.id.ll_all_money, "field 'llAllMoney'", LinearLayout.class);
    llAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; afterwards the activity's view fields are null.
   */
  @Override
  public void unbind() {
    MangeShopActivity target = this.target;
    // Reads and clears target first, so a repeated call throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty-four fields are nulled, including the display-only ones, so the activity holds no
    // view references.
    target.ivBack = null;
    target.tvAdd = null;
    target.tvClass = null;
    target.tvBasicSh = null;
    target.tvShopInfo = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvJobName = null;
    target.tvJobPhone = null;
    target.tvShopPhone = null;
    target.tvVideoSh = null;
    target.tvVideoInfo = null;
    target.ivVideoVideo = null;
    target.relVideo = null;
    target.ivMain = null;
    target.imageRecyclerview = null;
    target.timeRecyclerview = null;
    target.tvYyxxSh = null;
    target.tvYyInfo = null;
    target.tvTimeInfo = null;
    target.tvJqName = null;
    target.llFq = null;
    target.llSq = null;
    target.tvJqInfo = null;
    target.tvJqSh = null;
    target.tvQuanName = null;
    target.tvNewUser = null;
    target.tvOldUser = null;
    target.tvZt = null;
    target.tvYyxx = null;
    target.relYyzz = null;
    target.llSum = null;
    target.tvTotal = null;
    target.tvNumber = null;
    target.tvZfb = null;
    target.tvZfbNumber = null;
    target.tvWx = null;
    target.tvWxNumber = null;
    target.tvJq = null;
    target.tvJqNumber = null;
    target.tvFq = null;
    target.tvSq = null;
    target.llAllMoney = null;

    // Each listener is cleared before its reference is dropped, so the view stops calling into the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvShopInfoView.setOnClickListener(null);
    tvShopInfoView = null;
    tvVideoInfoView.setOnClickListener(null);
    tvVideoInfoView = null;
    relVideoView.setOnClickListener(null);
    relVideoView = null;
    tvYyInfoView.setOnClickListener(null);
    tvYyInfoView = null;
    tvTimeInfoView.setOnClickListener(null);
    tvTimeInfoView = null;
    llFqView.setOnClickListener(null);
    llFqView = null;
    llSqView.setOnClickListener(null);
    llSqView = null;
    tvJqInfoView.setOnClickListener(null);
    tvJqInfoView = null;
    relYyzzView.setOnClickListener(null);
    relYyzzView = null;
    llAllMoneyView.setOnClickListener(null);
    // With no superclass binding, cleanup ends here instead of delegating.
    llAllMoneyView = null;
  }
}
