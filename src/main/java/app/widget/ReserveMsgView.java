/*
 * Message entry showing a circular avatar, a user name, a date, the content and an edit label. The
 * constructor inflates the layout into this view and then caches each child, and callers load the
 * avatar and fill the texts through the getters.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ReserveMsgView extends LinearLayout {
    private LinearLayout layout;
    /**
     * CircularImageView comes from the shapeimageview library and clips its image to a circle, so
     * callers only supply the bitmap or drawable.
     */
    private CircularImageView image;
    private TextView userName, dateText, contentText, editText;

    public ReserveMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.reserve_msg_view, this, true);

        layout = (LinearLayout) findViewById(R.id.reserve_msg_view_layout);
        image = (CircularImageView) findViewById(R.id.reserve_msg_view_image);
        userName = (TextView) findViewById(R.id.reserve_msg_view_username);
        dateText = (TextView) findViewById(R.id.reserve_msg_view_createdate);
        contentText = (TextView) findViewById(R.id.reserve_msg_view_content);
        editText = (TextView) findViewById(R.id.reserve_msg_view_edit);
    }

    public TextView getDateTextview() {
        return dateText;
    }

    public CircularImageView getImageView() {
        return image;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    /**
     * Returns the edit label, not the content; the message body comes from getMsgTextview.
     */
    public TextView getMsgEditTextview() {
        return editText;
    }

    public TextView getMsgTextview() {
        return contentText;
    }

    public TextView getNameTextview() {
        return userName;
    }
}
