/*
 * Inflates its row layout into itself, attached, when built from XML. The row's fields become
 * children of this LinearLayout, so the caller finds them with findViewById on this view.
 */
package row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallevia.R;

/**
 * One delivery distance range row of the ordering settings (delivery_distancerangecash_view): its
 * distances, fee fields, full-amount check and delete button, looked up by id by the caller.
 */
public class SelectRowView extends LinearLayout {
    public SelectRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.delivery_distancerangecash_view, this, true);
    }
}
