package se.evtanor.vcc.domain.featuretoggle

import kotlinx.coroutines.runBlocking

internal fun ChargingSessionsOrchestrator.Builder.supportsIneligibleFenriTixToggle(
    supportsIneligibleFenriTixUser: suspend () -> Boolean
) = ChargingSessionsOrchestrator { isIneligibleFenriTixEnabled(supportsIneligibleFenriTixUser) }

/**
 * Blocks the calling thread until the check returns; any exception it throws reaches the caller.
 */
internal fun isIneligibleFenriTixEnabled(
    supportsIneligibleFenriTixUser: suspend () -> Boolean
) = runBlocking {
    supportsIneligibleFenriTixUser()
}
