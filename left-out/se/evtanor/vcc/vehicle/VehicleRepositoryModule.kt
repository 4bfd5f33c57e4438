/*
 * Registers with the Koin container how the vehicle data layer is built: account store, maps
 * adapter, Vocmo, TSP and non-connected vehicle sources, their sync and pairing use cases, and the
 * combined VehicleRepository that consumes many of them. Each single is built on first resolution
 * and then reused, while each factory builds a new object, and calls its feature-flag functions
 * again, on every resolution. The one TspServer passed in supplies the base URL for the TSP API,
 * the cloud classic API and the TSP vehicle builder. The returned list joins this module with
 * three other modules so they load together.
 */
package se.evtanor.vcc.vehicle

import vehicle.accounts.VehicleAccountStore as TspVehicleAccountRelationsRepository
import vehicle.accounts.create as createVehicleAccountStore
import analyticstransport.AnalyticsTransport
import android.app.Application
import broadcastdefaults.BroadcastSettingsDefaults
import broadcastsettings.BroadcastSettings
import com.galrebex.analytics.parameters.getAnalyticsGlobalParametersUseCase
import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase
import com.galrebex.application.deviceinfo.domain.usecases.getDeviceInfo
import com.galrebex.car.availability.domain.usecase.getAvailabilityRepositoryUseCase
import com.galrebex.car.cloud.classic.CloudClassicApi
import com.galrebex.car.cloud.classic.CloudClassicApiFactory
import com.galrebex.car.datasharing.domain.usecase.privacySettingsUseCase
import com.galrebex.car.garage.data.garageDataModule
import com.galrebex.car.garage.domain.garage.getGarageUseCase
import com.galrebex.car.locks.data.lorlaZoDataModule
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.features.car.accountlinking.supportsAccountLinking
import com.galrebex.featureflags.features.car.accountlinking.supportsC3DebugInfo
import com.galrebex.featureflags.features.car.accountlinking.supportsClassicC3
import com.galrebex.featureflags.features.car.accountlinking.supportsClassicWLC
import com.galrebex.featureflags.features.car.accountlinking.supportsHuanfuC3
import com.galrebex.featureflags.features.car.accountlinking.supportsIcupC3IncompletePairing
import com.galrebex.featureflags.features.car.accountlinking.supportsIcupC3
import com.galrebex.featureflags.features.car.accountlinking.supportsIcupVocmo
import com.galrebex.featureflags.features.car.accountlinking.supportsNonConnectedC3
import com.galrebex.featureflags.features.car.charge.supportsDisableDranoVoForPhev
import com.galrebex.featureflags.features.car.classic.supportsTspAccountVehicleFetchOptimisation
import com.galrebex.featureflags.features.car.datasharing.isDataSharingFromVocmoSdkSupported
import com.galrebex.featureflags.features.car.location.createSupportsCarLocationCheck
import com.galrebex.featureflags.features.car.software.otaImprovementsFeatureFlag
import com.galrebex.featureflags.features.vocmo.isBleConnectionDisabled
import com.galrebex.car.software.domain.ota.installation.OtaInstallationStartTimerStore
import com.galrebex.network.region.domain.getRegionUseCase
import connectioninfo.ConnectionInfo
import httpconfig.HttpConfig
import kotlinx.coroutines.Dispatchers
import mapsadapter.MapsAdapter
import mapsadapter.MapsAdapterFactory
import nonconnecteddatabase.BrisaVoDatabaseFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import routeclient.RouteClient
import routeservice.RouteService
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.climate.di.SolvezaQualifier
import se.evtanor.vcc.domain.climate.mapper.CyviVexListMapper
import se.evtanor.vcc.domain.vehicle.pairing.CreatePairingTspVehicleUseCase
import se.evtanor.vcc.domain.vehicle.pairing.DeletePairingTspVehicleUseCase
import se.evtanor.vcc.domain.vehicle.pairing.DeleteTspVehicleRelationUseCase
import se.evtanor.vcc.serverconfig.createRetrofit
import se.evtanor.vcc.ui.fragments.hometab.climate.control.ClimateControlTracker
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarVehicleFetcherFactory
import se.evtanor.vcc.vehicle.connectedcar.GetMergeC3VehicleListUseCaseFactory
import se.evtanor.vcc.vehicle.nonconnected.data.BrisaVoDatabase
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicleRepository
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicleRepositoryFactory
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoCache
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoCacheFactory
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetNonConnectedVehicleListUseCase
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.NonConnectedVehicleListUseCaseFactory
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.nonConnectedUseCaseModule
import se.evtanor.vcc.vehicle.otaupdate.LegacyVocmoOtaDataSourceImpl
import se.evtanor.vcc.vehicle.selectedvehicle.SelectedVehicleDataSource
import se.evtanor.vcc.vehicle.selectedvehicle.SelectedVehicleDataSourceFactory
import se.evtanor.vcc.vehicle.tsp.TspApiFactory
import se.evtanor.vcc.vehicle.tsp.TspRetrofitFactory
import se.evtanor.vcc.vehicle.tsp.TspServer
import se.evtanor.vcc.vehicle.tsp.TspVehicleBuilder
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepository
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryFactory
import se.evtanor.vcc.vehicle.tsp.TspVehiclesSyncUseCase
import se.evtanor.vcc.vehicle.tsp.TspVehiclesSyncUseCaseFactory
import se.evtanor.vcc.vehicle.vocmo.SyncVocmoVehiclesUseCase
import se.evtanor.vcc.vehicle.vocmosync.SyncVocmoVehiclesUseCaseCreator
import se.evtanor.vcc.vehicle.pairing.VocmoUnPairing
import se.evtanor.vcc.vehicle.vocmosync.VocmoUnPairingFactory
import se.evtanor.vcc.vehicle.vocmo.VocmoVehicleRepositoryFactory
import se.evtanor.vcc.vehicle.vocmosync.VocmoVehicleRepositoryFactoryCreator
import se.evtanor.vcc.vocmo.VocmoHelper
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSourceFactory
import vehicleprovider.VehicleRepositoryProvider
import org.koin.core.scope.Scope

