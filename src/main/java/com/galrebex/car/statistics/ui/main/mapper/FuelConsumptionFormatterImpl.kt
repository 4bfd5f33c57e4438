/*
 * Formats the fuel part of a Consumption as TextData. A hybrid reading is unwrapped to its fuel
 * component and formatted again through the same method. A fuel reading becomes a one-decimal
 * value inside a unit-system fluid-per-distance resource.
 */
package com.galrebex.car.statistics.ui.main.mapper

import app.resources2.StringResourceIds
import app.statistics.placeholder
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.resourceWithStrings as resourceTextWithArgs
import sh.Consumption

internal class FuelConsumptionFormatterImpl : FuelConsumptionFormatter {
    /**
     * A null consumption matches no is-check and falls to the else branch, as does any subtype
     * other than hybrid or fuel, so both give the placeholder.
     */
    override fun format(consumption: Consumption?): TextData {
        return when (consumption) {
        is Consumption.HybridConsumption -> format(consumption.fuel)
        is Consumption.FuelConsumption -> {
            // This return leaves format, so a null reading yields the placeholder.
            if (consumption.consumption == null) return placeholder

            val stringId =
                with(consumption.unitSystem) {
                    when (this) {
                        UnitSystem.METRIC -> StringResourceIds.dashboardData_units_fluidPerDistance_metric_short
                        // UK and IMPERIAL share the imperial resource while US has its own, unlike
                        // the electric formatter, which groups all three.
                        UnitSystem.UK,
                        UnitSystem.IMPERIAL,
                        -> StringResourceIds.dashboardData_units_fluidPerDistance_imperial_short
                        UnitSystem.US -> StringResourceIds.dashboardData_units_fluidPerDistance_us_short
                    }
                }

            // The value is rounded to one decimal in the default locale, so 6.47 gives "6.5".
            resourceTextWithArgs(
                resId = stringId,
                "%.1f".format(consumption.consumption),
            )
        }
        else -> placeholder
    }
    }
}
