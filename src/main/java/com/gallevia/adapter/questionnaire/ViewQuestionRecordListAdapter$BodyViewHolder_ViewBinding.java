/*
 * Binds and releases the nine child views of a ViewQuestionRecordListAdapter.BodyViewHolder. The
 * constructor looks up each view by id in the row view and stores it in the holder's
 * package-private fields, and unbind sets those fields back to null. The binding keeps the holder
 * in target so unbind knows what to clear. Calls go in order: the constructor once, then unbind at
 * most once, because a second unbind finds target already null and throws.
 */
package com.gallevia.adapter.questionnaire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionRecordListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null on the first unbind, and that null is how a repeated
     * unbind is detected.
     */
    private ViewQuestionRecordListAdapter.BodyViewHolder target;

    public ViewQuestionRecordListAdapter$BodyViewHolder_ViewBinding(ViewQuestionRecordListAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when source lacks the
        // id or the view found is not of the given class. A row layout missing any of these nine
        // ids therefore fails when the holder is created, not later at the first setText.
        target.viewQuestionrecordlistAdapterItemKind = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_adapter_item_kind, "field 'viewQuestionrecordlistAdapterItemKind'", TextView.class);
        target.viewQuestionrecordlistAdapterItemSource = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_adapter_item_source, "field 'viewQuestionrecordlistAdapterItemSource'", TextView.class);
        target.viewQuestionrecordlistAdapterItemCreatedate = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_adapter_item_createdate, "field 'viewQuestionrecordlistAdapterItemCreatedate'", TextView.class);
        target.viewQuestionrecordlistAdapterItemWritedate = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_adapter_item_writedate, "field 'viewQuestionrecordlistAdapterItemWritedate'", TextView.class);
        target.viewQuestionrecordlistAdapterItemName = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_adapter_item_name, "field 'viewQuestionrecordlistAdapterItemName'", TextView.class);
        target.viewQuestionrecordlistAdapterItemBirthday = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_adapter_item_birthday, "field 'viewQuestionrecordlistAdapterItemBirthday'", TextView.class);
        target.viewQuestionrecordlistAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_adapter_item_phone, "field 'viewQuestionrecordlistAdapterItemPhone'", TextView.class);
        target.viewQuestionrecordlistAdapterItemEmail = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_adapter_item_email, "field 'viewQuestionrecordlistAdapterItemEmail'", TextView.class);
        target.viewQuestionrecordlistAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_questionrecordlist_adapter_item_linearlayout, "field 'viewQuestionrecordlistAdapterItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is reset below.
        ViewQuestionRecordListAdapter.BodyViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields are cleared, so the binding lets go of the holder and any later
        // unbind call hits the null check above.
        this.target = null;

        // Nulling each field removes the holder's references to the row's views, in the same set
        // of nine that the constructor assigned.
        target.viewQuestionrecordlistAdapterItemKind = null;
        target.viewQuestionrecordlistAdapterItemSource = null;
        target.viewQuestionrecordlistAdapterItemCreatedate = null;
        target.viewQuestionrecordlistAdapterItemWritedate = null;
        target.viewQuestionrecordlistAdapterItemName = null;
        target.viewQuestionrecordlistAdapterItemBirthday = null;
        target.viewQuestionrecordlistAdapterItemPhone = null;
        target.viewQuestionrecordlistAdapterItemEmail = null;
        target.viewQuestionrecordlistAdapterItemLinearlayout = null;
    }
}
