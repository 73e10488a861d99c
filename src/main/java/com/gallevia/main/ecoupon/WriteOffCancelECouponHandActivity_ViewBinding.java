/*
 * Connects the hand-entry cancel screen to its layout. The constructor finds the title text,
 * barcode field and send button in the given root view, stores them in the activity's fields, and
 * routes button clicks to onViewClicked. unbind reverses this once, clearing those fields and the
 * click listener; a second call throws IllegalStateException.
 */
package com.gallevia.main.ecoupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WriteOffCancelECouponHandActivity_ViewBinding implements Unbinder {
  private WriteOffCancelECouponHandActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's button field has been
   * cleared.
   */
  private View sentButtonView;

  public WriteOffCancelECouponHandActivity_ViewBinding(final WriteOffCancelECouponHandActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.writeOffCancelEcouponHandPageEdit = Utils.findRequiredViewAsType(source, R.id.write_off_cancel_ecoupon_hand_page_edit, "field 'writeOffCancelEcouponHandPageEdit'", EditText.class);
    // A required lookup throws if the id is not in the layout; the message names both the field
    // and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.write_off_cancel_ecoupon_hand_page_sent_btn, "field 'writeOffCancelEcouponHandPageSentBtn' and method 'onViewClicked'");
    target.writeOffCancelEcouponHandPageSentBtn = Utils.castView(view, R.id.write_off_cancel_ecoupon_hand_page_sent_btn, "field 'writeOffCancelEcouponHandPageSentBtn'", Button.class);
    sentButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not open two
    // confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WriteOffCancelECouponHandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails the null check above.
    this.target = null;

    target.commonTitleTextview = null;
    target.writeOffCancelEcouponHandPageEdit = null;
    target.writeOffCancelEcouponHandPageSentBtn = null;

    sentButtonView.setOnClickListener(null);
    sentButtonView = null;
  }
}
