/*
 * Binds the comment-management screen's header counts, search box, date texts, tab strip and reply
 * bar to the activity's fields. Clicks on the back icon, both date texts and the send button go to
 * onViewClicked, which switches on the view id. The superclass binding runs first, and unbind
 * clears this class's fields and listeners before delegating to it.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class ManagetCommentActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  /**
   * Null after unbind; a second unbind finds it null and throws.
   */
  private ManagetCommentActivity target;

  /**
   * Only the four clickable views are kept, since unbind must detach their listeners; display-only
   * views need no such handle.
   */
  private View ivBackView;
  private View tvBeginTimeView;
  private View tvEndTimeView;
  private View tvSendView;

  public ManagetCommentActivity_ViewBinding(ManagetCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagetCommentActivity_ViewBinding(final ManagetCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws with this description naming the field and the handler; castView then
    // checks the type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks are debounced, so a second tap that arrives before the main thread has handled the
    // first is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Count and percentage texts are filled by evaluationManagementSuccess and take no clicks.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.tvLikeProportion = Utils.findRequiredViewAsType(source, R.id.tv_like_proportion, "field 'tvLikeProportion'", TextView.class);
    target.tvRoastNumber = Utils.findRequiredViewAsType(source, R.id.tv_roast_number, "field 'tvRoastNumber'", TextView.class);
    target.tvRoastProportion = Utils.findRequiredViewAsType(source, R.id.tv_roast_proportion, "field 'tvRoastProportion'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Both date texts open the picker through onViewClicked; which one was tapped decides whether
    // the begin or the end date is set.
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    tvBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip is only bound here; its tabs and their listener are added in the activity's
    // initView.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    // The send button's handler posts the reply text only when it is not blank.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagetCommentActivity target = this.target;
    // Guards against double unbinding by throwing instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommentNum = null;
    target.tvLikeNumber = null;
    target.tvLikeProportion = null;
    target.tvRoastNumber = null;
    target.tvRoastProportion = null;
    target.etSearch = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tabLayout = null;
    target.llReply = null;
    target.etReply = null;
    target.tvSend = null;

    // Detaching listeners stops late clicks from reaching an activity whose fields are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBeginTimeView.setOnClickListener(null);
    tvBeginTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;

    // Superclass fields are released last.
    super.unbind();
  }
}
