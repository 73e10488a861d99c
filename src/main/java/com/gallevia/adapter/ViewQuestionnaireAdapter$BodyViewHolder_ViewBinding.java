/*
 * Binds the six views of a questionnaire body row into the fields of
 * ViewQuestionnaireAdapter.BodyViewHolder, and clears them again on unbind. The constructor looks
 * up each view by id under the given source view, and unbind may run only once after that.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionnaireAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private ViewQuestionnaireAdapter.BodyViewHolder target;

    /**
     * Each lookup goes through ButterKnife's findRequiredViewAsType. It throws an
     * IllegalStateException that names the field from the quoted description if the id is absent
     * from the layout or the view is not of the requested class. A layout change that drops or
     * retypes one of these ids therefore fails as soon as the holder is created.
     */
    public ViewQuestionnaireAdapter$BodyViewHolder_ViewBinding(ViewQuestionnaireAdapter.BodyViewHolder target, View source) {
        this.target = target;

        target.viewQuestionnaireAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_item_title_text, "field 'viewQuestionnaireAdapterItemTitleText'", TextView.class);
        target.viewQuestionnaireAdapterItemValueText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_item_value_text, "field 'viewQuestionnaireAdapterItemValueText'", TextView.class);
        target.viewQuestionnaireAdapterItemAddText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_item_add_text, "field 'viewQuestionnaireAdapterItemAddText'", TextView.class);
        target.viewQuestionnaireAdapterItemImg = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_item_img, "field 'viewQuestionnaireAdapterItemImg'", ImageView.class);
        target.viewQuestionnaireAdapterItemArrow = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_item_arrow, "field 'viewQuestionnaireAdapterItemArrow'", ImageView.class);
        target.viewQuestionnaireAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_item_layout, "field 'viewQuestionnaireAdapterItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ViewQuestionnaireAdapter.BodyViewHolder target = this.target;
        // The member is cleared before the fields, so a second unbind call finds null and throws
        // rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewQuestionnaireAdapterItemTitleText = null;
        target.viewQuestionnaireAdapterItemValueText = null;
        target.viewQuestionnaireAdapterItemAddText = null;
        target.viewQuestionnaireAdapterItemImg = null;
        target.viewQuestionnaireAdapterItemArrow = null;
        target.viewQuestionnaireAdapterItemLayout = null;
    }
}
