/*
 * Holds an ExteriorLightWarning for each of four corner positions, all defaulting to unspecified,
 * and derives whether any of them is set.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning

data class TurnIndicationWarningsGroup(
    val frontLeft: ExteriorLightWarning = ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val frontRight: ExteriorLightWarning = ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val rearLeft: ExteriorLightWarning = ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val rearRight: ExteriorLightWarning = ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
) {
    /**
     * True once any one position differs from unspecified: TurnIndicationWarningsGroup() gives
     * false, while setting only rearRight gives true.
     */
    val hasWarning = frontLeft != ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
            frontRight != ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
            rearLeft != ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
            rearRight != ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED
}
