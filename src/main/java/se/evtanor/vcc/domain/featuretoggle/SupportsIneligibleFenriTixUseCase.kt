package se.evtanor.vcc.domain.featuretoggle

import kotlinx.coroutines.runBlocking

/**
 * Whether users not eligible for public charging are supported; read again on each call.
 */
fun interface SupportsIneligibleFenriTixFeature {
    fun isEnabled(): Boolean

    companion object
}

internal fun SupportsIneligibleFenriTixFeature.Companion.supportsIneligibleFenriTixToggle(
    supportsIneligibleFenriTixUser: suspend () -> Boolean
) = SupportsIneligibleFenriTixFeature { isIneligibleFenriTixEnabled(supportsIneligibleFenriTixUser) }

/**
 * Blocks the calling thread until the check returns; any exception it throws reaches the caller.
 */
internal fun isIneligibleFenriTixEnabled(
    supportsIneligibleFenriTixUser: suspend () -> Boolean
) = runBlocking {
    supportsIneligibleFenriTixUser()
}
