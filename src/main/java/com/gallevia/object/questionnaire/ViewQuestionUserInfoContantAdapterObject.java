/*
 * A row model for a list adapter that shows a questionnaire together with the respondent's
 * details. style picks the row layout, type names what the row holds, and object is the untyped
 * payload, cast by the adapter according to type. Compared with the plain questionnaire row, it
 * adds a radio-style layout, a highlighted-option row and personal-detail rows.
 */
package com.gallevia.object.questionnaire;

public class ViewQuestionUserInfoContantAdapterObject {
    private ViewQuestionUserInfoContantAdapterObject.Style style;
    private ViewQuestionUserInfoContantAdapterObject.Type type;
    /**
     * Holds any payload. Its real class depends on type, so readers must check type before
     * casting.
     */
    private Object object;

    public ViewQuestionUserInfoContantAdapterObject(ViewQuestionUserInfoContantAdapterObject.Style style, ViewQuestionUserInfoContantAdapterObject.Type type, Object object) {
        this.style = style;
        this.type = type;
        this.object = object;
    }

    /**
     * Text for plain rows and BGRadio for a radio-style layout. Adding a value needs matching
     * handling wherever style is switched on.
     */
    public enum Style{
        Text,

        BGRadio
    }

    /**
     * Answer and Select relate to options, while Name, Sex, Phone, Birthday and Email carry the
     * respondent's personal details.
     */
    public enum Type{
        Title,      // 問卷名稱
        Kind,       // 問卷類型
        IsRequired, // 是否必填
        Total,      // 總數
        Answer,     // 回答(選項)
        Select,        // 反白狀態顯示(選項)
        Name,       // 姓名
        Sex,        // 性別
        Phone,      // 電話
        Birthday,   // 生日
        Email     // email
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public ViewQuestionUserInfoContantAdapterObject.Type getType() {
        return type;
    }

    public void setType(ViewQuestionUserInfoContantAdapterObject.Type type) {
        this.type = type;
    }

    public ViewQuestionUserInfoContantAdapterObject.Style getStyle() {
        return style;
    }

    public void setStyle(ViewQuestionUserInfoContantAdapterObject.Style style) {
        this.style = style;
    }
}
