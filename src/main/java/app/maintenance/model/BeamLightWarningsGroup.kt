/*
 * Holds warning states for the four beam lamps and derives a flag that is true when any lamp
 * differs from unspecified.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning

/**
 * All four lamps default to unspecified, so a bare instance reports no warning.
 */
data class BeamLightWarningsGroup(
    val highBeamLeft:
      ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val highBeamRight:
      ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val lowBeamLeft:
      ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val lowBeamRight:
      ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED
) {
  /**
   * Computed once at construction as a body property, so equals, hashCode and toString ignore it,
   * and copy recomputes it.
   */
  val anyWarningActive: Boolean =
    highBeamLeft !=
      ExteriorLightWarning
        .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
      highBeamRight !=
        ExteriorLightWarning
          .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
      lowBeamLeft !=
        ExteriorLightWarning
          .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
      lowBeamRight !=
        ExteriorLightWarning
          .EXTERIOR_LIGHT_WARNING_UNSPECIFIED
}
