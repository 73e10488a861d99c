/*
 * Editable row with a title, an input field and a cancel label. The constructor inflates the
 * layout into this view and caches each child, and callers read the input or attach the cancel
 * action through the getters.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class SwipeEditTextView extends LinearLayout {
    private LinearLayout layout;
    private TextView titleText;
    private EditText valueEdit;
    private TextView cancelText;

    public SwipeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_my_edittext_swipe_btn, this, true);

        layout = (LinearLayout) findViewById(R.id.com_my_edittext_swipe_btn_layout);
        titleText = (TextView) findViewById(R.id.com_my_edittext_swipe_btn_title_text);
        valueEdit = (EditText) findViewById(R.id.com_my_edittext_swipe_btn_value_edit);
        cancelText = (TextView) findViewById(R.id.com_my_edittext_swipe_btn_cancel);

    }

    public TextView getCancelTextview() {
        return cancelText;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    /**
     * Return type is TextView, so callers cast to EditText for methods such as setSelection;
     * getText works without a cast.
     */
    public TextView getValueEditText() {
        return valueEdit;
    }
}
