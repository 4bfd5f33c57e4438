package se.evtanor.vcc.domain.featuretoggle

import kotlinx.coroutines.runBlocking

internal fun StationCarouselNavigation.Builder.supportsStationCarouselAndDescriptionToggle(
    supportsStationCarouselAndDescription: suspend () -> Boolean
) = StationCarouselNavigation { isStationCarouselAndDescriptionEnabled(supportsStationCarouselAndDescription) }

/**
 * Blocks the calling thread until the check returns; any exception it throws reaches the caller.
 */
internal fun isStationCarouselAndDescriptionEnabled(
    supportsStationCarouselAndDescription: suspend () -> Boolean
) = runBlocking {
    supportsStationCarouselAndDescription()
}
