/*
 * Declares two refresh calls, one without arguments and one for a given VIN.
 */
package app.vehicle.actions

import com.galrebex.car.information.domain.entity.Vin

interface VinActionHandler {
    fun refreshAll()
    fun refreshVehicle(vin: Vin)
    companion object
}
