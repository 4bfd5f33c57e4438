/*
 * Lists the icons a warning's action button can show.
 */
package se.evtanor.vcc.ui.fragments.postlogin.warnings.model;

public enum WarningActionIcon {

    SERVICE,
    MANUAL,
    GAS_STATION
}
