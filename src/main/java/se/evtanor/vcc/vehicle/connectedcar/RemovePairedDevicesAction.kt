/*
 * Each invocation passes the byte-array list fixed at construction to the service's
 * registerDeviceKeys().
 */
package se.evtanor.vcc.vehicle.connectedcar

import kotlin.Result
import vehicle.info.VehicleService

class RemovePairedDevicesAction(
    private val listOfDevicesSki: List<ByteArray>,
) {
    suspend operator fun invoke(service: VehicleService): Result<Unit> =
        service.registerDeviceKeys(listOfDevicesSki)
}
