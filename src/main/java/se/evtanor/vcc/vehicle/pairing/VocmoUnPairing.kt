package se.evtanor.vcc.vehicle.pairing

import app.device.VehicleData
import vehicle.info.VehicleService

/**
 * A component that can by communicating with [VehicleService] detect a situation when a car unpaired from a Vocmo
 * server configuration. Client apps should observe for such event and handle it appropriately.
 */
sealed interface VocmoUnPairing {

    /**
     * Observes [VehicleService] for vocmo unpaired event
     * @param vehicle vocmo-able service
     */
    suspend fun observeForUnpairedOn(vehicle: VehicleService)

    /**
     * Adds a handler for Vocmo unpair event
     *
     * @param unpairedHandler - a function that handles the event
     */
    fun addUnpairedHandler(unpairedHandler: (VehicleData) -> Unit): Boolean

    /**
     * Removes a handler from the list of attached unpaired handlers
     *
     * @param onUnpairedHandler - a function that handles the event
     */
    fun removeUnpairedHandler(onUnpairedHandler: (VehicleData) -> Unit): Boolean

    /**
     * This is kept empty so factory extensions can be declared as VocmoUnPairing.Companion
     * members.
     */
    companion object
}
