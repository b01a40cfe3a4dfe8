/*
 * Binds the empty-state text and the recycler view of TicketMoneyFragment's layout to its fields,
 * and unbind clears both; ButterKnife throws if either id is missing or has another type.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketMoneyFragment_ViewBinding implements Unbinder {
  private TicketMoneyFragment target;

  public TicketMoneyFragment_ViewBinding(TicketMoneyFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketMoneyFragment target = this.target;
    // A second call finds target null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.recyclerView = null;
  }
}
