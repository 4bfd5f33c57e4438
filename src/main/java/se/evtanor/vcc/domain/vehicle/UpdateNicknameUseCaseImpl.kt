/*
 * Updates a nickname by handing the call to callNonConnectedActionOrFail on the vehicle.
 */
package se.evtanor.vcc.domain.vehicle

import se.evtanor.vcc.vehicle.nonconnected.domain.callNonConnectedActionOrFail
import vehicle.info.VehicleService

internal class UpdateNicknameUseCaseImpl : UpdateNicknameUseCase {
    override suspend fun updateNickname(vehicle: VehicleService, nickname: String): Result<Unit> {
        // setNickName is resolved on the lambda's receiver, and the Result of the wrapping call is
        // returned unchanged.
        return vehicle.callNonConnectedActionOrFail {
            setNickName(nickname)
        }
    }
}
