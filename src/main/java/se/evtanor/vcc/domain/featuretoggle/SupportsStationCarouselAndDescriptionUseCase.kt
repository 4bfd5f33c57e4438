/*
 * Turns a suspending carousel-and-description check into a blocking feature. Every isEnabled call
 * reruns the check under runBlocking, so a changed result is seen on the next call.
 */
package se.evtanor.vcc.domain.featuretoggle

import kotlinx.coroutines.runBlocking

/**
 * Whether stations show their image carousel and description; read again on each call.
 */
fun interface StationCarouselAndDescriptionFeature {
    fun isEnabled(): Boolean

    companion object
}

internal fun StationCarouselAndDescriptionFeature.Companion.supportsStationCarouselAndDescriptionToggle(
    supportsStationCarouselAndDescription: suspend () -> Boolean
) = StationCarouselAndDescriptionFeature { isStationCarouselAndDescriptionEnabled(supportsStationCarouselAndDescription) }

/**
 * Blocks the calling thread until the check finishes, then returns its result.
 */
internal fun isStationCarouselAndDescriptionEnabled(
    supportsStationCarouselAndDescription: suspend () -> Boolean
) = runBlocking {
    supportsStationCarouselAndDescription()
}
