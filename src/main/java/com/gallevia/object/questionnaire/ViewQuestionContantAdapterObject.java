/*
 * A row model for a list adapter that shows a questionnaire's contents. style chooses how the row
 * is drawn, type says which part of the questionnaire the row holds, and object is that part's
 * untyped payload. An adapter reads type and style to decide how to bind the row and how to cast
 * object.
 */
package com.gallevia.object.questionnaire;

public class ViewQuestionContantAdapterObject {
    private ViewQuestionContantAdapterObject.Style style;
    private ViewQuestionContantAdapterObject.Type type;
    /**
     * Untyped payload. The caller must cast it according to type, and a wrong cast fails only at
     * run time with ClassCastException.
     */
    private Object object;

    public ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style style, ViewQuestionContantAdapterObject.Type type, Object object) {
        this.style = style;
        this.type = type;
        this.object = object;
    }

    /**
     * Text is the only style, so every row of this kind renders the same way.
     */
    public enum Style{
        Text
    }

    /**
     * Row roles: questionnaire title, kind, whether an answer is required, total, and an answer
     * row.
     */
    public enum Type{
        Title,      // 問卷名稱
        Kind,       // 問卷類型
        IsRequired, // 是否必填
        Total,      // 總數
        Answer      // 回答
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public ViewQuestionContantAdapterObject.Type getType() {
        return type;
    }

    public void setType(ViewQuestionContantAdapterObject.Type type) {
        this.type = type;
    }

    public ViewQuestionContantAdapterObject.Style getStyle() {
        return style;
    }

    public void setStyle(ViewQuestionContantAdapterObject.Style style) {
        this.style = style;
    }
}
