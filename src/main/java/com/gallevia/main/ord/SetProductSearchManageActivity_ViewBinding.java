/*
 * Binds a SetProductSearchManageActivity to its layout. The constructor finds each required view
 * under the source view and stores it in the activity's fields. Clicks on the update button, the
 * add button and the keyword-search control all go to the activity's single onViewClicked handler.
 * The three clickable views are also kept here so unbind can detach their listeners. Call unbind
 * once, when the views are torn down; a second call throws.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComSTAddBtn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetProductSearchManageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is how a repeated unbind is detected.
   */
  private SetProductSearchManageActivity target;

  /**
   * Held only so unbind can remove this view's listener after the activity's fields are nulled.
   */
  private View updateBtnView;

  private View addBtnView;

  private View keywordSearchView;

  public SetProductSearchManageActivity_ViewBinding(final SetProductSearchManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // findRequiredView throws if the id is absent under source, using this description in its
    // message; castView then checks the view is a TextView.
    view = Utils.findRequiredView(source, R.id.set_productmanage_page_update_btn, "field 'setProductmanagePageUpdateBtn' and method 'onViewClicked'");
    target.setProductmanagePageUpdateBtn = Utils.castView(view, R.id.set_productmanage_page_update_btn, "field 'setProductmanagePageUpdateBtn'", TextView.class);
    updateBtnView = view;
    // The debouncing listener filters rapid repeat taps. onViewClicked must tell the three
    // controls apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_productmanage_page_add_btn, "field 'setProductmanagePageAddBtn' and method 'onViewClicked'");
    target.setProductmanagePageAddBtn = Utils.castView(view, R.id.set_productmanage_page_add_btn, "field 'setProductmanagePageAddBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.setProductmanagePageKeywordText = Utils.findRequiredViewAsType(source, R.id.set_productmanage_page_keyword_text, "field 'setProductmanagePageKeywordText'", EditText.class);
    target.setProductmanagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.set_productmanage_page_recyclerview, "field 'setProductmanagePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.setProductmanagePageAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.set_productmanage_page_add_group_btn, "field 'setProductmanagePageAddGroupBtn'", ComSTAddBtn.class);
    // The search control has no activity field, so this reference is unbind's only handle on it.
    view = Utils.findRequiredView(source, R.id.set_productmanage_page_keyword_search, "method 'onViewClicked'");
    keywordSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes any later call fail at the null check.
    SetProductSearchManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.setProductmanagePageUpdateBtn = null;
    target.setProductmanagePageAddBtn = null;
    target.setProductmanagePageKeywordText = null;
    target.setProductmanagePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.setProductmanagePageAddGroupBtn = null;

    // Each listener captures the activity, so removing it drops that reference from views that may
    // outlive the binding.
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    keywordSearchView.setOnClickListener(null);
    keywordSearchView = null;
  }
}
