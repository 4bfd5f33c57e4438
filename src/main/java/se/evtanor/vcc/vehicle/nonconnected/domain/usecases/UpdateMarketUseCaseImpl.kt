/*
 * Sets a vehicle's market by calling setMarket inside callNonConnectedActionOrFail and returning
 * the Result that call produces.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.nonconnected.domain.callNonConnectedActionOrFail
import vehicle.info.VehicleService

internal class UpdateMarketUseCaseImpl(
) : UpdateMarketUseCase {

    override suspend fun updateMarket(
        vehicle: VehicleService,
        market: String
    ): Result<Unit> = vehicle.callNonConnectedActionOrFail {
        setMarket(market)
    }

}
