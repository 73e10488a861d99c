/*
 * NumberPicker that restyles its own number input: every overridden addView first adds the child
 * normally, then, when the child is an EditText, sets its text size from a dimension resource and
 * a fixed colour.
 */
package com.gallevia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.gallevia.R;

public class ComNumberPicker extends NumberPicker {
    public ComNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void styleEditText(View view){
        if(view instanceof EditText){
            ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.text_size8_sp));
            ((EditText) view).setTextColor(Color.parseColor("#333333"));
        }
    }
    @Override
    public void addView(View view){
        super.addView(view);
        styleEditText(view);
    }
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params){
        super.addView(child,index,params);
        styleEditText(child);
    }
    @Override
    public void addView(View child, ViewGroup.LayoutParams params){
        super.addView(child, params);
        styleEditText(child);
    }
}
