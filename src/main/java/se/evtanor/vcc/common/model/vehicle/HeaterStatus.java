/*
 * Heater states; Heater.getStatus folds every on-variant into on.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum HeaterStatus implements Serializable {
    unknown, off, on, onByDirectCtrl, onByTimer1, onByTimer2, onOther
}
