/*
 * Binds SelectAttachActivity's views by ID and routes clicks on the send button, sort toggle and
 * add button to the activity's onViewClicked, which tells them apart by view ID. The constructor
 * looks up each required view, casting it to the field's type and failing if it is missing or
 * mismatched; the three clickable views are also kept in fields here. unbind clears the activity's
 * fields and then removes the click listeners through those kept views, so it must run only once;
 * a second call throws because the target is already null.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gallevia.R;

public class SelectAttachActivity_ViewBinding implements Unbinder {
  private SelectAttachActivity target;

  private View selectAttachPageSentBtnView;
  private View selectAttachPageSortBtnView;
  private View selectAttachPageAddView;

  public SelectAttachActivity_ViewBinding(SelectAttachActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.selectAttachPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_attach_page_recyclerview, "field 'selectAttachPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // The lookup message names both the field and the method, so a missing view reports that the
    // click handler could not be attached either.
    view = Utils.findRequiredView(source, R.id.select_attach_page_sent_btn, "field 'selectAttachPageSentBtn' and method 'onViewClicked'");
    target.selectAttachPageSentBtn = Utils.castView(view, R.id.select_attach_page_sent_btn, "field 'selectAttachPageSentBtn'", Button.class);
    selectAttachPageSentBtnView = view;
    // The debouncing wrapper ignores further clicks until the main thread has processed the
    // current one, so a quick double tap does not run onViewClicked twice; the same wrapper is
    // used for all three buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_attach_page_sort_btn, "field 'selectAttachPageSortBtn' and method 'onViewClicked'");
    target.selectAttachPageSortBtn = Utils.castView(view, R.id.select_attach_page_sort_btn, "field 'selectAttachPageSortBtn'", TextView.class);
    selectAttachPageSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_attach_page_add, "field 'selectAttachPageAdd' and method 'onViewClicked'");
    target.selectAttachPageAdd = Utils.castView(view, R.id.select_attach_page_add, "field 'selectAttachPageAdd'", FloatingActionButton.class);
    selectAttachPageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two lookups come after the click wiring; their order does not matter because each only
    // reads from source.
    target.selectAttachPageRecyclerviewSort = Utils.findRequiredViewAsType(source, R.id.select_attach_page_recyclerview_sort, "field 'selectAttachPageRecyclerviewSort'", RecyclerView.class);
    target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectAttachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.selectAttachPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.selectAttachPageSentBtn = null;
    target.selectAttachPageSortBtn = null;
    target.selectAttachPageAdd = null;
    target.selectAttachPageRecyclerviewSort = null;
    target.noDataLayoutImage = null;

    // The listeners are removed through the kept view references because the activity's fields
    // were already nulled above.
    selectAttachPageSentBtnView.setOnClickListener(null);
    selectAttachPageSentBtnView = null;
    selectAttachPageSortBtnView.setOnClickListener(null);
    selectAttachPageSortBtnView = null;
    selectAttachPageAddView.setOnClickListener(null);
    selectAttachPageAddView = null;
  }
}
