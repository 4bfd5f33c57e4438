/*
 * The values FlicActivity's back handling switches on; onCreate starts it at NONE.
 */
package se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels;

public enum VisibleFlicFragments {
    FLIC_SETUP_VIEW,
    FLIC_BUTTON_VIEW,
    FLIC_CAR_VIEW,
    NONE
}
