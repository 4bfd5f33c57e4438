/*
 * Pairs per-type heating point items with one temperature as a data class with value equality.
 */
package climate.heating

import climate.ui.heating.HeatingPointsItem
import com.galrebex.car.climate.ui.common.heatingpoint.Type
import com.galrebex.car.weather.domain.Temperature

data class TimerSettings2(
    val heatingControlPoints: Map<Type, HeatingPointsItem>,
    val temperature: Temperature,
) {
    /**
     * Prints the fields under the name TimerSettings.
     */
    override fun toString(): String {
        // Writing the string by hand keeps the usual data-class field format while swapping in
        // that name.
        return "TimerSettings(" +
            "heatingControlPoints=$heatingControlPoints, " +
            "temperature=$temperature" +
            ")"
    }
}
