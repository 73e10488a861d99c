/*
 * Finds the activity's title, add label, linear layout, scroll view and send button inside the
 * source view, assigns them to the activity's fields and connects the send button to
 * onViewClicked. unbind nulls each of the five fields it set and detaches the listener. It must
 * not be called twice, because the second call throws.
 */
package com.gallevia.main.reserve.welvirix;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddWelviRixActivity_ViewBinding implements Unbinder {
  private AddWelviRixActivity target;

  /**
   * The send button is held apart from the activity's field, so unbind can clear its listener even
   * after that field is nulled.
   */
  private View sentBtnView;

  public AddWelviRixActivity_ViewBinding(final AddWelviRixActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch shows up at bind time rather than at first use.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addWelvirixPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_welvirix_page_add_btn, "field 'addWelvirixPageAddBtn'", TextView.class);
    target.addWelvirixPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_welvirix_page_linearlayout, "field 'addWelvirixPageLinearlayout'", LinearLayout.class);
    target.addWelvirixPageScrollview = Utils.findRequiredViewAsType(source, R.id.add_welvirix_page_scrollview, "field 'addWelvirixPageScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.add_welvirix_page_sent_btn, "field 'addWelvirixPageSentBtn' and method 'onViewClicked'");
    target.addWelvirixPageSentBtn = Utils.castView(view, R.id.add_welvirix_page_sent_btn, "field 'addWelvirixPageSentBtn'", Button.class);
    sentBtnView = view;
    // Clicks pass through a debouncing listener, which drops rapid repeat taps on send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddWelviRixActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind stop at the check above.
    this.target = null;

    target.commonTitleTextview = null;
    target.addWelvirixPageAddBtn = null;
    target.addWelvirixPageLinearlayout = null;
    target.addWelvirixPageScrollview = null;
    target.addWelvirixPageSentBtn = null;

    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
