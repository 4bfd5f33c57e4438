package se.evtanor.vcc.domain.featuretoggle

import kotlinx.coroutines.runBlocking

internal fun AppointmentSummaryNavigation.PropulsionTypeUseCaseBuilder.onlyShowPartnerStationToggle(
    supportsOnlyShowPartnerStation: suspend () -> Boolean
) = AppointmentSummaryNavigation { isOnlyShowPartnerStationEnabled(supportsOnlyShowPartnerStation) }

/**
 * Blocks the calling thread until the check returns; its exceptions propagate to the caller.
 */
internal fun isOnlyShowPartnerStationEnabled(
    supportsOnlyShowPartnerStation: suspend () -> Boolean
) = runBlocking {
    supportsOnlyShowPartnerStation()
}
