/*
 * Fills a BodyViewHolder's seven view fields by looking up their ids under the row view, and nulls
 * them again in unbind. The fields are a radio button, two text views, an image, two linear
 * layouts and an edit box. The adapter's bind logic reads every one of them, so each must exist in
 * the row layout with the class given here. One binding serves one holder; unbind must follow the
 * constructor and may run only once.
 */
package com.gallevia.adapter.questionnaire;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionUserInfoContantAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; non-null from construction until unbind, which uses the null to refuse a
   * second call.
   */
  private ViewQuestionUserInfoContantAdapter.BodyViewHolder target;

  public ViewQuestionUserInfoContantAdapter$BodyViewHolder_ViewBinding(
      ViewQuestionUserInfoContantAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or its view has another class, so every view listed here is mandatory in the layout.
    target.viewQuestionuserinfoContantAdapterItemTitleRadiobutton = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_contant_adapter_item_title_radiobutton, "field 'viewQuestionuserinfoContantAdapterItemTitleRadiobutton'", RadioButton.class);
    target.viewQuestionuserinfoContantAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_contant_adapter_item_title_text, "field 'viewQuestionuserinfoContantAdapterItemTitleText'", TextView.class);
    target.viewQuestionuserinfoContantAdapterItemValueText = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_contant_adapter_item_value_text, "field 'viewQuestionuserinfoContantAdapterItemValueText'", TextView.class);
    target.viewQuestionuserinfoContantAdapterItemArrow = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_contant_adapter_item_arrow, "field 'viewQuestionuserinfoContantAdapterItemArrow'", ImageView.class);
    target.viewQuestionuserinfoContantAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_contant_adapter_item_layout, "field 'viewQuestionuserinfoContantAdapterItemLayout'", LinearLayout.class);
    // The edit box is looked up as EditText because the adapter sets its text, focusability and
    // touch listener.
    target.viewQuestionuserinfoContantAdapterItemValueEdit = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_contant_adapter_item_value_edit, "field 'viewQuestionuserinfoContantAdapterItemValueEdit'", EditText.class);
    target.viewQuestionuserinfoContantAdapterItemBar = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_contant_adapter_item_bar, "field 'viewQuestionuserinfoContantAdapterItemBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewQuestionUserInfoContantAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    // Releases the holder's view references; binding data into this holder afterwards would throw
    // NullPointerException.
    target.viewQuestionuserinfoContantAdapterItemTitleRadiobutton = null;
    target.viewQuestionuserinfoContantAdapterItemTitleText = null;
    target.viewQuestionuserinfoContantAdapterItemValueText = null;
    target.viewQuestionuserinfoContantAdapterItemArrow = null;
    target.viewQuestionuserinfoContantAdapterItemLayout = null;
    target.viewQuestionuserinfoContantAdapterItemValueEdit = null;
    target.viewQuestionuserinfoContantAdapterItemBar = null;
  }
}
