/*
 * Formats a whole-number speed inside a unit-specific string resource, giving the placeholder when
 * either the speed or the unit system is null.
 */
package com.galrebex.car.statistics.ui.main.mapper

import app.resources2.StringResourceIds
import app.statistics.placeholder
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.resourceWithStrings as resourceTextWithArgs

internal class SpeedStatisticsFormatterImpl : SpeedStatisticsFormatter {
    override fun format(speed: Int?, unitSystem: UnitSystem?): TextData =
        when {
            speed != null && unitSystem != null -> resourceTextWithArgs(
                resId = when (unitSystem) {
                    UnitSystem.METRIC -> StringResourceIds.dashboardData_units_speed_metric_short
                    UnitSystem.IMPERIAL -> StringResourceIds.dashboardData_units_speed_imperial_short
                    // US and UK share the US speed resource while IMPERIAL has its own. The speed
                    // is passed as plain Int text, so 88 becomes "88".
                    UnitSystem.US,
                    UnitSystem.UK,
                    -> StringResourceIds.dashboardData_units_speed_us_short
                },
                speed.toString(),
            )
            else -> placeholder
        }
}
