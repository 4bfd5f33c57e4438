/*
 * Builds vehicle objects from stored paired-vehicle records and keeps one instance per unique id
 * in an in-memory map. It also tears a vehicle down across storage, connection listeners, scanner
 * sessions, channel handlers and catalog. getOrNull checks the map first, then storage; only when
 * storage has the record does it build the vehicle through Koin, cache it and register a scanner
 * session. deleteVehiclesFromMemory drops only the map, while deleteAllVehicles runs the full
 * deleteVehicle teardown for each stored vehicle of a user.
 */
package com.galrebex.vocmosdk.business.vehicle

import com.galrebex.vocmosdk.api.VocmoVehicleInternal
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusHandler
import com.galrebex.vocmosdk.business.passiveentry.PhoneAsKeyConfiguration
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.utils.cache.CatalogStorage
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.VehicleStorage
import com.galrebex.vocmosdk.utils.cache.VehicleStorageWrapper
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf

internal class VehicleRepositoryImpl(
    private val catalogStorage: CatalogStorage,
    private val vehicleStorage: VehicleStorage,
    private val vehicleScanner: VehicleScanner,
    private val channelSelector: ChannelSelectorGateway,
    private val vehicleStorageWrapper: VehicleStorageWrapper,
    private val phoneAsKeyConfiguration: PhoneAsKeyConfiguration,
    private val connectionStatusHandler: ConnectionStatusHandler,
) : VehicleRepository, VocmoKoinComponent {
    // Created vehicles keyed by the vehicle's unique id
    private val cachedVehicles = HashMap<String, VocmoVehicleInternal>()
    private val tag = getTag()

    /**
     * Returns a copy, so later changes to the map don't alter the returned list.
     */
    override fun getCreatedVehicles(): List<VocmoVehicleInternal> = cachedVehicles.values.toList()

    override suspend fun getOrNull(vehicleData: VehicleData?, configuration: Configuration): VocmoVehicleInternal? {
        if (vehicleData == null) return null
        // A cache hit returns the same instance and skips storage, Koin and scanner registration.
        val cachedVehicle = cachedVehicles[vehicleData.getUniqueId()]
        if (cachedVehicle != null) {
            Logger.D(tag, "Returning cached vehicle")
            return cachedVehicle
        }
        // The vehicle is built from this stored record, looked up by the caller's userId and vin.
        // With no record, null is returned and nothing is cached.
        val data = vehicleStorage.getCachedVehicleForUser(
            vehicleData.userId,
            vehicleData.vin,
        ) ?: return null

        // Uses this component's own Koin scope if it has one, else the root scope. Certificate
        // storage and the vehicle both come from that same scope.
        val scope = (this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope

        val certificateStorage: CertificateStorage = scope.get()

        // Factory parameters are passed in the order: stored data, configuration, certificate
        // storage.
        val vehicle = scope.get<VocmoVehicleInternal> {
            parametersOf(
                data,
                configuration,
                certificateStorage,
            )
        }

        vehicleData.getUniqueId()?.let { cachedVehicles[it] = vehicle }
        // Reached only when nothing was cached, so each build adds one scanner session.
        vehicleScanner.addVehicleSession(data)
        return vehicle
    }

    override suspend fun deleteVehicle(vehicleData: VehicleData) {
        Logger.I(tag, "Deleting Vehicle")
        phoneAsKeyConfiguration.getRepository()
        // The stored record goes first; per-carNode listeners and handlers, the scanner session,
        // the cached instance and catalog entries follow.
        vehicleStorageWrapper.deleteVehicle(vehicleData)
        connectionStatusHandler.removeListeners(vehicleData.carNode)
        vehicleScanner.removeVehicleSession(vehicleData)
        channelSelector.removeHandlers(vehicleData.carNode)
        cachedVehicles.remove(vehicleData.getUniqueId())
        catalogStorage.removeAll(vehicleData)
    }
    override suspend fun deleteAllVehicles(volvoId: String) {
        // Deletes one by one, so an exception from one deleteVehicle skips the remaining vehicles.
        getAllPairedVehicles(volvoId).forEach { deleteVehicle(it) }
    }

    override suspend fun getPairedVehicle(volvoId: String, vin: String): VehicleData? =
        vehicleStorage.getCachedVehicleForUser(volvoId, vin)

    override suspend fun getAllPairedVehicles(volvoId: String): List<VehicleData> =
        vehicleStorage.getAllCachedVehiclesForUser(volvoId)

    /**
     * Stored records and scanner sessions stay. The next getOrNull therefore rebuilds each vehicle
     * and adds another scanner session for it.
     */
    override fun deleteVehiclesFromMemory() {
        cachedVehicles.clear()
    }
}
