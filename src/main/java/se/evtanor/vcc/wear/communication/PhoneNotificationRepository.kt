/*
 * Relays vehicle state from the phone to a paired wearable and runs remote commands on vehicles.
 * Each command wraps the vehicle call in runBlocking, so the calling thread waits for it to
 * finish, then calls updateWear. updateWear re-reads the selected vehicle's snapshot and pushes
 * status, then location, to the wearable. Status data comes from the NotificationStore mapper, and
 * the features payload combines snapshot readings with the subscription flag.
 */
package se.evtanor.vcc.wear.communication

import android.content.Context
import android.location.Location
import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.vehicle.entities.VehicleType
import t.a.a.h1.e.e.LocationData
import t.a.a.h1.e.e.WearNotifier
import t.a.a.h1.e.e.WearSupportedFeatures
import logging.Logger
import t.a.a.q1.Vehicle
import t.a.a.q1.VehicleRepository
import t.a.a.q1.j.VehicleSnapshot
import t.a.a.s1.c.NotificationStore

class PhoneNotificationRepository(
    private val context: Context,
    private val vehicleRepository: VehicleRepository,
    private val wearStatusDataMapper: NotificationStore
) {

    private val logTag = javaClass.simpleName

    /**
     * A null vehicle is not VOCMO, so map support defaults to true when nothing is selected.
     */
    fun isVocmo(activeVehicle: Vehicle?) =
        activeVehicle?.vehicleType == VehicleType.VOCMO

    fun sendSupportedFeaturesToWear(isSubscriptionExpired: Boolean) {
        Logger.d(logTag,
            "sendSupportedFeaturesToWear: updating attributes, isSubscriptionExpired = $isSubscriptionExpired, support map ${!isVocmo(vehicleRepository.selectedVehicle)}"
        )

        // With no selected vehicle or no snapshot, nothing is sent to the wearable.
        vehicleRepository.selectedVehicle?.snapshot?.let { snapshot ->

            val supportedFeatures =
                WearSupportedFeatures().apply {
                    // A missing VIN is sent as an empty string rather than null.
                    vin = snapshot.vehicle.vin ?: ""
                    fuelLevel = snapshot.engine.fuelLevel
                    range = snapshot.engine.range
                    odometer = snapshot.battery.odometer
                    batteryLevel = snapshot.fuel.level
                    chargeTime = snapshot.fuel.time
                    supportsMap = !isVocmo(vehicleRepository.selectedVehicle)
                    isExpired = isSubscriptionExpired
                }

            WearNotifier(context).notifySupportedFeatures(supportedFeatures)
        }
    }

    fun flash() {
        runBlocking { vehicleRepository.selectedVehicle?.flash() }
        updateWear()
    }

    fun sendWearStatus(snapshot: VehicleSnapshot) {
        val wearStatusData = wearStatusDataMapper.map(snapshot)
        WearNotifier(context).notifyWearStatus(wearStatusData)
    }

    fun sendLocation(snapshot: VehicleSnapshot) {
        // Without a location in the snapshot, the method returns early and sends nothing.
        val location: Location = snapshot.vehicleLocation?.location ?: return
        val data = LocationData(location.latitude, location.longitude)
        WearNotifier(context).notifyLocation(data)
    }

    fun honkAndFlash() {
        runBlocking { vehicleRepository.selectedVehicle?.honkAndFlash() }
        updateWear()
    }

    fun lock() {
        runBlocking { vehicleRepository.selectedVehicle?.lock() }
        updateWear()
    }

    fun lockVehicle(vehicleId: String) {
        // An unknown vehicleId skips both the command and the wear update.
        vehicleRepository.getVehicle(vehicleId)?.let {
            runBlocking { it.lock() }
            // updateWear reports the selected vehicle, which need not be the one identified by
            // vehicleId.
            updateWear()
        }
    }

    fun startParkingClimate() {
        runBlocking { vehicleRepository.selectedVehicle?.startParkingClimate() }
        updateWear()
    }

    fun startParkingClimateVehicle(vehicleId: String) {
        vehicleRepository.getVehicle(vehicleId)?.let {
            runBlocking { it.startParkingClimate() }
            updateWear()
        }
    }

    fun stopParkingClimate() {
        runBlocking { vehicleRepository.selectedVehicle?.stopParkingClimate() }
        updateWear()
    }

    /**
     * Sends nothing unless the selected vehicle has a snapshot.
     */
    fun updateWear() {
        vehicleRepository.selectedVehicle?.snapshot?.let {
            sendWearStatus(it)
            sendLocation(it)
        }
  }
}
