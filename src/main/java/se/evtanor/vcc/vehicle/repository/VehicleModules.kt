/*
 * Returns the Koin modules for the vehicle list: one module built here, followed by tspModule,
 * tailgateModule, updateStatusModule() and carListEventsDataModule. In the built module, the
 * single VehicleRepository2 takes per-source pieces: a Room database for non-connected cars, the
 * TSP data source and sync use case, and the ICUP (vocmo) data source, repository factory and sync
 * use case. SelectVehicleUseCase is built over them. Koin builds each definition only when it is
 * first asked for, so declaration order does not matter. Every get() must find its type in a
 * loaded module, or resolution fails there. The definitions capture tspServer, and its baseUrl
 * reaches the TSP data source, the push client and ClassicSdk.
 */
package se.evtanor.vcc.vehicle.repository

import app.di.tsp.tspModule
import app.di7.getAppCoroutineScope
import com.galrebex.car.garage.data.carlistevents.carListEventsDataModule
import com.galrebex.car.tailgate.tailgateModule
import com.galrebex.car.updatestatus.updateStatusModule
import featuresupport.supportsNonConnectedC3
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.managers.createServiceProvider
import se.evtanor.vcc.vehicle.tsp.TspServer
import brisavo.buildDatabase
import com.galrebex.car.information.domain.loadLinkedCarsUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import se.evtanor.vcc.vehicle.connectedcar.GetC3FirstVehicleListUseCase
import se.evtanor.vcc.vehicle.connectedcar.createGetC3FirstVehicleListUseCase
import se.evtanor.vcc.vehicle.nonconnected.data.BrisaVoDatabase
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoDataSource
import se.evtanor.vcc.vehicle.nonconnected.domain.createBrisaVoDataSource
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetBrisaVoUseCase
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.build
import c3analytics.RegisterC3AnalyticsUseCase
import com.galrebex.analytics.parameters.putAnalyticsGlobalParametersUseCase
import com.galrebex.codev.domain.usecases.isCodevCarUseCase
import com.galrebex.featureflags.domain.loadCarRemoteConfigurations
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import se.evtanor.vcc.domain.vehicle.GetVocSubscriptionStatusUseCase
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import app.geo.timezone.TimeZoneLookup
import app.geo.timezone.TimeZoneLookupImpl
import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase
import com.galrebex.featureflags.domain.hasConfigurationChecker
import featuresupport.supportsClassicWLC
import kotlinx.coroutines.Dispatchers
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.common.notification.FeedbackManager
import se.evtanor.vcc.vehicle.tsp.SyncTspVehiclesUseCase
import se.evtanor.vcc.vehicle.tsp.TspVehicleBuilder
import se.evtanor.vcc.vehicle.tsp.TspVehiclesDataSource
import se.evtanor.vcc.vehicle.tsp.createSyncTspVehiclesUseCase
import se.evtanor.vcc.vehicle.tsp.createTspApi
import se.evtanor.vcc.vehicle.tsp.createHttpClient as createTspHttpClient
import se.evtanor.vcc.serverconfig.configureAuthClient
import com.galrebex.car.cloud.classic.ClassicSdk
import com.galrebex.car.cloud.classic.createClassicSdkFromUrl
import com.galrebex.car.garage.domain.garage.getVehicleIdFromVin
import se.evtanor.vcc.vehicle.tsp.createTspVehiclesDataSource
import vehicle.accounts.VehicleAccountStore
import vehicle.accounts.create as createVehicleAccountStore
import vehicle.adapter.VehicleDataAdapter
import vehicle.adapter.VehicleDataAdapterImpl
import app.cache.settings.asProvider
import app.featureflags.support.supportsCarLocation
import app.featureflags.support.supportsVocmoRequestLocation
import app.featureflags.toggles.disableBleSupportUseCase
import app.featureflags.toggles.supportsVocmoForceUpdate
import app.featureflags9.cacheSettingsProvider
import app.permissions.MissingPermissionsProvider
import app.permissions.create as createMissingPermissionsProvider
import app.dataSharing.supportsDataSharingFromVocmoSDK
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase
import com.galrebex.car.datasharing.domain.usecase.getDataSharingThroughGrpcUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.vocmosdk.api.mapper.SolvezaTimerListDomainToRemoteMapper
import dalralix.StartErrorMapper
import dalralix.StopErrorMapperImpl
import dalralix.createStartErrorMapper
import featureflags.charging.supportsDisableDranoVoForPhev
import featuresupport.supportsIcupVocmo
import kotlinx.coroutines.flow.filterNotNull
import mivanor.getBatteryChargeStatusCache
import mivanor.getCarInformationCache
import mivanor.getParkingSolvezaStatusCache
import mivanor.getSoldeRoStatusCache
import mivanor.getSupportedFunctionsCache
import mivanor.getValdaDexCache
import mivanor.supportsSoldeRoStatusCache
import mivanor.supportsSupportedFunctionsCache
import mivanor.supportsValdaDexCache
import app.propulsion.CacheSettingsProvider as SoldeRoCacheSettingsProvider
import app.propulsion.cacheSettingsProvider as soldeRoCacheSettingsProvider
import cachesettings.CacheSettingsProvider as SupportedFunctionsCacheSettingsProvider
import cachesettings.createCacheSettingsProvider as createSupportedFunctionsCacheSettingsProvider
import se.evtanor.vcc.domain.valdadex.usecase.CacheSettingsProvider as ValdaDexCacheSettingsProvider
import se.evtanor.vcc.domain.valdadex.usecase.asCacheSettingsProvider
import mivanor.supportsBatteryChargeStatusCache
import mivanor.supportsCarInformationCache
import mivanor.supportsParkingSolvezaStatusCache
import se.evtanor.vcc.vehicle.pairing.VocmoUnPairing
import se.evtanor.vcc.vehicle.pairing.createVocmoUnPairing
import se.evtanor.vcc.vehicle.vocmo.SyncVocmoVehiclesUseCase
import se.evtanor.vcc.vehicle.vocmo.VocmoVehicleRepositoryFactory
import se.evtanor.vcc.vehicle.vocmo.create as createVocmoVehicleRepositoryFactory
import se.evtanor.vcc.vehicle.vocmo.createSyncVocmoVehiclesUseCase
import se.evtanor.vcc.vocmo.VocmoHelper
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource
import se.evtanor.vcc.vocmo.create as createVocmoVehiclesDataSource
import app.featureflags9.CacheSettingsProvider as FeatureCacheSettings
import app.cache.settings.CacheSettingsProvider as SolvezaCacheSettingsProvider
import cache.settings.CacheSettingsProvider as CarInformationCacheSettingsProvider
import cache.settings.createCacheSettingsProvider
import feature.cache.CacheSettingsSupplier
import feature.cache.cacheSettingsProvider as batteryCacheSettingsSupplier
import vehicleservice2.PushSubscriptionApi

