/*
 * Thin lookups of the base URL of each server part. Each is read from AppState on every call
 * rather than kept here, so a domain stored later is used by the next request.
 */
package api;

import android.content.Context;

import app.config.AppState;

/**
 * The base URL of each server part, as GetAPIURL answered it and MainActivity stored it through
 * AppState. Callers append the endpoint name with no separator.
 */
public class ApiConfig {
    /** Members, points, stamps, coupons, cash, login and the TRA reports. */
    public static String getDomain(Context context) {
        return AppState.getInstance().getDomain(context);
    }

    /** E-coupon and ticket endpoints (app/net/coupon). */
    public static String getCtbcDomain(Context context) {
        return AppState.getInstance().getCtbcDomain(context);
    }

    public static String getQuestionnaireDomain(Context context) {
        return AppState.getInstance().getQuestionnaireDomain(context);
    }

    /** Reservations, the waiting list, tables, WelviRix and the RES reports. */
    public static String getReserveDomain(Context context) {
        return AppState.getInstance().getReserveDomain(context);
    }

    /** In-store orders (ORD). */
    public static String getOrdDomain(Context context) {
        // For example, getOrdDomain(context) + "AddORDInfo" is the full URL of that endpoint.
        return AppState.getInstance().getOrdDomain(context);
    }

    /** Online-shop orders (ORDEC). */
    public static String getOrdEcDomain(Context context) {
        return AppState.getInstance().getOrdEcDomain(context);
    }
}
