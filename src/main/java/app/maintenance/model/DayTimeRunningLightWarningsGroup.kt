/*
 * Holds left and right daytime running lamp warnings, plus a flag for whether either is set.
 */
package app.maintenance.model

import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning

data class DayTimeRunningLightWarningsGroup(
    val left:
        ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
    val right:
        ExteriorLightWarning =
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED
) {
    /**
     * True if left or right holds any value except unspecified; with both at their defaults it is
     * false.
     */
    val anyWarningActive: Boolean =
        left !=
                ExteriorLightWarning
                    .EXTERIOR_LIGHT_WARNING_UNSPECIFIED ||
                right !=
                ExteriorLightWarning
                    .EXTERIOR_LIGHT_WARNING_UNSPECIFIED
}
