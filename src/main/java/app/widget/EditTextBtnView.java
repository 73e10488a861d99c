/*
 * Compound row that inflates its layout into itself and exposes the title label, editable value
 * field, container and bottom line through getters. The lookups come after the inflate call
 * because findViewById searches only this view's own subtree, and an id absent from the layout
 * makes the matching getter return null.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class EditTextBtnView extends LinearLayout {
    private LinearLayout layout, bottomLine;
    private TextView titleText;
    private EditText valueEdit;

    public EditTextBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_edittext_btn_v, this, true);

        layout = (LinearLayout) findViewById(R.id.com_edittext_btn_v_layout);
        bottomLine = (LinearLayout) findViewById(R.id.com_edittext_btn_v_bottomline);

        titleText = (TextView) findViewById(R.id.com_edittext_btn_v_title_text);
        valueEdit = (EditText) findViewById(R.id.com_edittext_btn_v_value_edit);

    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLine;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    /**
     * Declared as TextView, so callers must cast to EditText to reach EditText-only methods such
     * as setSelection.
     */
    public TextView getValueEditText() {
        return valueEdit;
    }

}
