/*
 * Binds the seven views of a questionnaire row holder and releases them again. The constructor
 * looks up each view by id in the row's root view and stores it straight into the holder's
 * package-private fields. unbind clears those fields and its own reference, so the row views can
 * be let go. ButterKnife.bind in the holder finds this class by the holder's binary name plus the
 * _ViewBinding suffix, so the class name has to match.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class QuestionnaireManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private QuestionnaireManageAdapter.BodyViewHolder target;

  public QuestionnaireManageAdapter$BodyViewHolder_ViewBinding(
      QuestionnaireManageAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from the inflated row or the
    // view has another type, and the quoted field description goes into that message. One missing
    // id therefore makes the whole holder fail at creation.
    target.questionnaireManageAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_title, "field 'questionnaireManageAdapterItemTitle'", TextView.class);
    target.questionnaireManageAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_date, "field 'questionnaireManageAdapterItemDate'", TextView.class);
    target.questionnaireManageAdapterItemQrcode = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_qrcode, "field 'questionnaireManageAdapterItemQrcode'", TextView.class);
    target.questionnaireManageAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_linearlayout, "field 'questionnaireManageAdapterItemLinearlayout'", LinearLayout.class);
    target.questionnaireManageAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_del, "field 'questionnaireManageAdapterItemDel'", TextView.class);
    target.questionnaireManageAdapterItemStop = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_stop, "field 'questionnaireManageAdapterItemStop'", TextView.class);
    target.questionnaireManageAdapterItemResume = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_adapter_item_resume, "field 'questionnaireManageAdapterItemResume'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireManageAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.questionnaireManageAdapterItemTitle = null;
    target.questionnaireManageAdapterItemDate = null;
    target.questionnaireManageAdapterItemQrcode = null;
    target.questionnaireManageAdapterItemLinearlayout = null;
    target.questionnaireManageAdapterItemDel = null;
    target.questionnaireManageAdapterItemStop = null;
    target.questionnaireManageAdapterItemResume = null;
  }
}
