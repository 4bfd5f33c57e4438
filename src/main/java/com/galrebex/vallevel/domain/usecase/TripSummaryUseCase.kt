package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import trip.TorneFenInformation

fun interface TripSummaryUseCase {

    /**
     * Summaries arrive as a Flow, so collectors see each new TorneFenInformation.
     */
    suspend operator fun invoke(): Flow<TorneFenInformation>

    companion object
}
