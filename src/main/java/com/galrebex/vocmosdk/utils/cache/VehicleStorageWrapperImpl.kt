/*
 * Stores and removes a paired vehicle's security material across certificate storage, key-pair
 * utilities, a key-value cache and vehicle storage, all addressed by StorageKey entries built from
 * the VehicleData. save writes four pairing certificates and the BLE key. It then returns and
 * caches a VehicleData whose car and mobile nodes wrap two of the stored entries and whose device
 * role comes from the actor certificate. deleteVehicle clears the same certificate and cache keys
 * plus two key pairs, then drops the cached vehicle for that VIN and user.
 */
package com.galrebex.vocmosdk.utils.cache

import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.pairing.entities.PairingCertificatesDto
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.utils.certificate.DeviceRoleUtil
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils

import java.security.KeyStoreException

internal class VehicleStorageWrapperImpl(
    private val certificateStorage: CertificateStorage,
    private val cache: Cache,
    private val deviceRoleUtil: DeviceRoleUtil,
    private val vehicleStorage: VehicleStorage,
    private val vocKeyPairUtils: VocKeyPairUtils,
) : VehicleStorageWrapper {
    /**
     * Steps run in sequence with no error handling here, so an exception from any step skips every
     * later one.
     */
    override suspend fun deleteVehicle(vehicleData: VehicleData) {
        certificateStorage.deleteAsync(StorageKey.CarActorCertificate(vehicleData).key)
        certificateStorage.deleteAsync(StorageKey.ActorCertificate(vehicleData).key)
        certificateStorage.deleteAsync(StorageKey.CarRootCertificate(vehicleData).key)
        certificateStorage.deleteAsync(StorageKey.NearFieldCertificate(vehicleData).key)

        // Delete keys used in a conjunction with the certs
        vocKeyPairUtils.deleteKeyPair(StorageKey.NearFieldKeyPair(vehicleData).key)
        vocKeyPairUtils.deleteKeyPair(StorageKey.ActorKeyPair(vehicleData).key)

        cache.remove(StorageKey.BleKey(vehicleData).key)

        vehicleStorage.removeCachedVehicleForUser(vehicleData.vin, vehicleData.userId)
    }

    override suspend fun save(
        pairingCertificates: PairingCertificatesDto,
        vehicleData: VehicleData,
    ): VocmoResult<VehicleData, VocmoErrorImpl> {
        try {
            // Only the car actor and actor entries are kept, because they become the car and
            // mobile channel nodes below.
            val carActorCertificateEntry =
                certificateStorage.storeAsync(
                    StorageKey.CarActorCertificate(vehicleData).key,
                    pairingCertificates.carActorCertificate,
                )

            val actorCertificateEntry =
                certificateStorage.storeAsync(
                    StorageKey.ActorCertificate(vehicleData).key,
                    pairingCertificates.actorCertificate,
                )

            certificateStorage.storeAsync(
                StorageKey.CarRootCertificate(vehicleData).key,
                pairingCertificates.carRootCertificate,
            )

            certificateStorage.storeAsync(
                StorageKey.NearFieldCertificate(vehicleData).key,
                pairingCertificates.nerarFieldCertificate,
            )

            cache.store(StorageKey.BleKey(vehicleData).key, pairingCertificates.bleKey)

            // copy keeps every other field of the input, and this same copy is both cached and
            // returned.
            return vehicleData.copy(
                carNode = ChannelNode.Car(carActorCertificateEntry),
                mobileNode = ChannelNode.Mobile(actorCertificateEntry),
                deviceRole = deviceRoleUtil.getFromActorCertificate(pairingCertificates.actorCertificate),
            ).let {
                vehicleStorage.cacheVehicle(it)
                VocmoResult.Success(it)
            }
        } catch (e: KeyStoreException) {
            // Only KeyStoreException becomes a Failure; a null message turns into the text "null",
            // and any other exception propagates.
            return VocmoResult.Failure(VocmoErrorImpl(e.message.toString()))
        }
    }
}
