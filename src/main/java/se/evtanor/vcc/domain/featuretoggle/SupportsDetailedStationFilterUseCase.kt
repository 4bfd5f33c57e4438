package se.evtanor.vcc.domain.featuretoggle

import kotlinx.coroutines.runBlocking

internal fun AppointmentSummaryOrchestratorFactory.Builder.supportsDetailedStationFilterToggle(
    supportsDetailedStationFilter: suspend () -> Boolean
) = AppointmentSummaryOrchestratorFactory { isDetailedStationFilterEnabled(supportsDetailedStationFilter) }

/**
 * Blocks the calling thread until the check returns; any exception it throws reaches the caller.
 */
internal fun isDetailedStationFilterEnabled(
    supportsDetailedStationFilter: suspend () -> Boolean
) = runBlocking {
    supportsDetailedStationFilter()
}
