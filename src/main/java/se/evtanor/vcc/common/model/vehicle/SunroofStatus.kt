/*
 * Sunroof state: OPEN, CLOSED, or UNKNOWN as a third value.
 */
package se.evtanor.vcc.common.model.vehicle

enum class SunroofStatus {
    OPEN, CLOSED, UNKNOWN
}
