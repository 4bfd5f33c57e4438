/*
 * Actions that can be assigned to a gesture; NO_ACTION marks a gesture with none.
 */
package se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels;

public enum FlicCarAction {
    START_CLIMATE,
    STOP_CLIMATE,
    LOCK,
    FLASH,
    HONK_FLASH,
    NO_ACTION
}
