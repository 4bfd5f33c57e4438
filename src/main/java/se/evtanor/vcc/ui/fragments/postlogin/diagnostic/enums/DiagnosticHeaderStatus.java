/*
 * Status of a diagnostic section header. Unlike the item status, it has LOADING instead of
 * UNTESTED.
 */
package se.evtanor.vcc.ui.fragments.postlogin.diagnostic.enums;

public enum DiagnosticHeaderStatus {
    OK,
    ERROR,
    WARNING,
    UNKNOWN,
    LOADING
}
