/*
 * Holds warning states for the front and rear, left and right position lamps and derives whether
 * any of the four is set.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning

/**
 * Every lamp defaults to unspecified, so the no-argument instance reports no warning.
 */
data class PositionLightWarningsGroup(
    val frontLeft:
      ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val frontRight:
      ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val rearLeft:
      ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val rearRight:
      ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED
) {
  /**
   * Stored at construction and left out of equals and copy; copy recomputes it from its arguments.
   */
  val anyWarningActive: Boolean =
    frontLeft !=
      ExteriorLightWarning
        .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
      frontRight !=
        ExteriorLightWarning
          .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
      rearLeft !=
        ExteriorLightWarning
          .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
      rearRight !=
        ExteriorLightWarning
          .EXTERIOR_LIGHT_WARNING_UNSPECIFIED
}
