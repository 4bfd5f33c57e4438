/*
 * Fluid level scale from very low to very high, plus Unknown and NOT_SET.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum FluidLevel implements Serializable {
    Unknown, VeryLow, Low, Normal, High, VeryHigh, NOT_SET
}
