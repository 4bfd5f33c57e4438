/*
 * Sends parking-climate start and stop requests to an optional ClimateManager and passes each
 * completion error to the caller's optional SimpleResponse. The two climatisation methods pick
 * which manager call to make from vehicle.parkingClimateType. Every method returns a Boolean at
 * once, and the outcome of the request arrives later through the callback.
 */
package se.evtanor.vcc.managers

import app.charging.VehicleModel
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.common.model.models.ParkingClimateType
import se.evtanor.vcc.managers.vehicle.ClimateManager

class ParkingClimateController(val vehicle: VehicleService, 
                               val serviceManager: ClimateManager?,
                               val ersModel: ERSModel){

    fun startRemoteClimate(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean {
      
        // Returns false when serviceManager is null; otherwise it returns the Boolean from
        // startEngineHeating, with ersModel.duration as the duration.
        return serviceManager?.startEngineHeating(vehicleModel,
                ersModel.duration,
                object : SimpleResponse() {
                    // Passes the error on unchanged; when response is null the result is dropped.
                    override fun onCompleted(error: VOCError?) {
                        response?.onCompleted(error)
                    }
                }
        ) ?: false
    }

    fun startClimatisation(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean {
       
        // Only Heater and Preclimate lead to a manager call; any other type returns false and
        // calls nothing.
        return when (vehicle.parkingClimateType) {
            ParkingClimateType.Heater -> {
                serviceManager?.setClimateOff(vehicleModel, object : SimpleResponse() {
                    override fun onCompleted(error: VOCError?) {
                        response?.onCompleted(error)
                    }
                })
                // True once the type matches, even when serviceManager is null and no call is
                // made, so the Boolean does not show whether the request was sent.
                true
            }
            ParkingClimateType.Preclimate -> {
                serviceManager?.setDoorsLocked(vehicleModel,
                        object : SimpleResponse() {
                            override fun onCompleted(error: VOCError?) {
                                response?.onCompleted(error)
                            }
                        })

                true
            }
            else -> false
        }
    }

    fun stopClimatisation(vehicleModel: VehicleModel?, response: SimpleResponse?): Boolean {
        
        return when (vehicle.parkingClimateType) {
            // Here the Boolean comes from the manager call itself, or is false when serviceManager
            // is null.
            ParkingClimateType.Heater -> serviceManager?.setClimateOn(vehicleModel, object : SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    response?.onCompleted(error)
                }
            }) ?: false
            ParkingClimateType.Preclimate -> serviceManager?.setWindowsOpen(vehicleModel, object : SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    response?.onCompleted(error)
                }
            }) ?: false
            else -> false
        }
    }

}
