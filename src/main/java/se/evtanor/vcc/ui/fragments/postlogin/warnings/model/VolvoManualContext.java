/*
 * Lists the severity contexts under which a manual page is shown.
 */
package se.evtanor.vcc.ui.fragments.postlogin.warnings.model;

public enum VolvoManualContext {

    error,
    information,
    warning
}
