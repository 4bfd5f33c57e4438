/*
 * Declares a suspending nickname update for a vehicle that reports success or failure.
 */
package se.evtanor.vcc.domain.vehicle

import vehicle.info.VehicleService

interface UpdateNicknameUseCase {
    suspend fun updateNickname(vehicle: VehicleService, nickname: String): Result<Unit>
}
