/*
 * Enumerates the kinds of send-to-car request, from a plain destination to trips.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.models;

public enum SendToCarType {

    NORMAL,
    FIND_GAS_STATION,
    FIND_CHARGING_STATION,
    CALENDER_EVENT,
    PLAN_APPOINTMENT_TRIP,
    PLAN_RETAILER_TRIP,
    NORMAL_HIDE_VEHICLE_LOCATOR,
    FIND_VEHICLE,

}
