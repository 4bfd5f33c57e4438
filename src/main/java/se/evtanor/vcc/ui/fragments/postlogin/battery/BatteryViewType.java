/*
 * Three battery view modes, ADD, NEW and EDIT, as plain constants.
 */
package se.evtanor.vcc.ui.fragments.postLogin.battery;

public enum BatteryViewType {
    ADD,
    NEW,
    EDIT
}
