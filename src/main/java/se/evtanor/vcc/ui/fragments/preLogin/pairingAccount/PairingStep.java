/*
 * Seven plain constants in declared order, starting with INCOMPLETE.
 */
package se.evtanor.vcc.ui.fragments.preLogin.pairingAccount;

public enum PairingStep {

    INCOMPLETE,
    STEP1,
    STEP2,
    STEP3,
    SUCCESS,
    PAIRING_INTERRUPTER,
    DISCONNECT_OTHER
}
