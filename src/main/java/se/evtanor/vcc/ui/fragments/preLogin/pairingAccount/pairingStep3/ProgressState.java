/*
 * States PairingStep3ViewModel moves through, starting at WAIT_FOR_TOPS and read through
 * getProgressState.
 */
package se.evtanor.vcc.ui.fragments.preLogin.pairingAccount.pairingStep3;

public enum ProgressState {
    WAIT_FOR_TOPS,
    TOPS_IS_ACTIVE_OR_PRIVACY_POLICY_ENABLED,
    WAIT_FOR_VERIFY_READY,
    VERIFYING,
    VERIFIED,
    FAILED
}
