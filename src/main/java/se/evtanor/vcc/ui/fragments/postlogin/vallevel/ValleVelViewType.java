/*
 * Seven constants naming view types for trips, filtering, editing and maps.
 */
package se.evtanor.vcc.ui.fragments.postlogin.vallevel;

public enum ValleVelViewType {
    LIST_OF_TRIPS,
    FILTER,
    SINGLE_TRIP,
    SINGLE_TRIP_FROM_CARDS,
    EDIT,
    TRIP_MAP,
    TRIP_ROUTE
}
