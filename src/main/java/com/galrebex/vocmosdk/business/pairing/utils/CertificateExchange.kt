package com.galrebex.vocmosdk.business.pairing.utils

import com.galrebex.vocmosdk.api.entities.PairingInfo
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

/**
 * Handles certificate exchange
 */
internal interface CertificateExchange {
    /**
     * Invoked on certificates exchanged successfully
     */
    var onCertificatesExchanged: ((VehicleData) -> Unit)?

    /**
     * Initialize the certificate exchange
     * @param pairingInfo the pairing info
     * @param deviceName the device name
     * @param userId the user id
     * */
    fun init(pairingInfo: PairingInfo, deviceName: String, userId: String)

    /**
     * Handle certificate exchange
     * @param data the data to handle
     */
    suspend fun handle(data: ExchangeData)

    /**
     * Create CSR for actor
     * @return the CSR bytes
     * */
    fun createActorCsr(): ByteArray

    /**
     * Create CSR for near field
     * @return the CSR bytes
     * */
    fun createNearFieldCsr(): ByteArray

    /**
     * Reset the certificate exchange
     * */
    fun reset()
}
