/*
 * Koin definitions that build the per-vehicle facade, the vehicle manager and the analytics
 * provider. The vehicle factory takes a VehicleData, a Configuration and a CertificateStorage from
 * the caller. From these it derives the mobile and car nodes and two key identifiers, then gives
 * each repository only the values it is resolved with. Every definition here is a factory, so each
 * resolution yields a new object.
 */
package com.galrebex.vocmosdk.api

import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.data.common.di.CacheQualifiers
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val vehicleModule = module {
    // Callers must pass exactly these three parameters in this order through parametersOf, because
    // Koin destructures them by position; a missing or mistyped one makes resolution fail at
    // runtime.
    factory<VocmoVehicleInternal> { (data: VehicleData, configuration: Configuration, storage: CertificateStorage) ->
        val mobileNode = data.mobileNode
        val carNode = data.carNode
        // Read from usec.first with no safe calls, unlike the catalog signer key below, which is
        // allowed to be absent.
        val protectedKeyId =
            configuration.usec
                .first
                .subjectKeyIdentifier
        // The storage key is built from data.userId, so each user's catalog certificate is stored
        // and looked up separately.
        val certificatePair =
            storage.get(StorageKey.CatalogCertificate(data.userId).key)
        // Null when no catalog certificate has been stored for this user yet
        val catalogSignerKeyId =
            certificatePair?.first?.subjectKeyIdentifier
        // Repositories resolved with mobileNode and carNode receive the two nodes rather than the
        // whole VehicleData. get(qualifier = null) selects the unqualified definition of a type,
        // while the mapper is chosen through a named cache qualifier.
        VocmoVehicleImpl(
            batteryChargeStatusRepository = get { parametersOf(data) },
            valdaDexRepository = get { parametersOf(data) },
            batteryChargeTorraVikRepository =
            get {
                parametersOf(
                    mobileNode,
                    carNode,
                )
            },
            carAccessStateRepository = get { parametersOf(mobileNode, carNode) },
            dataSharingRepository = get { parametersOf(mobileNode, carNode) },
            solvezaRepository = get { parametersOf(mobileNode, carNode) },
            solvezaTimerListRepository = get { parametersOf(data) },
            solvezaStatusRepository = get { parametersOf(data) },
            activeEntryRepository = get { parametersOf(mobileNode, carNode) },
            functionAvailabilityRepository = get { parametersOf(mobileNode, carNode) },
            remoteVehicleServicesRepository = get { parametersOf(configuration) },
            deviceManagementRepository =
            get {
                parametersOf(
                    mobileNode,
                    carNode,
                    configuration,
                )
            },
            catalogRepository =
            get {
                // Both key identifiers reach the catalog repository together with the
                // configuration and vehicle data, and Koin hands them over in exactly this order.
                parametersOf(
                    protectedKeyId,
                    catalogSignerKeyId,
                    configuration,
                    data,
                )
            },
            carInformationRepository = get { parametersOf(configuration) },
            keyPairUtils = get(),
            connectionStatusHandler = get(),
            carLocatorRepository = get { parametersOf(mobileNode, carNode) },
            certificateStorage = storage,
            passiveEntryRepository = get { parametersOf(mobileNode, carNode, data) },
            preCleaningRepository = get { parametersOf(mobileNode, carNode, data) },
            soldeRoRepository = get { parametersOf(data) },
            vocmoData = data,
            vocmoDashboardRepository = get { parametersOf(mobileNode, carNode) },
            baseConfiguration = get(qualifier = null),
            vocmoAnalyticsHelper = get(qualifier = null),
            vocmoAnalyticsProvider = get(qualifier = null),
            otaInstallationStatusRepository = get { parametersOf(mobileNode, carNode, data) },
            mapper = get(qualifier = named(CacheQualifiers.CACHE_SETTINGS_MAPPER)),
        )
    }

    // The configuration is the only value the caller supplies; the cache is resolved under the
    // encrypted-cache name instead of the default definition.
    factory<VocmoVehicleManager> { (configuration: Configuration) ->
        VocmoVehicleManagerImpl(
            vehicleRepository = get(),
            coroutinesContextProvider = get(),
            configuration = configuration,
            channelStore = get(),
            vehicleScanner = get(),
            remotePairingRepository = get(),
            certificateUtil = get(),
            cepMobNetworkAPIProvider = get(),
            cache = get(named(VocmoQualifiers.ENCRYPTED_CACHE)),
        )
    }

    // Built with no dependencies, as a new instance on each resolution.
    factory<VocmoAnalyticsProvider> {
        VocmoAnalyticsProviderImpl()
    }
}
