package com.gallevia.object.reserve;

/**
 * One entry of ReservePeriodTableSettingGroupReps in the older GetReserveSetting reply. No screen
 * reads its fields.
 */
public class ReservePeriodTableSettingGroupRep {
}
