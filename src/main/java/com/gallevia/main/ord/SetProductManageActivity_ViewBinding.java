/*
 * Connects SetProductManageActivity's layout views to the activity's fields and sends clicks on
 * three controls to its onViewClicked. The constructor looks up each required view by id and
 * assigns it to the target. For the update button, the add button and the keyword-search control,
 * it also attaches a DebouncingOnClickListener. It keeps those three views in its own fields so
 * that unbind can later detach the listeners. unbind clears the target reference, nulls every
 * bound field and removes the listeners. It may run only once per binding.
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

/**
 * Holds the target until unbind, whose null check uses this reference to detect a second call.
 */
public class SetProductManageActivity_ViewBinding implements Unbinder {
  private SetProductManageActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View updateBtnView;

  private View addBtnView;

  private View keywordSearchView;

  public SetProductManageActivity_ViewBinding(final SetProductManageActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // Each clickable view is fetched once as a plain View and then cast. The same instance gets
    // both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.set_productmanage_page_update_btn, "field 'setProductmanagePageUpdateBtn' and method 'onViewClicked'");
    target.setProductmanagePageUpdateBtn = Utils.castView(view, R.id.set_productmanage_page_update_btn, "field 'setProductmanagePageUpdateBtn'", TextView.class);
    updateBtnView = view;
    // Each listener forwards the clicked view to the one onViewClicked, which must tell the
    // controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_productmanage_page_add_btn, "field 'setProductmanagePageAddBtn' and method 'onViewClicked'");
    target.setProductmanagePageAddBtn = Utils.castView(view, R.id.set_productmanage_page_add_btn, "field 'setProductmanagePageAddBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setProductmanagePageKeywordText = Utils.findRequiredViewAsType(source, R.id.set_productmanage_page_keyword_text, "field 'setProductmanagePageKeywordText'", EditText.class);
    target.setProductmanagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.set_productmanage_page_recyclerview, "field 'setProductmanagePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.setProductmanagePageAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.set_productmanage_page_add_group_btn, "field 'setProductmanagePageAddGroupBtn'", ComSTAddBtn.class);
    // The keyword-search control has no field on the target. It is bound only for its click
    // listener, so unbind reaches it through keywordSearchView alone.
    view = Utils.findRequiredView(source, R.id.set_productmanage_page_keyword_search, "method 'onViewClicked'");
    keywordSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetProductManageActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching the
    // nulled view fields.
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

    // Listeners are detached so the views no longer hold the anonymous listeners that capture the
    // activity.
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    keywordSearchView.setOnClickListener(null);
    keywordSearchView = null;
  }
}
