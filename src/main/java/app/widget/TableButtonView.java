/*
 * Table row that inflates its layout into itself and caches the container plus two texts, of which
 * the container and one text have getters.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class TableButtonView extends LinearLayout {
    private LinearLayout layout;
    private TextView delText, seatText;

    public TableButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_st_btn, this, true);

        layout = (LinearLayout) findViewById(R.id.com_st_btn_linearlayout);
        delText = (TextView) findViewById(R.id.com_st_btn_table_name);
        seatText = (TextView) findViewById(R.id.com_st_btn_table_seat);
    }

    /**
     * Returns the TextView found under the table-name id.
     */
    public TextView getDelTextview() {
        return delText;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }
}
