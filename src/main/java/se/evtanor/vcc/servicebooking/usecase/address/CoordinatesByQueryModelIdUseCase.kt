package se.evtanor.vcc.servicebooking.usecase.address

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.model.Coordinates

interface CoordinatesByQueryModelIdUseCase {
    suspend operator fun invoke(modelQueryId: String): Result<Coordinates>

    companion object
}

/**
 * Builds a use case that retrieves geographic coordinates for an address based on a query model ID.
 *
 * The coordinates are fetched through the [CoreModuleBusAdapter].
 *
 * @param coreModuleBusAdapter Adapter used to look up the address coordinates
 * @return Use case returning a Result containing the coordinates if successful, or an error if retrieval fails
 */
internal fun CoordinatesByQueryModelIdUseCase.Companion.build(
    coreModuleBusAdapter: CoreModuleBusAdapter
): CoordinatesByQueryModelIdUseCase = object : CoordinatesByQueryModelIdUseCase {
    // The pair's first element becomes the first Coordinates argument and the second becomes the
    // second, so swapping them misplaces the point. A failed lookup is returned unchanged.
    override suspend fun invoke(modelQueryId: String): Result<Coordinates> =
        coreModuleBusAdapter.fetchAddressCoordinates(modelQueryId).map { Coordinates(it.first, it.second) }
}
