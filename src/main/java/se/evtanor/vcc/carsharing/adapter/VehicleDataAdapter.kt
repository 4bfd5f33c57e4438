/*
 * Declares the vehicle calls the car-sharing manager makes, and VehicleAdapter delegates each one
 * to the vehicle network client. Every call answers through the callback it is given rather than a
 * return value. All calls except the vehicle listing act on one car named by its VIN.
 */
package se.evtanor.vcc.carsharing.adapter

import connectivity.ConnectivityStatus
import io.swagger.client.model.Location
import io.swagger.client.model.TransactionResponse
import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.carsharing.api.models.VehicleCapabiliesResponse
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.common.model.CarSharingResponse
import se.evtanor.vcc.common.model.Response

/**
 * The car-sharing vehicle calls as the manager uses them: the shared vehicles and their remote functions.
 */
interface VehicleDataAdapter {
    fun fetchVehicles(response: Response<List<VehicleResponse>>)
    /**
     * The same listing, asked for one role; the role is a plain String, not CarSharingUserType.
     */
    fun fetchVehicles(role: String, response: Response<List<VehicleResponse>>)
    fun startClimate(vin: String, response: Response<TransactionResult>)
    fun startHeater(vin: String, response: Response<TransactionResult>)
    fun stopClimate(vin: String, response: Response<TransactionResult>)
    fun stopHeater(vin: String, response: Response<TransactionResult>)
    /**
     * Unlock and lockVehicleInfo answer with a TransactionResponse, while lockVehicle and the
     * climate, heater, blink and honk calls answer with a TransactionResult.
     */
    fun unlock(vin: String, response: Response<TransactionResponse>)
    fun fetchEngineStatus(vin: String, response: Response<Boolean>)
    fun lockVehicle(vin: String, response: Response<TransactionResult>)
    fun blink(vin: String, response: Response<TransactionResult>)
    fun honk(vin: String, response: Response<TransactionResult>)
    /**
     * This is the only call that takes a CarSharingResponse instead of a Response.
     */
    fun preWarmVehicleForReservation(vin: String, response: CarSharingResponse<ConnectivityStatus>)
    /**
     * Unlike the other per-car calls, the VIN may be null here.
     */
    fun fetchConnectivityStatus(vin: String?, response: Response<ConnectivityStatus>)
    fun fetchLocation(vin: String, response: Response<Location>)
    fun lockVehicleInfo(vin: String, response: Response<TransactionResponse>)
    fun getVehicleCapabilities(vin: String, response: Response<VehicleCapabiliesResponse>)
    fun getClimateStatus(vin: String, response: Response<TransactionResult>)
}
