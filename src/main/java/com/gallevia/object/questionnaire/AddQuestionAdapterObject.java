/*
 * Pairs a Style and a Type for one row of an adapter list, and stores a View and an int sorting
 * beside them; none of the fields is validated.
 */
package com.gallevia.object.questionnaire;

import android.view.View;

public class AddQuestionAdapterObject {
    private Style style;

    private AddQuestionAdapterObject.Type type;

    private View view;

    private int sorting;

    /**
     * Only style and type are set here, so view starts as null and sorting as 0 until their
     * setters are called.
     */
    public AddQuestionAdapterObject(AddQuestionAdapterObject.Style style, AddQuestionAdapterObject.Type type) {
        this.style = style;
        this.type = type;
    }

    public enum Style {
        Edit,
        Text,
        Button,
        Swipe,
        Count
    }

    public enum Type {
        Title,
        Kind,
        OneTimes,
        Other,
        AddAnswer,
        Answer
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }


}
