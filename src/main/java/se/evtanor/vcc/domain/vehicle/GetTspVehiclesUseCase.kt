/*
 * Declares a functional interface that supplies the current list of vehicle managers, so the
 * builder can implement it with a lambda.
 */
package se.evtanor.vcc.domain.vehicle

import se.evtanor.vcc.managers.VehicleService as VehicleServiceAL

fun interface GetTspVehiclesUseCase {
    operator fun invoke(): List<VehicleServiceAL>

    companion object
}
