/*
 * Binds EarnDetailActivity's back arrow, four text views and recycler view from the given root and
 * routes back-arrow clicks to onViewClicked; unbind reverses this once. Only the back arrow gets a
 * listener, so it is the only view kept in a field for detaching later.
 */
package com.beldenor.business.ui.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class EarnDetailActivity_ViewBinding implements Unbinder {
  private EarnDetailActivity target;

  private View ivBackView;

  public EarnDetailActivity_ViewBinding(EarnDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EarnDetailActivity_ViewBinding(final EarnDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Typed lookups throw if the id is absent or the view has a different class, so the layout and
    // these fields must stay in step.
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvShuidian = Utils.findRequiredViewAsType(source, R.id.tv_shuidian, "field 'tvShuidian'", TextView.class);
    target.tvWyMoney = Utils.findRequiredViewAsType(source, R.id.tv_wy_money, "field 'tvWyMoney'", TextView.class);
    target.tvKgMoney = Utils.findRequiredViewAsType(source, R.id.tv_kg_money, "field 'tvKgMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EarnDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvEdit = null;
    target.tvShuidian = null;
    target.tvWyMoney = null;
    target.tvKgMoney = null;
    target.recyclerView = null;

    // The listener is removed after the activity's fields are nulled, which works because this
    // object keeps its own reference to the back arrow.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
