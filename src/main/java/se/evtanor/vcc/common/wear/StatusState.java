/*
 * Three-valued flag, with Unknown for a state that is neither True nor False.
 */
package se.evtanor.vcc.common.wear;

public enum StatusState {
    Unknown,
    False,
    True
}
