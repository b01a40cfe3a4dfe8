/*
 * ButterKnife binder for BtListFragment that adds three list views on top of the base
 * list-fragment binding. The superclass binds its own fields first, and this class fills the
 * status view, the list and the refresh layout. On unbind these fields are cleared before the
 * superclass clears its own.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListFragment_ViewBinding;

public class BtListFragment_ViewBinding extends IBaseListFragment_ViewBinding {
  private BtListFragment target;

  public BtListFragment_ViewBinding(BtListFragment target, View source) {
    // The superclass must bind first; this class only adds the fields specific to this fragment.
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or has a different view
    // type.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BtListFragment target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The superclass unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
