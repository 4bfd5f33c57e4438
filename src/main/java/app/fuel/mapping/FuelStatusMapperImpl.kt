/*
 * Turns a fuel status into the fuel range view state. The level becomes a percentage, the distance
 * to empty becomes display text, and the distance unit becomes a short label string resource.
 */
package app.fuel.mapping

import com.galrebex.car.fuel.domain.entity.FuelDistanceUnit
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.torravan.utils.StringResourceId
import torravan.fuelrange.FuelRangeViewState
import app.resources2.StringResourceIds
import model2.Percentage

class FuelStatusMapperImpl : FuelStatusConverter {

    override fun map(value: FuelStatus): FuelRangeViewState {
        val fuelLevelPercent = value.fuelLevelPercent()
        // A missing range or distance gives the placeholder "--", so the view state always gets
        // some range text.
        val range = value.fuelRange?.distanceToEmpty?.toString() ?: "--"
        // This is null when the range or its unit is missing, and the view state then gets no unit
        // label.
        val unitLabel = value.fuelRange?.distanceUnit?.labelRes()

        return FuelRangeViewState(
            fuelLevel = fuelLevelPercent,
            fuelRange = range,
            fuelRangeUnitStringResourceId = unitLabel,
        )
    }

    fun FuelStatus.fuelLevelPercent(): Percentage {
        // The level is a whole percentage, e.g. 57 gives 57.0. A missing level gives 0.0.
        return Percentage(this.fuelLevel?.value?.toDouble() ?: 0.0)
    }

    /**
     * The when has no else branch, so any further unit must be given a label here or this will not
     * compile.
     */
    fun FuelDistanceUnit.labelRes(): StringResourceId {
        return StringResourceId(
            when (this) {
                FuelDistanceUnit.Kilometer -> StringResourceIds.dashboardData_units_distance_metric_short
                FuelDistanceUnit.Mile -> StringResourceIds.dashboardData_units_distance_imperial_short
            },
        )
    }
}
