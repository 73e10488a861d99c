/*
 * Holds the display state of one question row in a list: the question type plus delete-button and
 * selection flags that the row view reads and toggles.
 */
package com.gallevia.object.questionnaire;

public class QuestionAdapterObject {
    public enum Type {
        Single,
        Multiple,
        RightOrWrong,
        Essay
    }

    /**
     * Both boolean flags start as false until their setters are called.
     */
    private Type type;
    private boolean isShowDelete;
    private boolean isSelect;

    /**
     * Leaves both flags false; only the type is set.
     */
    public QuestionAdapterObject(Type type) {
        this.type = type;

    }

    public Type getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
