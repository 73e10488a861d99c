package app.util;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * 日期格式: the shared SimpleDateFormat instances, one per pattern.
 */
public class DateFormats {

    /**
     * 日期, as shown on the date buttons and kept in selectedDate, e.g. "2019/02/12".
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * 日期, as the month calendars write it (DateTime.toString("yyyy-MM-dd")) and as the server
     * sends order, reservation and special dates, e.g. "2019-02-12".
     */
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 日期时间: an ISO date, one space and "HH:mm", as the date-time pickers and the open-time
     * screens build it, and as questionnaire reward campaigns carry their start and end. Also the
     * creation time of local records.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * 时间, e.g. "09:05".
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * 记录的建立时间 as the server sends it.
     */
    public static final SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * 记录的建立时间 as the record lists show it.
     */
    public static final SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    /**
     * The minute count as the waiting and reservation lists show it inside their own strings.
     */
    public static String formatMinutes(Context context, int minutes) {
        return String.valueOf(minutes);
    }
}
