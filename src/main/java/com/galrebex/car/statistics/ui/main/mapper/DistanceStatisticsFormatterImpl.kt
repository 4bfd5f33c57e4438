/*
 * Turns a distance and a unit system into TextData built from string resources, falling back to
 * the shared placeholder when either input is null. The label and the value use separate resource
 * sets: statusUnitRes picks the short status label, unitRes the template that wraps the value.
 */
package com.galrebex.car.statistics.ui.main.mapper

import app.resources2.StringResourceIds
import app.statistics.placeholder
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.resource as resourceText
import com.galrebex.torravan.utils.TextData.Companion.resourceWithStrings as resourceTextWithArgs

internal class DistanceStatisticsFormatterImpl : DistanceStatisticsFormatter {
    /**
     * A null unit system gives the placeholder; otherwise the status label resource is looked up.
     */
    override fun unitLabel(unitSystem: UnitSystem?): TextData =
        (unitSystem?.run { resourceText(statusUnitRes(this)) } ?: placeholder)

    override fun format(distance: Float?, unitSystem: UnitSystem?): TextData =
        when {
            // The value goes in through Float.toString with no rounding, so 12.5f shows as "12.5"
            // and 12f as "12.0".
            distance != null && unitSystem != null -> resourceTextWithArgs(
                unitRes(unitSystem),
                distance.toString(),
            )
            else -> placeholder
        }

    fun statusUnitRes(unitSystem: UnitSystem): Int = when (unitSystem) {
        UnitSystem.METRIC -> StringResourceIds.dashboardData_status_units_distance_metric_short
        // All three non-metric systems share the US status label, whereas unitRes gives IMPERIAL
        // its own resource.
        UnitSystem.IMPERIAL,
        UnitSystem.US,
        UnitSystem.UK,
        -> StringResourceIds.dashboardData_status_units_distance_us_short
    }

    fun unitRes(unitSystem: UnitSystem): Int = when (unitSystem) {
        UnitSystem.METRIC -> StringResourceIds.dashboardData_units_distance_metric_short
        UnitSystem.IMPERIAL -> StringResourceIds.dashboardData_units_distance_imperial_short
        UnitSystem.US,
        UnitSystem.UK,
        -> StringResourceIds.dashboardData_units_distance_us_short
    }
}
