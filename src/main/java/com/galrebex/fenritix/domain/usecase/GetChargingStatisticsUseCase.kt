/*
 * Contract for fetching charging statistics for a named period between a start and an end
 * timestamp, returned as a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics
import java.time.OffsetDateTime

interface GetChargingStatisticsUseCase {
    suspend operator fun invoke(
        periodName: String,
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ): Result<ChargingStatistics>

    companion object Factory
}
