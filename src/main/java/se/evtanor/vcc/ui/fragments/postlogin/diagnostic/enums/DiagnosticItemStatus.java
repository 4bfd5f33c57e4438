/*
 * Result of one diagnostic check. UNTESTED takes the place of the header status's LOADING.
 */
package se.evtanor.vcc.ui.fragments.postlogin.diagnostic.enums;

public enum DiagnosticItemStatus {
    OK,
    ERROR,
    WARNING,
    UNKNOWN,
    UNTESTED
}
