/*
 * Three constants with no behaviour, the first two named as in ManageVehiclesViewType.
 */
package se.evtanor.vcc.ui.fragments.postLogin.manageCars.selectCar;

public enum SelectCarFragmentType {
    SELECT_VEHICLE,
    SWITCH_VEHICLE,
    CONNECTED_VEHICLES;
}
