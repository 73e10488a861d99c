/*
 * Connects a TransactionSettingActivity to its inflated layout. The constructor looks up every
 * annotated view by id and stores it in the matching field. It also wires the send button to
 * onViewClicked through a debouncing listener. unbind nulls each field and detaches the click
 * listener, and it throws if called twice. Every lookup is required, so a layout missing any of
 * these ids fails when the activity binds.
 */
package com.gallevia.main.tra;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComScrollView;

public class TransactionSettingActivity_ViewBinding implements Unbinder {
  private TransactionSettingActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View sentBtnView;

  public TransactionSettingActivity_ViewBinding(final TransactionSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.traSettingPageSettableBtn = Utils.findRequiredViewAsType(source, R.id.tra_setting_page_settable_btn, "field 'traSettingPageSettableBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.traSettingPageTrauplimitcashImage = Utils.findRequiredViewAsType(source, R.id.tra_setting_page_trauplimitcash_image, "field 'traSettingPageTrauplimitcashImage'", ImageView.class);
    target.traSettingPageTrauplimitcashText = Utils.findRequiredViewAsType(source, R.id.tra_setting_page_trauplimitcash_text, "field 'traSettingPageTrauplimitcashText'", TextView.class);
    target.traSettingPageTrauplimitcashEdit = Utils.findRequiredViewAsType(source, R.id.tra_setting_page_trauplimitcash_edit, "field 'traSettingPageTrauplimitcashEdit'", EditText.class);
    target.traSettingPageTrauplimitcashNotNull = Utils.findRequiredViewAsType(source, R.id.tra_setting_page_trauplimitcash_not_null, "field 'traSettingPageTrauplimitcashNotNull'", TextView.class);
    target.traSettingPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.tra_setting_page_linearlayout, "field 'traSettingPageLinearlayout'", LinearLayout.class);
    target.traSettingPageScrollview = Utils.findRequiredViewAsType(source, R.id.tra_setting_page_scrollview, "field 'traSettingPageScrollview'", ComScrollView.class);
    // Looked up as a plain View first, because the same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tra_setting_page_sent_btn, "field 'traSettingPageSentBtn' and method 'onViewClicked'");
    target.traSettingPageSentBtn = Utils.castView(view, R.id.tra_setting_page_sent_btn, "field 'traSettingPageSentBtn'", Button.class);
    sentBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a fast double tap sends one modify request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionSettingActivity target = this.target;
    // Nulling target first makes any later unbind fail here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.traSettingPageSettableBtn = null;
    target.noNetworkLayout = null;
    target.traSettingPageTrauplimitcashImage = null;
    target.traSettingPageTrauplimitcashText = null;
    target.traSettingPageTrauplimitcashEdit = null;
    target.traSettingPageTrauplimitcashNotNull = null;
    target.traSettingPageLinearlayout = null;
    target.traSettingPageScrollview = null;
    target.traSettingPageSentBtn = null;

    // Removing the listener drops the view's reference to the activity through target.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
