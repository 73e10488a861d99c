/*
 * Six constants without fields; only name and ordinal tell them apart.
 */
package app.common;

public enum TimeSlot {
    MORNUNG,
    AFTERNOON,
    EVENING,
    NIGHT,
    STARTDATE,
    ENDDATE
}
