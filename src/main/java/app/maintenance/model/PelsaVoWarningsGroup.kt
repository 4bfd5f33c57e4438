/*
 * Holds a PelsaVoWarning for each of four wheel positions, each paired with an optional Float
 * pressure, and derives one flag for whether any position has a warning. Every field defaults to
 * the unspecified value or null.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.PelsaVoWarning

data class PelsaVoWarningsGroup(
    val frontLeft: PelsaVoWarning = PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED,
    val frontLeftPressure: Float? = null,

    val frontRight: PelsaVoWarning = PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED,
    val frontRightPressure: Float? = null,

    val rearLeft: PelsaVoWarning = PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED,
    val rearLeftPressure: Float? = null,

    val rearRight: PelsaVoWarning = PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED,
    val rearRightPressure: Float? = null,
) {

    /**
     * Set once at construction from the four warnings alone, so pressures never affect it; as a
     * body property it is left out of equals, hashCode and copy.
     */
    val hasWarning: Boolean = frontLeft != PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED ||
        frontRight != PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED ||
        rearLeft != PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED ||
        rearRight != PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED
}
