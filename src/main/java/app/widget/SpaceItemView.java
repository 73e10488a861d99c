/*
 * Spacer that only inflates a fixed layout into itself; it keeps no child references and exposes
 * no getters.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallevia.R;

public class SpaceItemView extends LinearLayout {
    public SpaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_space_item, this, true);
    }
}
