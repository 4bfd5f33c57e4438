/*
 * Five constants with no behaviour, several sharing names with SelectCarFragmentType.
 */
package se.evtanor.vcc.ui.fragments.postLogin.manageCars;

public enum  ManageVehiclesViewType {
    VEHICLES,
    VEHICLE_INFORMATION,
    SELECT_VEHICLE,
    SWITCH_VEHICLE,
    CONNECTED_CARS
}
