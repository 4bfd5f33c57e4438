package locations

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter

/**
 * The name of the place at the given coordinates (the service booking's address search).
 */
fun interface PlaceNameByCoordinatesUseCase {
    suspend operator fun invoke(latitude: Double, longitude: Double): String

    companion object
}

fun PlaceNameByCoordinatesUseCase.Companion.build(coreModuleBusAdapter: CoreModuleBusAdapter): PlaceNameByCoordinatesUseCase =
    PlaceNameByCoordinatesUseCase { latitude, longitude ->
        coreModuleBusAdapter.getPlaceNameGivenCoordinates(latitude, longitude)
    }
