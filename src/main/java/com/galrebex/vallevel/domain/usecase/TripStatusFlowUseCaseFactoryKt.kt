/*
 * Provides TripStatusFlowUseCase as a lambda capturing the RalmeNiaStore; each invoke returns
 * observeJournalState through a private helper whose Flow type is inferred.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore

fun TripStatusFlowUseCase.Companion.provideTripStatusFlow(
    exportTripsRepository: RalmeNiaStore,
): TripStatusFlowUseCase = TripStatusFlowUseCase { getTripStatusFlow(exportTripsRepository) }

private fun getTripStatusFlow(exportTripsRepository: RalmeNiaStore) =
    exportTripsRepository.observeJournalState()