/**
 * The vehicle modules that KoinServerConfigDependencies loads for each server config: the vehicle
 * repository (C3FirstLegacyAsyncVehicleRepositoryImpl, through its factory), the selected car's
 * legacy TSP vehicle provider with tspModule over it, and the car feature modules of this version
 * that it works with. The older list, built on a TSP client layer that
 * this version does not have, is left out (README). [tspServer] is the TSP cars' API server.
 */
fun getVehicleModules(tspServer: TspServer): List<Module> = listOf(
    module {
        // One repository for the app, so every caller sees the same vehicle list and selection.
        single<VehicleRepository2> {
            // This runs once per Koin container, the first time the repository is asked for.
            // Whatever supportsNonConnectedC3() and getAppCoroutineScope() return is taken at that
            // moment and kept for the repository's life. Each get() argument is resolved here too,
            // so a missing definition for any of them fails the first lookup of the repository
            // itself.
            VehicleRepository2.createVehicleRepository(
                getC3AsyncLegacyVehicleList = get(),
                applicationCoroutineScope = getAppCoroutineScope(),
                getAppMode = get(),
                unselectAppModeUseCase = get(),
                syncVocmoVehiclesUseCase = get(),
                syncTspVehiclesUseCase = get(),
                brisaVoDataSource = get(),
                getNonConnectedVehicleListUseCase = get(),
                supportsNonConnectedC3 = supportsNonConnectedC3(),
                vocmoVinsCache = get(),
                sendSelectedCarRemovedEventUseCase = get(),
            )
        }
        // The linked cars, as the repository lists them first.
        factory<GetC3FirstVehicleListUseCase> {
            // loadLinkedCarsUseCase is passed as a reference and not called, so the use case keeps
            // it and loads the linked cars only when it runs. Because this is a factory, each
            // get() builds a new wrapper over the same function.
            GetC3FirstVehicleListUseCase.createGetC3FirstVehicleListUseCase(loadLinkedCarsUseCase)
        }
        // One cache of the VINs of ICUP (vocmo) cars for the app.
        single<VocmoVinsCache> { VocmoVinsCache.createVocmoVinsCache(androidContext()) }
        // The non-connected cars the user added, in their own Room database (one for the app).
        single<BrisaVoDatabase> { buildDatabase(androidApplication()) }
        // Each get() builds a new data source, but every one of them sits on the DAO of the single
        // BrisaVoDatabase above. All instances therefore read and write the same tables.
        factory<BrisaVoDataSource> { createBrisaVoDataSource(get<BrisaVoDatabase>().dao(), get()) }
        // Because this is a factory, supportsNonConnectedC3() is called again on every resolution.
        // The single repository above called it only once.
        factory<GetBrisaVoUseCase> {
            GetBrisaVoUseCase.build(get(), supportsNonConnectedC3())
        }
        // TSP cars: one store of the account's vehicle relations for the app (each store keeps its
        // own copy in memory), the data source over the TSP API with the legacy vehicle builder,
        // and the sync use case the repository runs.
        single<VehicleAccountStore> { createVehicleAccountStore(get()) }
        // The instance is registered only under TimeZoneLookup. A get<TimeZoneLookupImpl>() would
        // find no definition, so callers must ask for the interface.
        single<TimeZoneLookup> { TimeZoneLookupImpl(get()) }
        // A new adapter is built on every get(), so no instance is shared between callers.
        factory<VehicleDataAdapter> { VehicleDataAdapterImpl() }
        // Service-call feedback (notifications) for the legacy vehicle builder and car sharing.
        single<FeedbackManager> { FeedbackManager(get(), androidContext()) }
        // The app's push subscriptions (unsubscribed at sign-out) go to this TSP server.
        single<PushSubscriptionApi> { vehicleservice2.PushSubscriptionClient.create(get()).apply { setBaseUrl("${tspServer.baseUrl}/") } }
        // One data source for the app, built on first use. The TSP API client, the legacy vehicle
        // builder and its ERSModel are all created in that one call and kept for the life of the
        // container.
        single<TspVehiclesDataSource> {
            // The legacy builder receives tspServer.baseUrl as is, while the push client above
            // receives it with "/" appended. Keep that difference if the base URL changes.
            // createTspApi receives the getClientVersionHeaderUseCase() result without invoking
            // it. hasConfigurationChecker is called here once with the flag id, and its result is
            // handed on.
            createTspVehiclesDataSource(
                tspApi = createTspApi(tspServer, get(), getClientVersionHeaderUseCase()),
                legacyTspVehicleBuilder = TspVehicleBuilder(
                    baseUrl = tspServer.baseUrl,
                    context = androidContext(),
                    jsonParser = get(),
                    getDeviceIdUseCase = get(),
                    settings = get(),
                    tspVehicleAccountRelationsRepository = get(),
                    feedbackManager = get(),
                    legacyTspRepository = get(),
                    timezoneAdapter = get(),
                    ersModel = ERSModel(get()),
                    getAuthenticationTokenUseCase = get(),
                    getClientVersionHeaderUseCase = getClientVersionHeaderUseCase(),
                ),
                tspVehicleAccountRelationsRepository = get(),
                supportsTspAccountVehicleFetchOptimisation =
                    hasConfigurationChecker("SupportsTspAccountVehicleFetchOptimisation"),
                dispatcherForParallelExecution = Dispatchers.IO,
                applicationCoroutineScope = getAppCoroutineScope(),
            )
        }
        // The classic customer API (vehicle status, climate calendar) on the same TSP server, with the
        // same authorised client as the TSP API; the climate timer sources and the widget take it.
        single<ClassicSdk> {
            // Here getClientVersionHeaderUseCase()() invokes the use case's result, so
            // createTspHttpClient gets its output rather than the use case itself. createTspApi
            // above is given the uninvoked result instead. configureAuthClient is then applied to
            // the new client with a dependency from the container. getVehicleIdFromVin() is called
            // once, and what it returns goes to the SDK.
            ClassicSdk.createClassicSdkFromUrl(
                serverUrl = tspServer.baseUrl,
                okHttpClient = createTspHttpClient(getClientVersionHeaderUseCase()()).configureAuthClient(get()),
                getVehicleIdFromVin = getVehicleIdFromVin(),
            )
        }
        // Because this is a factory, each get() builds a new sync use case and calls
        // supportsClassicWLC() again.
        factory<SyncTspVehiclesUseCase> {
            SyncTspVehiclesUseCase.createSyncTspVehiclesUseCase(Dispatchers.IO, get(), supportsClassicWLC())
        }
        // ICUP (vocmo) cars: the SDK helper and the vehicle data source over it (one for the app,
        // VocmoAppIdProvider reads it too), and the sync use case the repository runs.
        single { VocmoHelper(androidContext(), getSelectedEnvironmentUseCase(), get()) }
        single<VocmoVehiclesDataSource> {
            // getSelectedRegionFlowProvider() is called once to obtain the provider. The lambda
            // handed on calls that provider anew each time it runs and drops null regions with
            // filterNotNull. The data source therefore receives no value until a region is set.
            // supportsVocmoForceUpdate() and getSelectedEnvironmentUseCase() are read only once,
            // because this definition is a single.
            createVocmoVehiclesDataSource(
                vocmoHelper = get(),
                getAuthenticationTokenUseCase = get(),
                getAuthorizedUserUseCase = get(),
                getSelectedRegionFlow = getSelectedRegionFlowProvider().let { region -> { region().filterNotNull() } },
                getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
                supportsVocmoForceUpdate = supportsVocmoForceUpdate(),
            )
        }
        factory<VocmoVehicleRepositoryFactory> {
            // Each get() builds a new factory, so every feature flag and cache setting below is
            // read again on each resolution. The two observe wrappers turn a per-VIN flow into one
            // without nulls. For example, a car whose availability is still null emits nothing
            // until a value arrives. Each cache setting pairs a supports…Cache() flag with its
            // get…Cache() value through FeatureCacheSettings.cacheSettingsProvider, then adapts
            // the result to the type the factory expects.
            VocmoVehicleRepositoryFactory.createVocmoVehicleRepositoryFactory(
                airCleaningUtil = get(),
                vehicleUtil = get(),
                coroutineDispatcher = Dispatchers.IO,
                supportsDataSharingFromVocmoSDK = supportsDataSharingFromVocmoSDK(),
                getDataSharingThroughGrpcUseCase = getDataSharingThroughGrpcUseCase()
                    .let { observe -> { vin: String -> observe(vin).filterNotNull() } },
                getSolvezaStatusCacheSettingsUseCase = SolvezaCacheSettingsProvider.asProvider(
                    FeatureCacheSettings.cacheSettingsProvider(
                        supportsParkingSolvezaStatusCache(), getParkingSolvezaStatusCache()
                    )
                ),
                solvezaTimersDomainToRemoteMapper = SolvezaTimerListDomainToRemoteMapper(),
                getValdaDexCacheSettingsUseCase = ValdaDexCacheSettingsProvider.asCacheSettingsProvider(
                    FeatureCacheSettings.cacheSettingsProvider(supportsValdaDexCache(), getValdaDexCache())
                ),
                getBatteryChargeStatusCacheSettingsUseCase = CacheSettingsSupplier.batteryCacheSettingsSupplier(
                    FeatureCacheSettings.cacheSettingsProvider(
                        supportsBatteryChargeStatusCache(), getBatteryChargeStatusCache()
                    )
                ),
                supportsDisableDranoVoForPhev = supportsDisableDranoVoForPhev(),
                getSupportedFunctionsCacheSettingsUseCase =
                    SupportedFunctionsCacheSettingsProvider.createSupportedFunctionsCacheSettingsProvider(
                        FeatureCacheSettings.cacheSettingsProvider(
                            supportsSupportedFunctionsCache(), getSupportedFunctionsCache()
                        )
                    ),
                getCarAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase()
                    .let { observe -> { vin: String -> observe(vin).filterNotNull() } },
                getSoldeRoStatusCacheSettingsUseCase = SoldeRoCacheSettingsProvider.soldeRoCacheSettingsProvider(
                    FeatureCacheSettings.cacheSettingsProvider(supportsSoldeRoStatusCache(), getSoldeRoStatusCache())
                ),
                supportsCarLocationUseCase = supportsCarLocation(),
                supportDalraLixUseCase = get(),
                startDalraLixErrorMapper = StartErrorMapper.createStartErrorMapper(),
                stopDalraLixErrorMapper = StopErrorMapperImpl(),
                supportsVocmoRequestLocation = supportsVocmoRequestLocation(),
            )
        }
        factory<SyncVocmoVehiclesUseCase> {
            // The missing-permissions provider, the cache settings and VocmoUnPairing are built
            // here on each resolution instead of being taken from the container. No other
            // definition shares these instances. disableBleSupportUseCase() and
            // supportsIcupVocmo() are likewise called again every time this factory is resolved.
            SyncVocmoVehiclesUseCase.createSyncVocmoVehiclesUseCase(
                coroutineDispatcher = Dispatchers.IO,
                vocmoVehiclesDataSource = get(),
                getMissingPermissionsUseCase = MissingPermissionsProvider.createMissingPermissionsProvider(androidContext()),
                getCarInformationCacheSettingsUseCase = CarInformationCacheSettingsProvider.createCacheSettingsProvider(
                    FeatureCacheSettings.cacheSettingsProvider(supportsCarInformationCache(), getCarInformationCache())
                ),
                vocmoVehicleRepositoryBuilder = get(),
                vocmoUnPairing = VocmoUnPairing.createVocmoUnPairing(),
                disableBleSupport = disableBleSupportUseCase(),
                supportsIcupVocmo = supportsIcupVocmo(),
            )
        }
        // The legacy TSP vehicle of the selected car, for the screens and managers that inject it.
        single<VehicleServiceProvider> { VehicleServiceProvider.createServiceProvider(get()) }
        // Selecting a car (BottomTabsActivity, SessionImpl, pairing): its app mode, analytics
        // parameters and remote feature configurations.
        factory {
            // supportsLoadVehicleFeaturesUsingCarInformation is passed as a lambda, so the flag is
            // checked each time the use case invokes it. The other flags are passed as values
            // taken when this factory runs. putAnalyticsGlobalParametersUseCase is handed over as
            // a reference. The analytics and subscription use cases are created for each
            // SelectVehicleUseCase.
            SelectVehicleUseCase(
                vehicleRepository = get(),
                selectAppModeUseCase = get(),
                getAuthorizedUserUseCase = get(),
                loadCarRemoteConfigurations = loadCarRemoteConfigurations(),
                isCodevCarUseCase = isCodevCarUseCase(),
                getCarInformationFlowUseCase = get(),
                supportsLoadVehicleFeaturesUsingCarInformation = {
                    supportsFeatureFlagForId("SupportsLoadVehicleFeaturesUsingCarInformation")
                },
                saveVehicleAnalyticsParameters = putAnalyticsGlobalParametersUseCase,
                registerC3AnalyticsUseCase = RegisterC3AnalyticsUseCase.create(get()),
                getVocSubscriptionStatusUseCase = GetVocSubscriptionStatusUseCase.create(get()),
            )
        }
    },
    tspModule,
    tailgateModule,
    updateStatusModule(),
    carListEventsDataModule
)
