/*
 * Holds the display state of one row in a question list that can also contain a user-data entry: a
 * type plus delete-button and selection flags, both false at first.
 */
package com.gallevia.object.questionnaire;

public class QuestionUserInfoAdapterObject {
    /**
     * Same four question types as QuestionAdapterObject.Type plus UserData; the two enums are
     * separate types and do not convert into each other.
     */
    public enum Type {
        Single,
        Multiple,
        RightOrWrong,
        Essay,
        UserData
    }

    private Type type;

    private boolean isShowDelete;

    private boolean isSelect;

    public QuestionUserInfoAdapterObject(Type type) {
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
