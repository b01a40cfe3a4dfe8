/*
 * Binds TicketIssueFragment's recyclerView and tvEmpty from the inflated view and nulls them again
 * in unbind, which throws if it is called a second time.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketIssueFragment_ViewBinding implements Unbinder {
  private TicketIssueFragment target;

  public TicketIssueFragment_ViewBinding(TicketIssueFragment target, View source) {
    this.target = target;

    // Throws if fragment_ticket_issue lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketIssueFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
