/*
 * Maps one kanban order record to JSON through Gson and to the ORMLite table ORDKanBanRecord, with
 * shared constants serving as both JSON key and column name. The order number, dates and status
 * are kept as strings, ordID is a long, and id is a row key generated by ORMLite. Two comparators
 * order records by ordNum: numeric values compare by size, and when neither side parses as a
 * number, both sides fall back to letterToNumber. SmallSort sorts in ascending order and BigSort
 * applies the same rule reversed.
 */
package com.gallevia.object.ord.kanban;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;

@DatabaseTable(tableName = "ORDKanBanRecord")
public class ORDKanBanRecordModel {
    public static final String ORDKanBanRecordModel_ORDID = "ORDID";
    public static final String ORDKanBanRecordModel_ORDNum = "ORDNum";
    public static final String ORDKanBanRecordModel_ORDDate = "ORDDate";
    public static final String ORDKanBanRecordModel_LastUpdateDate = "LastUpdateDate";
    public static final String ORDKanBanRecordModel_Status = "Status";
    public static final String ORDKanBanRecordModel_CreateDate = "CreateDate";
    public static final String ORG_Store_ID = "ORG_Store_ID";
    @Expose
    @SerializedName(ORDKanBanRecordModel_ORDID)
    @DatabaseField(columnName = ORDKanBanRecordModel_ORDID)
    private long ordID;
    @Expose
    @SerializedName(ORDKanBanRecordModel_ORDNum)
    @DatabaseField(columnName = ORDKanBanRecordModel_ORDNum)
    private String ordNum;
    @Expose
    @SerializedName(ORDKanBanRecordModel_ORDDate)
    @DatabaseField(columnName = ORDKanBanRecordModel_ORDDate)
    private String ordDate;
    @Expose
    @SerializedName(ORDKanBanRecordModel_LastUpdateDate)
    @DatabaseField(columnName = ORDKanBanRecordModel_LastUpdateDate)
    private String lastUpdateDate;
    @Expose
    @SerializedName(ORDKanBanRecordModel_Status)
    @DatabaseField(columnName = ORDKanBanRecordModel_Status)
    private String Status;
    @Expose
    @SerializedName(ORDKanBanRecordModel_CreateDate)
    @DatabaseField(columnName = ORDKanBanRecordModel_CreateDate)
    private String createDate;
    @Expose
    @SerializedName(ORG_Store_ID)
    @DatabaseField(columnName = ORG_Store_ID)
    private String org_Store_ID;
    @DatabaseField(generatedId = true)
    private long id;

    public String getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getOrdDate() {
        return ordDate;
    }

    public long getOrdID() {
        return ordID;
    }

    public String getOrdNum() {
        return ordNum;
    }

    public String getOrg_Store_ID() {
        return org_Store_ID;
    }

    public String getStatus() {
        return Status;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setOrdDate(String ordDate) {
        this.ordDate = ordDate;
    }

    public void setOrdID(long ordID) {
        this.ordID = ordID;
    }

    public void setOrdNum(String ordNum) {
        this.ordNum = ordNum;
    }

    public void setOrg_Store_ID(String org_Store_ID) {
        this.org_Store_ID = org_Store_ID;
    }

    public void setStatus(String status) {
        Status = status;
    }

    // Converts a letter code to a number in base 26 (A = 1, Z = 26, AA = 27).
    public static int letterToNumber(String s) {
        // Weights each character by its place from the right. For "AB", step i = 0 takes 'B' as 2
        // * 1 and step i = 1 takes 'A' as 1 * 26, giving 28. An empty string returns 0, and a null
        // string throws NullPointerException at length().
        int answer = 0;
        int len = s.length();
        for (int i = 0; i < len; i++) {
            // (int) 'A' = 65, so subtract 64.
            answer += (int) ((s.charAt(len - i - 1) - 65 + 1) * Math.pow(26, i));
        }
        return answer;
    }


    /**
     * Ascending order by ordNum, with numeric values placed before letter codes.
     */
    public static class SmallSort implements Comparator<ORDKanBanRecordModel> {

        @Override
        public int compare(ORDKanBanRecordModel o1, ORDKanBanRecordModel o2) {
            // Integer.MAX_VALUE marks a value that failed to parse; every parse exception,
            // including one for a null ordNum, is swallowed so that the comparison can go on.
            int o1num = Integer.MAX_VALUE;
            try {
                o1num = Integer.valueOf(o1.ordNum);
            } catch (Exception ignore) {

            }
            int o2num = Integer.MAX_VALUE;
            try {
                o2num = Integer.valueOf(o2.ordNum);
            } catch (Exception ignore) {

            }
            // Letter codes decide only when both sides failed to parse: "A" against "C" gives 1 -
            // 3 = -2, so "A" comes first. If only one side failed, its MAX_VALUE places it after
            // the number: "B" against "7" gives MAX_VALUE - 7, which is positive.
            if (o1num == Integer.MAX_VALUE && o2num == Integer.MAX_VALUE) {
                return letterToNumber(o1.ordNum) - letterToNumber(o2.ordNum);
            }
            // With both sides numeric, "3" against "12" gives 3 - 12 = -9, so "3" comes first.
            return o1num - o2num;
        }
    }

    /**
     * Mirrors SmallSort with the operands swapped, so "12" comes before "3", "C" comes before "A",
     * and a letter code comes before any number because 7 - MAX_VALUE is negative.
     */
    public static class BigSort implements Comparator<ORDKanBanRecordModel> {

        @Override
        public int compare(ORDKanBanRecordModel o1, ORDKanBanRecordModel o2) {
            int o1num = Integer.MAX_VALUE;
            try {
                o1num = Integer.valueOf(o1.ordNum);
            } catch (Exception ignore) {

            }
            int o2num = Integer.MAX_VALUE;
            try {
                o2num = Integer.valueOf(o2.ordNum);
            } catch (Exception ignore) {

            }
            if (o1num == Integer.MAX_VALUE && o2num == Integer.MAX_VALUE) {
                return letterToNumber(o2.ordNum) - letterToNumber(o1.ordNum);
            }
            return o2num - o1num;
        }
    }
}
