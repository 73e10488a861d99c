/*
 * Wires the views of SetStoreORDProductAttachGroupActivity into its fields and sends taps on the
 * send button to the activity's onViewClicked. The constructor looks up each required view by id
 * in source and casts it to the field's type. A missing or mismatched view makes the lookup throw,
 * with the quoted description naming the field. unbind later clears those fields and detaches the
 * click listener, and it can succeed only once per instance.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetStoreORDProductAttachGroupActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private SetStoreORDProductAttachGroupActivity target;

  /**
   * The send button view is kept here so unbind can remove its listener after the activity's own
   * field has been nulled.
   */
  private View sentBtnView;

  public SetStoreORDProductAttachGroupActivity_ViewBinding(
      final SetStoreORDProductAttachGroupActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.setStoreordproductattachgroupPageAddBtn = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroup_page_add_btn, "field 'setStoreordproductattachgroupPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.setStoreordproductattachgroupPageRecyclerviewGroup = Utils.findRequiredViewAsType(source, R.id.set_storeordproductattachgroup_page_recyclerview_group, "field 'setStoreordproductattachgroupPageRecyclerviewGroup'", RecyclerView.class);
    // Fetched first as a plain View because it feeds both the field and the click listener, so the
    // error description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.set_storeordproductattachgroup_page_sent_btn, "field 'setStoreordproductattachgroupPageSentBtn' and method 'onViewClicked'");
    target.setStoreordproductattachgroupPageSentBtn = Utils.castView(view, R.id.set_storeordproductattachgroup_page_sent_btn, "field 'setStoreordproductattachgroupPageSentBtn'", Button.class);
    sentBtnView = view;
    // ButterKnife's debouncing listener drops taps that arrive again before the main thread moves
    // on, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetStoreORDProductAttachGroupActivity target = this.target;
    // The activity is copied to a local and this.target is nulled first, so a second unbind call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.setStoreordproductattachgroupPageAddBtn = null;
    target.noNetworkLayout = null;
    target.setStoreordproductattachgroupPageRecyclerviewGroup = null;
    target.setStoreordproductattachgroupPageSentBtn = null;

    // The anonymous listener captured the activity, so it is detached here so the button no longer
    // references the activity.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
