/*
 * Builds the statistics use case as an anonymous object that forwards the period name and both
 * timestamps unchanged to the repository and returns its Result, with no check here that start
 * precedes end.
 */
@file:JvmName("GetChargingStatisticsUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics
import com.galrebex.fenritix.domain.repository.FenriTixRepository
import java.time.OffsetDateTime

fun GetChargingStatisticsUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository
): GetChargingStatisticsUseCase {
    return object : GetChargingStatisticsUseCase {
        override suspend operator fun invoke(
            periodName: String,
            startTime: OffsetDateTime,
            endTime: OffsetDateTime
        ): Result<ChargingStatistics> =
            fenriTixRepository.getChargingStatistics(periodName, startTime, endTime)
    }
}
