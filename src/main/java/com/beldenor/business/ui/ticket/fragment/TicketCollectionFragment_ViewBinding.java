/*
 * Binds TicketCollectionFragment's tvEmpty and recyclerView from the inflated view and nulls them
 * again in unbind, which can run only once.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketCollectionFragment_ViewBinding implements Unbinder {
  private TicketCollectionFragment target;

  public TicketCollectionFragment_ViewBinding(TicketCollectionFragment target, View source) {
    this.target = target;

    // In ButterKnife, both lookups throw if the layout lacks the id or the view has a different
    // type.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketCollectionFragment target = this.target;
    // This check makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.recyclerView = null;
  }
}
