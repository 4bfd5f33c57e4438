package se.evtanor.vcc.servicelayer.misc.cas.model

/**
 * Angle for external vehicle image
 */
enum class CasImageAngle(val value: Int) {
    /**
     * Use value, not ordinal: FRONT has ordinal 0 but value 3.
     */
    FRONT(3),
    SIDE_FACING_RIGHT(1),
    SIDE_FACING_LEFT(7)
}
