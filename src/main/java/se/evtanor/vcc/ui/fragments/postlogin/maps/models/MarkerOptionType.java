/*
 * Enumerates map marker view kinds; points of interest and parking each have active and inactive
 * forms.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.models;

/**
 * View type for markers.
 */
public enum MarkerOptionType {
    POI_ACTIVE,
    POI_INACTIVE,
    VEHICLE_POSITION,
    VEHICLE_POSITION_INFO_VIEW,
    PARKING_ACTIVE,
    PARKING_INACTIVE,
    TRIP_ROUTE_INFO_VIEW
}
