/*
 * Converts raw odometer data into display values for the given unit system. map sends the odometer
 * through toKilometers and then toDisplayInt, trip meters through toDisplayDistance, and speeds
 * through toDisplayInt; null inputs stay null. METRIC passes values through, and any other unit
 * system converts with the kilometre-to-mile factor, flooring the result.
 */
package app.odometer

import com.galrebex.car.statistics.data.model.DataOdometerStatus
import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.settings.units.domain.entity.UnitSystem
import java.math.BigDecimal
import java.math.RoundingMode

internal class OdometerStatusMapperImpl() : OdometerStatusMapper {
    override fun map(value: Pair<DataOdometerStatus, UnitSystem>): OdometerStatus =
        OdometerStatus(
            odometer =
                value.first.odometer?.let {
                    // An odometer under 1000 m truncates to 0 km and so shows as null, while
                    // rawOdometerKm below keeps 0.
                    toDisplayInt(toKilometers(it), value.second)
                },
            rawOdometerKm = value.first.odometer?.let { toKilometers(it) },
            tripMeterManualKm =
                value.first.tripMeterManualKm?.let { toDisplayDistance(it, value.second) },
            tripMeterAutomaticKm =
                value.first.tripMeterAutomaticKm?.let { toDisplayDistance(it, value.second) },
            tripMeterLastChargeKm =
                value.first.tripMeterLastChargeKm?.let { toDisplayDistance(it, value.second) },
            averageSpeedKmPerHour =
                value.first.averageSpeedKmPerHour?.let { toDisplayInt(it, value.second) },
            averageSpeedAutomaticKmPerHour =
                value.first.averageSpeedAutomaticKmPerHour?.let { toDisplayInt(it, value.second) },
            averageSpeedLastChargeKmPerHour =
                value.first.averageSpeedLastChargeKmPerHour?.let { toDisplayInt(it, value.second) },
            unitSystem = value.second,
        )

    /**
     * Integer division truncates: 12345 m gives 12 km.
     */
    fun toKilometers(meters: Int): Int = meters / 1000

    /**
     * Flooring drops any fraction, so a product of 6.9 becomes 6.
     */
    private fun toMilesInt(kilometers: Int): Int =
        BigDecimal.valueOf(kilometers * KM_TO_MI_RAW_ODOMETER)
            .setScale(0, RoundingMode.FLOOR)
            .toInt()

    /**
     * Keeps one decimal, floored: a product of 6.27 gives 6.2.
     */
    fun toMilesFloat(distanceKm: Float): Float =
        BigDecimal.valueOf(distanceKm * KM_TO_MI_RAW_ODOMETER)
            .setScale(1, RoundingMode.FLOOR)
            .toFloat()

    fun toDisplayDistance(
        distanceKm: Float,
        unitSystem: UnitSystem,
    ): Float {
        return when (unitSystem) {
            UnitSystem.METRIC -> distanceKm
            else -> toMilesFloat(distanceKm)
        }
    }

    fun toDisplayInt(
        valueKm: Int,
        unitSystem: UnitSystem,
    ): Int? {
        // A zero reading is reported as no value.
        if (valueKm == 0) return null
        // Speeds take this path too, so km/h values become mph the same way.
        return if (unitSystem == UnitSystem.METRIC) valueKm else toMilesInt(valueKm)
    }

    companion object
}

// Kilometres-to-miles conversion factor.
private const val KM_TO_MI_RAW_ODOMETER = 0.6213592233009708
