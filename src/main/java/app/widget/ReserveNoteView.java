/*
 * Note row with a title, a value and a note text, plus two SMS icons. The constructor inflates its
 * layout into this view and caches the children, and callers fill the texts through the getters.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ReserveNoteView extends LinearLayout {
    private LinearLayout layout;
    private TextView titleText, noteText, valueText;
    private ImageView smsIcon, smsByStoreIcon;

    /**
     * Inflating with attachToRoot true adds the layout's views under this LinearLayout before the
     * lookups run; without that step every findViewById here would return null.
     */
    public ReserveNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.reserve_note_view, this, true);

        layout = (LinearLayout) findViewById(R.id.reserve_note_view_layout);
        titleText = (TextView) findViewById(R.id.reserve_note_view_title_text);
        valueText = (TextView) findViewById(R.id.reserve_note_view_value_text);
        noteText = (TextView) findViewById(R.id.reserve_note_view_note_text);
        smsIcon = (ImageView) findViewById(R.id.reserve_note_view_sms);
        smsByStoreIcon = (ImageView) findViewById(R.id.reserve_note_view_smsByStore);
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    public TextView getNoteTextview() {
        return noteText;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    public TextView getValueTextview() {
        return valueText;
    }
}
