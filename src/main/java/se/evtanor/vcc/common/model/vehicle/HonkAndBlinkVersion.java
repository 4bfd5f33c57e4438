/*
 * Names two serializable variants, honkAndBlink and honkAndOrBlink.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum HonkAndBlinkVersion implements Serializable {
    honkAndBlink,
    honkAndOrBlink
}
