package com.gallevia.dbOrmLite.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "language")
public class LanguageModel {

    @DatabaseField(generatedId = true)
    private  int id;

    /**
     * Column names come from the constants at the bottom, which match the text of the field names.
     */
    @DatabaseField(columnName = LanguageModel_Country)
    private String Country;

    @DatabaseField(columnName = LanguageModel_Language)
    private String Language;

    public String getCountry() {
        return Country;
    }

    public String getLanguage() {
        return Language;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public static final String LanguageModel_Country = "Country";
    public static final String LanguageModel_Language = "Language";
}
