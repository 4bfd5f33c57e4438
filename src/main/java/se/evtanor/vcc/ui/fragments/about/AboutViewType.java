/*
 * Two about-view kinds, ERS and WARNINGS, as plain constants.
 */
package se.evtanor.vcc.ui.fragments.about;

public enum AboutViewType {
    ERS,
    WARNINGS
}
