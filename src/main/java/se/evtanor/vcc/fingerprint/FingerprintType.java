/*
 * Names two fingerprint uses as constants: UNLOCK and ERS.
 */
package se.evtanor.vcc.fingerprint;

public enum FingerprintType {
    UNLOCK,
    ERS
}
