/*
 * Binds ChainFirstActivity's form views: the logo image, the name, phone, service and address
 * fields, text labels, two RecyclerViews and the video images. Eleven of them (tvAddTime, ivZt,
 * ivBack, tvNext, relLogo, relAddress, relFl, ivShopVideo, ivVideoPlay, ivVideoClose and relSq)
 * also get debounced click listeners. Every one of these listeners calls onViewClicked with the
 * clicked view, so the handler must tell them apart by id. Every lookup is required, so a layout
 * lacking any of these ids, or holding a different view class, fails during construction. unbind
 * reverses all of it once.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.view.CircleImageView;

public class ChainFirstActivity_ViewBinding implements Unbinder {
  private ChainFirstActivity target;

  /**
   * Each of these fields keeps the exact view that received a listener, separately from the
   * activity's field, so unbind can still detach the listener after the activity fields are
   * nulled.
   */
  private View tvAddTimeView;
  private View ivZtView;
  private View ivBackView;
  private View tvNextView;
  private View relLogoView;
  private View relAddressView;
  private View relFlView;
  private View ivShopVideoView;
  private View ivVideoPlayView;
  private View ivVideoCloseView;
  private View relSqView;

  public ChainFirstActivity_ViewBinding(ChainFirstActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  public ChainFirstActivity_ViewBinding(final ChainFirstActivity target, View source) {
    this.target = target;

    View view;
    // ivLogo is typed as CircleImageView, so the view with this id must be that class or the
    // lookup throws.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtService = Utils.findRequiredViewAsType(source, R.id.edt_service, "field 'edtService'", EditText.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    // ivTime is bound as a RecyclerView; its type comes from the class passed here, not from its
    // name.
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", RecyclerView.class);
    // The local view is reused for each clickable: it is found once, cast into the activity field,
    // stored for unbind and given its listener before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_add_time, "field 'tvAddTime' and method 'onViewClicked'");
    target.tvAddTime = Utils.castView(view, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    tvAddTimeView = view;
    // The clicked view is forwarded as is, so the shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zt, "field 'ivZt' and method 'onViewClicked'");
    target.ivZt = Utils.castView(view, R.id.iv_zt, "field 'ivZt'", ImageView.class);
    ivZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups are independent of each other, so their order only matters for which missing id is
    // reported first.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNumberImage = Utils.findRequiredViewAsType(source, R.id.tv_number_image, "field 'tvNumberImage'", TextView.class);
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
    target.tvFenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_logo, "field 'relLogo' and method 'onViewClicked'");
    target.relLogo = Utils.castView(view, R.id.rel_logo, "field 'relLogo'", RelativeLayout.class);
    relLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_address, "field 'relAddress' and method 'onViewClicked'");
    target.relAddress = Utils.castView(view, R.id.rel_address, "field 'relAddress'", RelativeLayout.class);
    relAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_fl, "field 'relFl' and method 'onViewClicked'");
    target.relFl = Utils.castView(view, R.id.rel_fl, "field 'relFl'", RelativeLayout.class);
    relFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_video, "field 'ivShopVideo' and method 'onViewClicked'");
    target.ivShopVideo = Utils.castView(view, R.id.iv_shop_video, "field 'ivShopVideo'", ImageView.class);
    ivShopVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivVideoIcon has no listener, unlike the play and close views around it, so unbind only
    // clears its field.
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onViewClicked'");
    target.ivVideoPlay = Utils.castView(view, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    ivVideoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tvSq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'ivVideoClose' and method 'onViewClicked'");
    target.ivVideoClose = Utils.castView(view, R.id.iv_video_close, "field 'ivVideoClose'", ImageView.class);
    ivVideoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sq, "field 'relSq' and method 'onViewClicked'");
    target.relSq = Utils.castView(view, R.id.rel_sq, "field 'relSq'", RelativeLayout.class);
    relSqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all 24 activity view fields and then removes the 11 listeners; after this the activity
   * holds no view references from this binding.
   */
  @Override
  public void unbind() {
    ChainFirstActivity target = this.target;
    // target is nulled on the first call, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtService = null;
    target.tvAdress = null;
    target.edtAddress = null;
    target.ivTime = null;
    target.tvAddTime = null;
    target.ivZt = null;
    target.recyclerView = null;
    target.tvNumberImage = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFenlei = null;
    target.tvNext = null;
    target.relLogo = null;
    target.relAddress = null;
    target.relFl = null;
    target.ivShopVideo = null;
    target.ivVideoIcon = null;
    target.ivVideoPlay = null;
    target.tvSq = null;
    target.ivVideoClose = null;
    target.relSq = null;

    // Listeners are removed through the saved views, because the activity fields were cleared just
    // above.
    tvAddTimeView.setOnClickListener(null);
    tvAddTimeView = null;
    ivZtView.setOnClickListener(null);
    ivZtView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    relLogoView.setOnClickListener(null);
    relLogoView = null;
    relAddressView.setOnClickListener(null);
    relAddressView = null;
    relFlView.setOnClickListener(null);
    relFlView = null;
    ivShopVideoView.setOnClickListener(null);
    ivShopVideoView = null;
    ivVideoPlayView.setOnClickListener(null);
    ivVideoPlayView = null;
    ivVideoCloseView.setOnClickListener(null);
    ivVideoCloseView = null;
    relSqView.setOnClickListener(null);
    relSqView = null;
  }
}
