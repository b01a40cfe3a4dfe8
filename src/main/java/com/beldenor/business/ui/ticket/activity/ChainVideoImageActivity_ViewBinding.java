/*
 * Connects ChainVideoImageActivity's layout to its twelve view fields and to its click handler.
 * Five of those views are also click targets: the back icon, ivZt, the relVideo container, the
 * video close icon and the confirm text. Each sends the clicked view to the activity's single
 * onViewClicked, which distinguishes them by id. The click views are held here so unbind can
 * detach their listeners. unbind nulls every field and may only be called once.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ChainVideoImageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled by unbind, which is what makes a second unbind throw.
   */
  private ChainVideoImageActivity target;

  /**
   * These five views are exactly the ones given listeners below. Keeping them lets unbind remove
   * the listeners without going through the activity's fields.
   */
  private View ivBackView;
  private View ivZtView;
  private View relVideoView;
  private View ivVideoCloseView;
  private View tvSureView;

  public ChainVideoImageActivity_ViewBinding(ChainVideoImageActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChainVideoImageActivity_ViewBinding(final ChainVideoImageActivity target, View source) {
    this.target = target;

    View view;
    // Each click target is found once with findRequiredView and then cast. The description names
    // both the field and the method, so a missing id produces an error saying what needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only fields are fetched and type-checked in one call, with no listener
    // attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zt, "field 'ivZt' and method 'onViewClicked'");
    target.ivZt = Utils.castView(view, R.id.iv_zt, "field 'ivZt'", ImageView.class);
    ivZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImageNumber = Utils.findRequiredViewAsType(source, R.id.tv_image_number, "field 'tvImageNumber'", TextView.class);
    // The cast expects the androidx RecyclerView, so a layout using a different RecyclerView class
    // would fail here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // relVideo is a RelativeLayout container. A tap on the container itself reaches onViewClicked
    // with the container as the argument.
    view = Utils.findRequiredView(source, R.id.rel_video, "field 'relVideo' and method 'onViewClicked'");
    target.relVideo = Utils.castView(view, R.id.rel_video, "field 'relVideo'", RelativeLayout.class);
    relVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopVideo = Utils.findRequiredViewAsType(source, R.id.iv_shop_video, "field 'ivShopVideo'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    // The close icon has a separate listener, so onViewClicked receives it with its own id,
    // distinct from relVideo's.
    view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'ivVideoClose' and method 'onViewClicked'");
    target.ivVideoClose = Utils.castView(view, R.id.iv_video_close, "field 'ivVideoClose'", ImageView.class);
    ivVideoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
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
  public void unbind() {
    ChainVideoImageActivity target = this.target;
    // Guards against a second unbind. The local copy lets the activity fields be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity keeps no view references once unbinding is
    // done.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.ivZt = null;
    target.tvImageNumber = null;
    target.recyclerView = null;
    target.relVideo = null;
    target.ivShopVideo = null;
    target.ivVideoPlay = null;
    target.ivVideoClose = null;
    target.ivVideoIcon = null;
    target.tvSure = null;

    // Listeners are detached from the same view objects they were set on, then those references
    // are dropped too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivZtView.setOnClickListener(null);
    ivZtView = null;
    relVideoView.setOnClickListener(null);
    relVideoView = null;
    ivVideoCloseView.setOnClickListener(null);
    ivVideoCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