/**
 * tspServer is captured by the definition lambdas below and read only when each definition is
 * first resolved, not when this function runs.
 */
fun vehicleRepositoryModule(tspServer: TspServer) = listOf(
    module {
        // Built from the shared Settings; the TSP repository, and the vehicle builder through
        // get(), resolve this single, so they share one account store.
        single<TspVehicleAccountRelationsRepository> { createVehicleAccountStore(get<Settings>()) }

        single<MapsAdapter> {
            // androidContext() resolves the context registered when Koin was started; resolving
            // this single before that fails.
            val context = androidContext()
            // The analytics transport gets a fresh HttpConfig with null as its second argument,
            // while its JSON parser and tracker come from the container.
            MapsAdapterFactory.createAPIAdapter(
                RouteClient(
                    context,
                    AnalyticsTransport(
                        context,
                        HttpConfig(context, null),
                        jsonParser = get(),
                        analyticsTracker = get()
                    )
                ),
                context
            )
        }

        single<VocmoVehiclesDataSource> {
            // The VocmoHelper is built inline and handed only to the data source below, so nothing
            // else in the container can resolve it.
            val vocmo = VocmoHelper(
                context = androidContext(),
                environmentRepo = getSelectedEnvironmentUseCase(),
                analyticsTracker = get()
            )
            // The selected environment use case is requested twice, once for the helper and once
            // for the data source.
            VocmoVehiclesDataSourceFactory.create(
                vocmo = vocmo,
                authUseCase = get(),
                user = get(),
                regionUseCase = getRegionUseCase(),
                envUseCase = getSelectedEnvironmentUseCase()
            )
        }

        single<TspVehicleRepository> {
            // The TSP API is built inline from this scope, the server and the version-header use
            // case, so the repository owns its own API client. The optimisation flag function is
            // called once, when the singleton is first built.
            TspVehicleRepositoryFactory.create(
                tspApi = TspApiFactory.create(this, tspServer, get(), getClientVersionHeaderUseCase()),
                tspVehicleBuilder = buildLegacyTspVehicleBuilder(this, tspServer),
                tspVehicleAccountRelationsRepository = get(),
                optimiseFetchAccountVehicles = supportsTspAccountVehicleFetchOptimisation()
            )
        }

        single<VehicleRepository> {
            // Most collaborators come from get(), resolved by each parameter's type; because this
            // is a single, factory-scoped ones such as the sync use cases are resolved only once
            // and kept for the repository's lifetime.
            ChargingSessionsOrchestrator.create(
                vehicleRepository = VehicleRepository,
                selectedVehicle = SelectedVehicleDataSourceFactory.create(SelectedVehicleDataSource, androidContext()),
                vocmoVehicles = get(),
                brisaVo = get(),
                tspVehiclesSyncUseCase = get(),
                vocmoVehiclesSyncUseCase = get(),
                connectedCarVehicleFetcher = get(),
                getMergeC3VehicleListUseCase = get(),
                getNonConnectedVehicleListUseCase = get(),
                getOrderVehicleListUseCase = get(),
                coroutineDispatcher = Dispatchers.IO,
                analyticsGlobalParametersUseCase = getAnalyticsGlobalParametersUseCase(),
                checkLoginUseCase = get(),
                getVocSubscriptionStatusUseCase = get()
            )
        }

        factory<TspVehiclesSyncUseCase> {
            // Each resolution yields a new sync use case on the IO dispatcher, sharing the
            // TspVehicleRepository single.
            TspVehiclesSyncUseCaseFactory.create(
                TspVehiclesSyncUseCase,
                Dispatchers.IO,
                tspVehicleRepository = get(),
                supportsClassicWLC = supportsClassicWLC(),
            )
        }

        factory<SyncVocmoVehiclesUseCase> {
            // Gets a new use case on each resolution, while the VocmoUnPairing it receives is the
            // single registered below, so every instance shares one unpairing object. The BLE and
            // ICUP flags are read anew each time.
            SyncVocmoVehiclesUseCaseCreator.create(
                SyncVocmoVehiclesUseCase,
                coroutineDispatcher = Dispatchers.IO,
                vocmoVehicles = get(),
                permissionsChecker = get(),
                cacheUseCase = get(),
                vocmoVehicleRepositoryFactory = get(),
                vocmoUnPairing = get(),
                bleConnectionDisabled = isBleConnectionDisabled(),
                supportsICUPVocmoSdk = supportsIcupVocmo()
            )
        }

        factory<GetNonConnectedVehicleListUseCase> {
            // The non-connected C3 flag is passed as useCacheForTest and read again on each
            // resolution.
            NonConnectedVehicleListUseCaseFactory.create(
                GetNonConnectedVehicleListUseCase,
                nonConnectedVehicleRepository = get(),
                useCacheForTest = supportsNonConnectedC3()
            )
        }

        // Registered as a single, so all SyncVocmoVehiclesUseCase instances share it.
        single<VocmoUnPairing> { VocmoUnPairingFactory.create(VocmoUnPairing) }

        // Registered only under this qualifier, so a plain get() for this mapper type finds
        // nothing; the Vocmo repository factory below asks for it with the same named qualifier.
        factory<Mapper<SolvezaTimerList, SolvezaTimerListMessage>>(
            named(SolvezaQualifier.CLIMATE_TIMER_LIST_DOMAIN_TO_REMOTE_MAPPER)
        ) { CyviVexListMapper() }

        single<BrisaVoDatabase> {
            // Requires an Application instance in the container; the database is opened once and
            // reused.
            BrisaVoDatabaseFactory.create(get<Application>())
        }

        single<NonConnectedVehicleRepository> {
            // The DAO is taken from the database single, so every non-connected repository call
            // works on the same database instance.
            NonConnectedVehicleRepositoryFactory.create(
                nonConnectedVehicleDao = get<BrisaVoDatabase>().nonConnectedVehicleDao(),
                getAuthorizedUserUseCase = get(),
            )
        }

        single<BrisaVoCache> {
            // One cache instance is shared by everything that resolves BrisaVoCache.
            BrisaVoCacheFactory.create()
        }

        // A new tracker per resolution; the Vocmo repository factory below resolves it through
        // climateControlTracker.
        factory { ClimateControlTracker(analyticsTracker = get()) }

        factory {
            // Pairing needs both the TSP repository single and the combined VehicleRepository
            // single.
            CreatePairingTspVehicleUseCase(
                tspVehicleRepository = get(),
                vehicleRepository = get(),
            )
        }

        // Deleting a pairing and deleting a relation both work only through the shared TSP
        // repository.
        factory { DeletePairingTspVehicleUseCase(tspVehicleRepository = get()) }

        factory { DeleteTspVehicleRelationUseCase(tspVehicleRepository = get()) }

        factory {
            // Built anew on each resolution, so all ten flag functions are called again each time.
            ConnectedCarVehicleFetcherFactory.create(
                getCarInformationUseCase = getCarInformationUseCase(),
                merlotDebugInfoEnabled = supportsC3DebugInfo(),
                classicC3Enabled = supportsClassicC3(),
                icupC3Enabled = supportsIcupC3(),
                icupC3IncompletePairingEnabled = supportsIcupC3IncompletePairing(),
                accountLinkingEnabled = supportsAccountLinking(),
                classicWlcEnabled = supportsClassicWLC(),
                icupVocmoEnabled = supportsIcupVocmo(),
                nonConnectedC3Enabled = supportsNonConnectedC3(),
                huanfuC3Enabled = supportsHuanfuC3(),
            )
        }

        factory {
            // Takes a subset of the same flags as the fetcher above, again read on each
            // resolution.
            GetMergeC3VehicleListUseCaseFactory.create(
                classicWlcEnabled = supportsClassicWLC(),
                icupVocmoEnabled = supportsIcupVocmo(),
                icupC3IncompletePairingEnabled = supportsIcupC3IncompletePairing(),
                huanfuC3Enabled = supportsHuanfuC3(),
            )
        }

        single<CloudClassicApi> {
            // Built once with the TSP base URL and a Retrofit instance wrapped by createRetrofit
            // with the auth use case.
            CloudClassicApiFactory.create(
                CloudClassicApi,
                tspServer.baseUrl,
                createRetrofit(
                    retrofit = TspRetrofitFactory.create(
                        this,
                        getClientVersionHeaderUseCase()()
                    ),
                    authUseCase = get()
                ),
                getGarageUseCase()
            )
        }

        factory {
            // A new factory object each resolution; feature flags and the privacy and availability
            // use cases are called at that moment, while the other collaborators come from the
            // container by type.
            VocmoVehicleRepositoryFactoryCreator.create(
                VocmoVehicleRepositoryFactory,
                climateUtil = get(),
                airCleaningUtil = get(),
                eRSModel = get(),
                vehicleUtil = get(),
                coroutineDispatcher = Dispatchers.IO,
                dataSharingSupported = isDataSharingFromVocmoSdkSupported(),
                privacySettings = privacySettingsUseCase(),
                cyviVexUseCase = get(),
                climateRemoteUseCase = get(),
                cyviVexDomainToRemoteMapper = get(
                    qualifier = named(SolvezaQualifier.CLIMATE_TIMER_LIST_DOMAIN_TO_REMOTE_MAPPER)
                ),
                valdaDexUseCase = get(),
                climateControlTracker = get(),
                dranoVoRepository = get(),
                disableDranoVoForPhevEnabled = supportsDisableDranoVoForPhev(),
                vehicleStatusUseCase = get(),
                availabilityRepositoryUseCase = getAvailabilityRepositoryUseCase(),
                isCarLocationSupported = createSupportsCarLocationCheck(),
                dalraLixUseCase = get(),
                soldeRoUseCase = get(),
                carLocationRepository = get(),
                carLocationUseCase = get(),
                useHttpOtaControl = otaImprovementsFeatureFlag(),
                carSoftwareUseCase = get(),
                climateStartStopSource = get(),
                vehicleDataSource = get(),
            )
        }
        single<OtaInstallationStartTimerStore> {
            // The lambda captures this scope and looks up the vehicle repository only when called,
            // not when this store is built.
            LegacyVocmoOtaDataSourceImpl(
                { VehicleRepositoryProvider.getVehicleRepository(this) }
            )
        }
    },
    nonConnectedUseCaseModule,
    lorlaZoDataModule,
    garageDataModule,
)

// The same Settings instance is shared by the builder and its broadcast settings
private fun Scope.buildLegacyTspVehicleBuilder(scope: Scope, tspServer: TspServer): TspVehicleBuilder {
    // The one call site passes the same scope as both receiver and argument, so
    // scope.getDeviceInfo() and the receiver-based get() calls resolve from one scope.
    val settings: Settings = get()
    // Unlike the cloud classic API, the builder gets the version-header use case uninvoked, and it
    // builds its own ConnectionInfo and a RouteService around a resolved dependency rather than
    // taking shared instances.
    return TspVehicleBuilder(
        tspServer.baseUrl,
        androidContext(),
        get(),
        get(),
        scope.getDeviceInfo(),
        settings = settings,
        tspVehicleAccountRelationsRepository = get(),
        broadcastSettings = BroadcastSettings(BroadcastSettingsDefaults(), settings, androidContext()),
        connectionInfo = ConnectionInfo(),
        weatherProvider = get(),
        routeService = RouteService(get()),
        widgetService = get(),
        climateUtil = get(),
        eRSModel = get(),
        authUseCase = get(),
        versionHeader = getClientVersionHeaderUseCase()
    )
}
