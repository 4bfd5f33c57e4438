/*
 * Builds the statistics periods use case, which fetches periods from the repository, drops any
 * with a non-positive count or UNKNOWN type, and substitutes a single one-week period when nothing
 * is left.
 */
@file:JvmName("GetChargingStatisticsPeriodsUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingPeriodType
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import com.galrebex.fenritix.domain.repository.FenriTixRepository

// Fallback used when no usable period remains after filtering.
private val DEFAULT_CHARGING_STATISTICS_PERIODS = listOf(
    ChargingStatisticsPeriod("ONE_WEEK", ChargingPeriodType.WEEK, 1)
)

fun GetChargingStatisticsPeriodsUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository
): GetChargingStatisticsPeriodsUseCase {
    return object : GetChargingStatisticsPeriodsUseCase {
        override suspend operator fun invoke(): Result<List<ChargingStatisticsPeriod>> {
            val result = fenriTixRepository.getChargingStatisticsPeriods()
            return if (result.isSuccess) {
                // getOrThrow cannot throw here because success was checked first; for example,
                // periods with counts 0 and 3 keep only the one with 3.
                val periods = result.getOrThrow()
                    .filter { it.count > 0 && it.type != ChargingPeriodType.UNKNOWN }
                if (periods.isEmpty()) {
                    Result.success(DEFAULT_CHARGING_STATISTICS_PERIODS)
                } else {
                    Result.success(periods)
                }
            } else {
                // Failures pass through untouched, so the fallback applies only to successful
                // responses that end up empty.
                result
            }
        }
    }
}
