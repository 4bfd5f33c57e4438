/*
 * Forwards valdaDex and the showDefaultError flag unchanged to saveValdaDex and returns that
 * call's Result without inspecting it.
 */
package se.evtanor.vcc.vehicle.connectedcar

import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex
import vehicle.info.VehicleService

internal suspend fun VehicleService.saveValdaDex(
    valdaDex: ValdaDex,
    showDefaultError: Boolean
): Result<Unit> {
    return saveValdaDex(valdaDex, showDefaultError)
}
