/*
 * Remote vehicle features that can be reported as supported.
 */
package se.evtanor.vcc.common.wear;

public enum SupportedFeatureType {
    FLASH,
    HONK_AND_FLASH,
    LOCK,
    REMOTE_HEATER,
    REMOTE_PRECLIMATIZATION,
}
