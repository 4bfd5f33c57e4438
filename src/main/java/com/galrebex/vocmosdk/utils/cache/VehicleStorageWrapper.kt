/*
 * Declares saving a vehicle together with its pairing certificates, giving back the saved
 * VehicleData or a VocmoError, and deleting a cached vehicle.
 */
package com.galrebex.vocmosdk.utils.cache

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.pairing.entities.PairingCertificatesDto
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData

internal interface VehicleStorageWrapper {

    suspend fun save(pairingCertificates: PairingCertificatesDto, vehicleData: VehicleData): VocmoResult<VehicleData, VocmoError>
    suspend fun deleteVehicle(vehicleData: VehicleData)
}
