/*
 * Spacer that inflates its fixed layout into this LinearLayout and keeps no references, so its
 * look comes entirely from the resource.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallevia.R;

public class SpaceView extends LinearLayout {
    public SpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_space_view, this, true);
    }
}
