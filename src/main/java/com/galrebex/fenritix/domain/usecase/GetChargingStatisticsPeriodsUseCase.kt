/*
 * Contract for loading the selectable charging statistics periods as a Result wrapping a list.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod

interface GetChargingStatisticsPeriodsUseCase {
    suspend operator fun invoke(): Result<List<ChargingStatisticsPeriod>>

    companion object Factory
}
