/*
 * Four kinds of loading dialog: sign-in, automatic sign-in, switch and connect.
 */
package se.evtanor.vcc.ui.fragments.postlogin.manageCars;

public enum LoadingDialogFragmentType {
    SIGN_IN,
    AUTOMATIC_SIGN_IN,
    SWITCH_VEHICLE,
    CONNECT_VEHICLE
}
