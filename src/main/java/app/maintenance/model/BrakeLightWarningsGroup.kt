/*
 * Holds warning states for the left, center and right brake lamps and flags whether any of them is
 * set.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning

/**
 * The defaults leave every lamp unspecified, so BrakeLightWarningsGroup() has anyWarningActive
 * false.
 */
data class BrakeLightWarningsGroup(
    val left: ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val center: ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val right: ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED
) {
  /**
   * Example: setting only center to another value makes this true.
   */
  val anyWarningActive: Boolean =
    left !=
      ExteriorLightWarning
        .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
      center !=
        ExteriorLightWarning
          .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
      right !=
        ExteriorLightWarning
          .EXTERIOR_LIGHT_WARNING_UNSPECIFIED
}
