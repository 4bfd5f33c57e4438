/*
 * Fetches the non-connected vehicle list through the repository's GetBrisaVoUseCase and returns
 * its Result as is.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.observability.traces.domain.span.Span
import kotlin.Result
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicle
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetBrisaVoUseCase

private suspend fun C3FirstLegacyAsyncVehicleRepositoryImpl.loadBrisaVo(
    span: Span
): Result<List<NonConnectedVehicle>> {
    val useCase: GetBrisaVoUseCase = getNonConnectedVehicleUseCase()
    // No connected cars are passed, so the use case runs against an empty connected list.
    return useCase
        .invoke(connectedCarVehicles = emptyList())
}
