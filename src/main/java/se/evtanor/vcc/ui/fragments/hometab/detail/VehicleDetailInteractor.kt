package se.evtanor.vcc.ui.fragments.hometab.detail

import app.device.VehicleData

/**
 * What the vehicle detail screen asks about the vehicle's whereabouts.
 */
interface VehicleDetailInteractor {
    /** The address of the vehicle's last position; a success holding null when unknown. */
    suspend fun getCurrentLocationAddress(vehicleData: VehicleData?): Result<String?>

    /** Metres from this device to the vehicle, or null when either position is unknown. */
    fun getDistanceToVehicle(): Double?
}
