package com.galrebex.vocmosdk.business.pairing

import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.api.entities.error.ScanningError

interface PairingService : Pairing {

    /**
     * Set a listener to listen for of scanning result
     *
     * @param listener Listener that should be invoked when vehicle device is discovered
     */
    fun setScanningListener(listener: VehicleScanningListener)

    /**
     * Start pairing procedure with a vehicle
     *
     * Before this function is invoked, a vehicle must be scanned and found before a pairing procedure can be successfully accomplished
     * @param pairingInfo The pairing info object previously obtained by a scan, pass it here for further pairing
     * @param userId identifier of the user that is needed to pair
     *
     */
    fun pairWithVehicle(pairingInfo: PairingInfo.BLE, userId: String)

    /**
     * Start async scanning of a vehicle
     *
     */
    suspend fun startScan()

    /**
     * Stop any ongoing scanning process
     *
     */
    fun stopScan()

    /**
     * Callbacks are suspend functions, so the scanner must call them from a coroutine and waits
     * for each handler to return.
     */
    interface VehicleScanningListener {
        // Receives the same PairingInfo.BLE type as discovery, so a disconnect can be matched to
        // an earlier discovered vehicle.
        suspend fun onVehicleDisconnected(pairingInfo: PairingInfo.BLE)
        suspend fun onDiscoveredVehicle(pairingInfo: PairingInfo.BLE)
        suspend fun onError(scanningError: ScanningError)
    }
}
