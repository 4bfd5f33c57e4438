/*
 * Holds front and rear fog lamp warnings and flags whether either differs from unspecified.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning

data class FogLightWarningsGroup(
    val front: ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val rear: ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED
) {
  /**
   * Example: front unspecified and rear set gives true, while both defaults give false.
   */
  val anyWarningActive: Boolean =
    front !=
      ExteriorLightWarning
        .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
      rear !=
        ExteriorLightWarning
          .EXTERIOR_LIGHT_WARNING_UNSPECIFIED
}
