/*
 * Turns a FuelStatusData bundle into a FuelStatus by deriving range, fill level and two average
 * consumptions from the vehicle Fuel state. map calls one helper per FuelStatus field. It passes
 * the unit system to the range and consumption helpers, and the car information only to the level
 * helper. Each helper returns null when its input is missing or unusable, so any field may be
 * absent.
 */
package fuel.status.mapping

import com.galrebex.car.fuel.domain.entity.FuelDistanceUnit
import com.galrebex.car.fuel.domain.entity.FuelRange
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.fuel.Fuel
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.Percentage
import utils.conversion.intToPositiveInt
import utils.conversion.toFuelPercentage
import java.math.BigDecimal
import java.math.RoundingMode

internal class FuelStatusMapperImpl : FuelStatusMapper {
    override fun map(value: FuelStatusData): FuelStatus {
        val fuel = value.fuel
        val carInformation = value.carInformation
        val unitSystem = value.unitSystem

        return FuelStatus(
            toFuelRange(fuel, unitSystem),
            calculateFuelLevel(fuel, carInformation),
            convertConsumption(fuel.averageFuelConsumptionLitersPer100Km, unitSystem),
            convertConsumption(fuel.averageFuelConsumptionLitersPer100KmAutomatic, unitSystem),
        )
    }

    fun calculateFuelLevel(fuel: Fuel, carInformation: CarInformation2): Percentage? {
        var level: Percentage? = null
        carInformation.fuelTankVolume?.let {
            val tankVolume: Int = it.toInt()
            try {
                // Level is the amount divided by the tank volume as an Int, times 100, rounded
                // HALF_EVEN to two decimals, then passed to toFuelPercentage. A zero tank volume
                // throws here and is caught, so level stays null.
                level = BigDecimal((fuel.fuelAmountLiters / tankVolume) * 100.0).setScale(2, RoundingMode.HALF_EVEN).toDouble().toFuelPercentage()
                    ?.let { Percentage(it.fraction.toInt()) }
            } catch (e: Exception) {
                println("Error in calculating Fuel level: ${e.stackTraceToString()}")
            }
        }
        return level
    }

    fun convertConsumption(value: Double, unitSystem: UnitSystem): Double? {
        // Consumption from conncar is L/100km
        // Imperial (and UK) and US values are converted to miles per gallon
        return if (value == 0.0) {
             null
        } else when (unitSystem) {
            UnitSystem.METRIC -> value
            // Every branch is floored to one decimal; for example 5.0 becomes 56.4 for IMPERIAL
            // and UK, and 47.0 for US.
            UnitSystem.IMPERIAL, UnitSystem.UK -> 4546.09188 / (value * 10 / 0.6213592233009708)
            UnitSystem.US -> 3785.41178 / (value * 10 / 0.6213592233009708)
        }.toBigDecimal().setScale(1, RoundingMode.FLOOR).toDouble()
    }

    /**
     * METRIC reads only the km field, and every other unit system reads the miles field; a missing
     * field gives null.
     */
    fun toFuelRange(fuel: Fuel, unitSystem: UnitSystem): FuelRange? {
        return when (unitSystem) {
            UnitSystem.METRIC -> if (fuel.hasDistanceToEmptyKm()) {
                FuelRange(distanceToEmpty = fuel.distanceToEmptyKm.intToPositiveInt(), FuelDistanceUnit.Kilometer,)
            } else {
                null
            }
            else -> if (fuel.hasDistanceToEmptyMiles()) {
                FuelRange(distanceToEmpty = fuel.distanceToEmptyMiles.intToPositiveInt(), FuelDistanceUnit.Mile)
            } else {
                null
            }
        }
    }
}
