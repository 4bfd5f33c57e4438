/*
 * The five categories a diagnostic header can represent.
 */
package se.evtanor.vcc.ui.fragments.postlogin.diagnostic.enums;

public enum DiagnosticHeaderType {
    DEVICE,
    CONNECTION,
    SUBSCRIPTION,
    FUNCTIONS,
    YOUR_VOLVO
}
