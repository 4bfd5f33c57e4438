/*
 * Maps charging-statistics transfer objects to domain entities. A period's type string becomes a
 * ChargingPeriodType, and total and average seconds become hour strings with one optional decimal.
 * Costs are converted by toPrice.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingPeriodType
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import com.galrebex.fenritix.domain.entity.chargingsession.Price
import java.text.DecimalFormat
import java.text.NumberFormat

@Serializable
@Keep
data class ChargingStatisticsDto(
    val totalChargingTimeInSeconds: Int = 0,
    val averageSessionTimeInSeconds: Int = 0,
    val totalChargingCost: SessionPriceDto,
    val averageSessionCost: SessionPriceDto
)

private const val SECONDS_IN_HOUR = 3600.0

fun ChargingPeriodDto.toChargingPeriod(): ChargingStatisticsPeriod {
    // Matching is exact and case-sensitive, so null, "week" or any other string falls to UNKNOWN.
    val chargingPeriodType = when (type) {
        "WEEK" -> ChargingPeriodType.WEEK
        "YEAR" -> ChargingPeriodType.YEAR
        "MONTH" -> ChargingPeriodType.MONTH
        else -> {
            ChargingPeriodType.UNKNOWN
        }
    }
    // Null name and count are replaced by defaults.
    return ChargingStatisticsPeriod(
        name = name ?: "",
        type = chargingPeriodType,
        count = count ?: 0,
    )
}

fun ChargingStatisticsDto.toChargingStatistics(): ChargingStatistics {
    val formatter: NumberFormat = DecimalFormat("#.#")
    // Dividing by a Double keeps the fraction, and "#.#" rounds to one decimal and drops a zero
    // decimal, e.g. 5400 gives "1.5" and 7200 gives "2", using the default locale's separator.
    val chargingTimeInHours = formatter.format(totalChargingTimeInSeconds / SECONDS_IN_HOUR)
    val averageSessionTimeInHours = DecimalFormat("#.#")
        .format(averageSessionTimeInSeconds / SECONDS_IN_HOUR)
    return ChargingStatistics(
        totalHours = chargingTimeInHours,
        totalCost = totalChargingCost.toPrice(),
        averageHours = averageSessionTimeInHours,
        averageCost = averageSessionCost.toPrice(),
    )
}
