/*
 * Binds the refreshLayout, multipleStatusView and recyclerView fields of an IBaseListActivity by
 * id, within the given view or, with the one-argument constructor, within the window's decor view.
 * Each lookup throws if the id is missing or the view has another type, so the layout must contain
 * all three. unbind nulls the same fields and the target, and calling it twice throws
 * IllegalStateException.
 */
package com.beldenor.business.ui.base.improve;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;

public class IBaseListActivity_ViewBinding implements Unbinder {
    private IBaseListActivity target;

    @UiThread
    public IBaseListActivity_ViewBinding(IBaseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IBaseListActivity_ViewBinding(IBaseListActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IBaseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.multipleStatusView = null;
        target.recyclerView = null;
    }
}
