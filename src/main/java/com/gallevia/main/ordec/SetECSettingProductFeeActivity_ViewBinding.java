/*
 * Connects SetECSettingProductFeeActivity to its layout by putting six views into typed fields and
 * making the send button forward clicks to onViewClicked; unbind clears all of them. Each lookup
 * is required, so a missing id or a view of another class throws from the constructor instead of
 * leaving a null field. The binding object holds the activity and the button until unbind, which
 * may run only once.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComScrollView;

public class SetECSettingProductFeeActivity_ViewBinding implements Unbinder {
  private SetECSettingProductFeeActivity target;

  private View sentBtnView;

  public SetECSettingProductFeeActivity_ViewBinding(final SetECSettingProductFeeActivity target,
      View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.setecsettingproductfeePageSettableBtn = Utils.findRequiredViewAsType(source, R.id.setecsettingproductfee_page_settable_btn, "field 'setecsettingproductfeePageSettableBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.setecsettingproductfeePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.setecsettingproductfee_page_linearlayout, "field 'setecsettingproductfeePageLinearlayout'", LinearLayout.class);
    // The cast throws unless the view at this id is a ComScrollView or a subclass of it.
    target.setecsettingproductfeePageScrollview = Utils.findRequiredViewAsType(source, R.id.setecsettingproductfee_page_scrollview, "field 'setecsettingproductfeePageScrollview'", ComScrollView.class);
    // A single lookup supplies both the Button field and the view that gets the click listener.
    View view = Utils.findRequiredView(source, R.id.setecsettingproductfee_page_sent_btn, "field 'setecsettingproductfeePageSentBtn' and method 'onViewClicked'");
    target.setecsettingproductfeePageSentBtn = Utils.castView(view, R.id.setecsettingproductfee_page_sent_btn, "field 'setecsettingproductfeePageSentBtn'", Button.class);
    sentBtnView = view;
    // A second tap that arrives before the main thread re-enables this listener is dropped, so a
    // burst of taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.setecsettingproductfeePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.setecsettingproductfee_page_recyclerview, "field 'setecsettingproductfeePageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetECSettingProductFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw at the check above.
    this.target = null;

    target.commonTitleTextview = null;
    target.setecsettingproductfeePageSettableBtn = null;
    target.noNetworkLayout = null;
    target.setecsettingproductfeePageLinearlayout = null;
    target.setecsettingproductfeePageScrollview = null;
    target.setecsettingproductfeePageSentBtn = null;
    target.setecsettingproductfeePageRecyclerview = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which it
    // captured as a final parameter.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
