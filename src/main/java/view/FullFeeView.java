/*
 * Inflates fullfee_view into itself, attached, so the row's fields are children of this
 * LinearLayout and are found with findViewById on it.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallevia.R;

/**
 * One row of the delivery-method editor: the free-shipping-over-amount row (amount, fee, remove button). The host
 * looks up the row's fields by id.
 */
public class FullFeeView extends LinearLayout {
    public FullFeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fullfee_view, this, true);
    }
}
