/*
 * Adapts a suspending detailed-filter check into a blocking feature. Each isEnabled call runs the
 * check again through runBlocking, holding the caller until it returns.
 */
package se.evtanor.vcc.domain.featuretoggle

import kotlinx.coroutines.runBlocking

/**
 * Whether the detailed station filter is supported; read again on each call.
 */
fun interface DetailedStationFilterFeature {
    fun isEnabled(): Boolean

    companion object
}

internal fun DetailedStationFilterFeature.Companion.supportsDetailedStationFilterToggle(
    supportsDetailedStationFilter: suspend () -> Boolean
) = DetailedStationFilterFeature { isDetailedStationFilterEnabled(supportsDetailedStationFilter) }

/**
 * Returns whatever the check returns, and any exception it throws propagates to the caller.
 */
internal fun isDetailedStationFilterEnabled(
    supportsDetailedStationFilter: suspend () -> Boolean
) = runBlocking {
    supportsDetailedStationFilter()
}
