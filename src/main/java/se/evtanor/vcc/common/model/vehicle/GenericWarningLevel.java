/*
 * Severity scale from Normal up to Critical, with Unknown and NOT_SET.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

public enum GenericWarningLevel implements Serializable {
    Unknown, Normal, Warning, SystemFault, Critical, NOT_SET;
}
