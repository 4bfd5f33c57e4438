/*
 * Picks the fragment FlicActivity adds first; FLIC_BUTTON_LIST is the fallback.
 */
package se.evtanor.vcc.ui.fragments.postlogin.flic;

public enum FlicFragmentType {
    FLIC_BUTTON_LIST,
    FLIC_SELECT_ACTION,
    FLIC_SELECT_CAR_ACTION
}
