/*
 * Turns a trip's fuel consumption into a TripCost, using a fuel price from remotely configured
 * date ranges. mapTripCost needs a non-null vin, the feature check to pass, a non-empty range list
 * and an engine type that is not null, ELECTRIC or NONE. It then takes the first range that
 * contains the trip end time, picks that range's gasoline or diesel price, and hands it to
 * buildTripCost, which calls calculateCost. Any missing piece gives null rather than an error.
 */
package com.galrebex.vallevel.data.mapper

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.vallevel.tripcost.DateRange
import com.galrebex.featureflags.features.vallevel.tripcost.TripCostConfiguration
import trip.TripCost
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Class responsible for calculating, retrieving and mapping values corresponding to the trip cost
 */
class TripCostMapper(
    val supportsTripCost: HasConfigurationChecker,
    val getTripCost: RemoteConfigurationProvider<TripCostConfiguration>,
    val carInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
) {
    /**
     * calculateCost, calculate the cost of the trip based on the fuel price and
     * the fuel consumption value
     */
    fun calculateCost(fuelConsumption: Double, price: Double): Double {
        // The consumption is divided by 100 and rounded half-up to one decimal before pricing. For
        // example, 734.0 becomes 7.34, then 7.3, and a price of 2.0 gives about 14.6.
        val tripConsumptionToGasUsage = roundToOneDecimal(fuelConsumption / 100)
        return tripConsumptionToGasUsage * price
    }

    /**
     * buildTripCost, build the trip cost object with data collected during the trip that is ended
     */
    fun buildTripCost(
        fuelConsumption: Double,
        price: Double,
    ): TripCost {
        val cost = calculateCost(
            fuelConsumption,
            price,
        )
        return TripCost(cost, price)
    }

    /**
     * findDateRange, find the date range that contains the given end time
     */
    fun List<DateRange>.findDateRange(endTime: Long): DateRange? {
        // Both ends are inclusive, so an end time equal to startDateInterval or endDateInterval
        // matches. When ranges overlap, the earlier one in the list wins.
        return firstOrNull { range ->
            !(range.endDateInterval < endTime || range.startDateInterval > endTime)
        }
    }

    suspend fun mapTripCost(vin: String?, fuelConsumption: Double, tripEndTime: Long): TripCost? {
        vin ?: return null
        // A failed configuration or car-information Result becomes null here, which then sends the
        // when to the null branch.
        val gas = getTripCost.get().getOrNull()?.dateRanges
        val engineType = carInformationUseCase.invoke(vin).getOrNull()?.engineType

        return when {
            supportsTripCost.invoke() && gas != null && gas.isNotEmpty() && engineType !in listOf(
                null,
                EngineType.ELECTRIC,
                EngineType.NONE,
            ) -> {
                // This return leaves mapTripCost as a whole, not just the branch.
                val dateRange = gas.findDateRange(tripEndTime) ?: return null
                // An engine type that passes the check above but is not a petrol or diesel type
                // gets no price here, so the result is null.
                val fuelPrice = dateRange.getFuelPrice(engineType) ?: return null
                buildTripCost(
                    fuelConsumption,
                    fuelPrice,
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Hybrids use the same price as the pure petrol or diesel engine type.
     */
    fun DateRange.getFuelPrice(engineType: EngineType?): Double? {
        return when (engineType) {
            EngineType.PETROL,
            EngineType.PETROL_HYBRID,
            -> gasoline

            EngineType.DIESEL,
            EngineType.DIESEL_HYBRID,
            -> diesel

            else -> null
        }
    }

    fun roundToOneDecimal(value: Double): Double {
        // BigDecimal.valueOf uses the Double's decimal string, so 0.25 rounds to 0.3 rather than
        // being affected by its binary form.
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toDouble()
    }

    companion object
}
