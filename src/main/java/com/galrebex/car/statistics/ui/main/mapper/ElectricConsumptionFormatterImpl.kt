/*
 * Formats the electric part of a Consumption as TextData. A hybrid reading is unwrapped to its
 * electric component and formatted again through the same method. An electric reading becomes a
 * one-decimal value inside a unit-system string resource. Any other subtype, or a missing value,
 * gives the placeholder.
 */
package com.galrebex.car.statistics.ui.main.mapper

import app.resources2.StringResourceIds
import app.statistics.placeholder
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.resourceWithStrings as resourceTextWithArgs
import sh.Consumption

internal class ElectricConsumptionFormatterImpl : ElectricConsumptionFormatter {
    override fun format(consumption: Consumption): TextData {
        return when (consumption) {
            is Consumption.HybridConsumption -> format(consumption.electric)
            is Consumption.ElectricConsumption -> {
                // This return leaves format entirely, so a null reading never reaches the
                // formatting below.
                if (consumption.consumption == null) return placeholder

                val stringId =
                    with(consumption.unitSystem) {
                        when (this) {
                            UnitSystem.METRIC -> StringResourceIds.statistics_unit_energy_consumption_metric
                            // UK, IMPERIAL and US all map to the same imperial energy resource;
                            // only METRIC differs.
                            UnitSystem.UK -> StringResourceIds.statistics_unit_energy_consumption_imperial
                            UnitSystem.IMPERIAL -> StringResourceIds.statistics_unit_energy_consumption_imperial
                            UnitSystem.US -> StringResourceIds.statistics_unit_energy_consumption_imperial
                        }
                    }

                // "%.1f" rounds to one decimal using the default locale, so 15.26 becomes "15.3"
                // and the decimal separator may be a comma.
                return resourceTextWithArgs(
                    resId = stringId,
                    "%.1f".format(consumption.consumption),
                )
            }
            else -> placeholder
        }
    }
}
