/*
 * Wraps a suspending partner-station check in a blocking feature. Its isEnabled reruns that check
 * through runBlocking on every call, so no result is cached between calls.
 */
package se.evtanor.vcc.domain.featuretoggle

import kotlinx.coroutines.runBlocking

/**
 * Whether only partner stations are shown; read again on each call.
 */
fun interface OnlyShowPartnerStationFeature {
    fun isEnabled(): Boolean

    companion object
}

internal fun OnlyShowPartnerStationFeature.Companion.onlyShowPartnerStationToggle(
    supportsOnlyShowPartnerStation: suspend () -> Boolean
) = OnlyShowPartnerStationFeature { isOnlyShowPartnerStationEnabled(supportsOnlyShowPartnerStation) }

/**
 * Blocks the calling thread until the check completes, then returns its result.
 */
internal fun isOnlyShowPartnerStationEnabled(
    supportsOnlyShowPartnerStation: suspend () -> Boolean
) = runBlocking {
    supportsOnlyShowPartnerStation()
}
