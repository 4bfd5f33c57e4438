/*
 * Declares the SDK's vehicle operations: pairing, whose outcome comes through callbacks rather
 * than return values, scanning, the paired vehicles and their connections, and app and server
 * identifiers. Paired vehicles are listed as VehicleInfo, and getPairedVehicle takes a VehicleInfo
 * and returns its VocmoVehicle or null.
 */
package com.galrebex.vocmosdk.api

import com.galrebex.vocmosdk.api.entities.Pairable
import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.api.entities.VehicleInfo
import com.galrebex.vocmosdk.api.entities.error.PairingError
import com.galrebex.vocmosdk.api.entities.error.ScanningError
import com.galrebex.vocmosdk.service.http.tls.TlsContext

/**
 * The SDK's entry to the user's vehicles: pairing (BLE or MQTT), scanning, the paired vehicles and
 * their connections. See [VocmoVehicleManagerImpl].
 */
interface VocmoVehicleManager {
    suspend fun getPairedVehicle(vehicleInfo: VehicleInfo): VocmoVehicle?
    suspend fun getPairedVehicles(): List<VehicleInfo>
    suspend fun isVehiclePaired(pairingInfo: PairingInfo): Boolean
    suspend fun resumeConnections()
    suspend fun pauseConnections()
    fun disconnectAllVehicles()
    suspend fun forgetAllVehicles()

    /**
     * Returns nothing; the outcome reaches the caller only through one of the four callbacks.
     */
    fun pairWithVehicle(
        pairable: Pairable,
        onVehiclePaired: (VehicleInfo) -> Unit,
        onDisplaySharedSecret: (String, PairingInfo) -> Unit,
        onSharedSecretDeclined: () -> Unit,
        onError: (PairingError) -> Unit
    )

    fun acceptPairing()
    fun declinePairing()

    /**
     * Each discovered or disconnected vehicle is reported as BLE pairing info; scanning errors go
     * to onError.
     */
    fun startScan(
        onVehicleDiscovered: (PairingInfo.BLE) -> Unit,
        onVehicleDisconnected: (PairingInfo.BLE) -> Unit,
        onError: (ScanningError) -> Unit
    )

    fun startScanningForVehicles()
    fun stopScanningForVehicles()
    fun stopScan(startForBeacon: Boolean)
    fun subscribeToMessages()
    fun getAppInstanceID(): String
    fun getAppId(): String
    fun getCepMobBaseUrl(): String?
    fun getCepMobTlsContext(): TlsContext?
}
