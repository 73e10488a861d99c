/*
 * Group header row: it inflates its layout into itself and exposes the group layout, the group
 * name text, an add text and a bottom line. Callers set the name and decide what the add text
 * does; the class keeps only these view references.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComPGBtn extends LinearLayout {

    private LinearLayout bottomLine;
    private LinearLayout layout;
    private TextView groupText;
    private TextView addText;

    public ComPGBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This has to run before the lookups, which search only attached children.
        LayoutInflater.from(context).inflate(R.layout.com_pg_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_pg_btn_group_linearlayout);
        bottomLine = (LinearLayout) findViewById(R.id.com_pg_btn_bottomline);
        groupText = (TextView) findViewById(R.id.com_pg_btn_group_name);
        addText = (TextView) findViewById(R.id.com_pg_btn_add);
    }

    public TextView getAddTextview() {
        return addText;
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLine;
    }

    public TextView getGroupTextview() {
        return groupText;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }
}
