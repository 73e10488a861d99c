/*
 * A row model for a list adapter that shows a questionnaire's summary settings. style fixes the
 * layout, type identifies the setting a row displays, and object holds its value without a static
 * type. The adapter must pair each type with the class stored in object, because nothing here
 * enforces that pairing.
 */
package com.gallevia.object.questionnaire;

public class ViewQuestionnaireAdapterObject {
    private ViewQuestionnaireAdapterObject.Style style;
    private ViewQuestionnaireAdapterObject.Type type;
    /**
     * Untyped value whose class depends on type, for example a date for StartDate or a store for
     * Store. Casting must follow type.
     */
    private Object object;

    public ViewQuestionnaireAdapterObject(ViewQuestionnaireAdapterObject.Style style, ViewQuestionnaireAdapterObject.Type type, Object object) {
        this.style = style;
        this.type = type;
        this.object = object;
    }

    /**
     * Only Text exists, so style does not yet distinguish between rows.
     */
    public enum Style{
        Text
    }

    /**
     * One value per summary row: name, start and end dates, kind, applicable stores, fills per
     * person, whether personal data is collected, reward on completion, reward items, total, and
     * the running fill count.
     */
    public enum Type{
        Title,           // 問卷名稱
        StartDate,       // 起始日
        EndDate,         // 結束日
        Kind,            // 問卷類型
        Store,           // 適用門市
        OneTimes,       // 每人填寫次數
        IsWriteUserData,// 是否填寫個人資料
        AddReward,      // 填寫完成可領獎
        Reward,         // 獎勵(項目)
        Total,          // 總數
        WriteCount      // 問卷填寫次數累計
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public ViewQuestionnaireAdapterObject.Type getType() {
        return type;
    }

    public void setType(ViewQuestionnaireAdapterObject.Type type) {
        this.type = type;
    }

    public ViewQuestionnaireAdapterObject.Style getStyle() {
        return style;
    }

    public void setStyle(ViewQuestionnaireAdapterObject.Style style) {
        this.style = style;
    }
}
