/*
 * Unit systems for displayed values, with US kept separate from imperial.
 */
package se.evtanor.vcc.common.wear;

public enum UnitSystem {
    METRIC,
    IMPERIAL,
    US
}
