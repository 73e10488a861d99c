/*
 * Inflates countclass_view into itself, attached, so the row's fields are children of this
 * LinearLayout and are found with findViewById on it.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallevia.R;

/**
 * One row of the delivery-method editor: a fee tier by item count (quantity, fee, remove button). The host
 * looks up the row's fields by id.
 */
public class CountClassView extends LinearLayout {
    public CountClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.countclass_view, this, true);
    }
}
