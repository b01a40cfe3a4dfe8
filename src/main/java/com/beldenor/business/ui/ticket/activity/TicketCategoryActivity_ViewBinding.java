/*
 * Connects the category screen's two lists and its back button to the layout's views, and undoes
 * that in unbind.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketCategoryActivity_ViewBinding implements Unbinder {
  private TicketCategoryActivity target;

  private View ivBackView;

  public TicketCategoryActivity_ViewBinding(TicketCategoryActivity target) {
    // Views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TicketCategoryActivity_ViewBinding(final TicketCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerFirst = Utils.findRequiredViewAsType(source, R.id.recycler_first, "field 'recyclerFirst'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back button has no field, so its view is kept only to remove the listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketCategoryActivity target = this.target;
    // A second unbind call throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the list references and the listener leaves the views no longer pointing at the
    // activity.
    target.recyclerFirst = null;
    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
