/*
 * Fills a BGRadioViewHolder's view fields from its row view and clears them again. The constructor
 * looks up seven view ids under source and stores each match in the holder field of the same name.
 * unbind nulls those same fields. One binding serves one holder, and unbind may run only once.
 */
package com.gallevia.adapter.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionUserInfoContantAdapter$BGRadioViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind clears it, which is how a second
   * unbind call is detected.
   */
  private ViewQuestionUserInfoContantAdapter.BGRadioViewHolder target;

  public ViewQuestionUserInfoContantAdapter$BGRadioViewHolder_ViewBinding(
      ViewQuestionUserInfoContantAdapter.BGRadioViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // its view has a different class, and the quoted field name goes into that message. A layout
    // change that drops or retypes one of these views therefore fails here, when the holder is
    // created, rather than later during binding.
    target.viewQuestionBgradioAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.view_question_bgradio_adapter_item_title_text, "field 'viewQuestionBgradioAdapterItemTitleText'", TextView.class);
    target.viewQuestionBgradioAdapterItemRadiobtnBoy = Utils.findRequiredViewAsType(source, R.id.view_question_bgradio_adapter_item_radiobtn_boy, "field 'viewQuestionBgradioAdapterItemRadiobtnBoy'", RadioButton.class);
    target.viewQuestionBgradioAdapterItemRadiobtnGirl = Utils.findRequiredViewAsType(source, R.id.view_question_bgradio_adapter_item_radiobtn_girl, "field 'viewQuestionBgradioAdapterItemRadiobtnGirl'", RadioButton.class);
    target.viewQuestionBgradioAdapterItemRadiogroup = Utils.findRequiredViewAsType(source, R.id.view_question_bgradio_adapter_item_radiogroup, "field 'viewQuestionBgradioAdapterItemRadiogroup'", RadioGroup.class);
    target.viewQuestionBgradioAdapterItemArrow = Utils.findRequiredViewAsType(source, R.id.view_question_bgradio_adapter_item_arrow, "field 'viewQuestionBgradioAdapterItemArrow'", ImageView.class);
    target.viewQuestionBgradioAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.view_question_bgradio_adapter_item_layout, "field 'viewQuestionBgradioAdapterItemLayout'", LinearLayout.class);
    target.viewQuestionBgradioAdapterItemBar = Utils.findRequiredViewAsType(source, R.id.view_question_bgradio_adapter_item_bar, "field 'viewQuestionBgradioAdapterItemBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewQuestionUserInfoContantAdapter.BGRadioViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails the null check above instead of
    // running again.
    this.target = null;

    // Drops the holder's references to the row views; binding data into this holder afterwards
    // would throw NullPointerException.
    target.viewQuestionBgradioAdapterItemTitleText = null;
    target.viewQuestionBgradioAdapterItemRadiobtnBoy = null;
    target.viewQuestionBgradioAdapterItemRadiobtnGirl = null;
    target.viewQuestionBgradioAdapterItemRadiogroup = null;
    target.viewQuestionBgradioAdapterItemArrow = null;
    target.viewQuestionBgradioAdapterItemLayout = null;
    target.viewQuestionBgradioAdapterItemBar = null;
  }
}
