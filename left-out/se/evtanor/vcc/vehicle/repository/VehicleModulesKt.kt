/*
 * Registers with Koin the vehicle layer: session storage, the Vocmo and TSP clients and
 * repositories, the combined vehicle repository, TSP pairing use cases, connected-car feature
 * checks and the classic cloud API, then appends nine car feature modules. Requests reach
 * VehicleRepository through VehicleManager. The repository combines the Vocmo repository, the TSP
 * data source and the non-connected repository. The Vocmo side works through VocmoVehicleCommands
 * and the TSP side through one shared TspRepository built on the TspServer passed in. Singles hold
 * shared objects such as the session store, pairing state and database, while factories build a
 * fresh object on every lookup.
 */
package se.evtanor.vcc.vehicle.repository

import analytics.AnalyticsTracker
import android.app.Application
import appscope.applicationCoroutineScope
import carcommands.carCommandsModule
import carstatus.carStatusModule
import chargingdata.ChargingDataStore
import climatedata.ClimateDataStore
import climatefeatures.solvezaFeature
import cyvivex.CyviVexListDomainToRemoteMapper
import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase as clientVersionHeaderUseCase
import com.galrebex.application.deviceinfo.domain.usecases.deviceInfoUseCase
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAccessTokenUseCase
import com.galrebex.car.availability.domain.usecase.carAvailabilityUseCase
import com.galrebex.car.cloud.classic.ClassicCloudApi
import com.galrebex.car.cloud.classic.createClassicCloudApi
import com.galrebex.car.datasharing.domain.usecase.dataSharingStateUseCase
import com.galrebex.car.garage.data.carlistevents.carListEventsDataModule
import com.galrebex.car.garage.domain.garage.garageUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase as carInformationUseCase
import com.galrebex.car.locks.data.locksDataModule
import com.galrebex.car.tailgate.tailgateModule
import com.galrebex.car.updatestatus.updateStatusModule
import com.galrebex.car.windowsandsunroof.sunroof.sunroofModule
import com.galrebex.car.windowsandsunroof.windows.windowsModule
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase as selectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionProvider as selectedRegionUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.vocmosdk.common.Mapper
import connectivity.ConnectivityMonitor
import deviceidentity.DeviceIdProvider
import errors.ErrorParser
import garagestorage.GarageCache
import garagestorage.SelectedVehicleStore
import kotlinx.coroutines.Dispatchers
import locationdata.LocationDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import remotecommands.CommandResultNotifier
import remotecommands.CommandStatusTracker
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.common.notification.FeedbackManager
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.dalralix.usecase.DalraLixUseCase
import se.evtanor.vcc.domain.valdadex.usecase.GetBatteryChargeTimersUseCase
import se.evtanor.vcc.domain.climate.di.SolvezaQualifier
import se.evtanor.vcc.domain.vehicle.pairing.CreatePairingTspVehicleUseCase
import se.evtanor.vcc.domain.vehicle.pairing.DeletePairingTspVehicleUseCase
import se.evtanor.vcc.domain.vehicle.pairing.DeleteTspVehicleRelationUseCase
import se.evtanor.vcc.managers.VehicleManager
import se.evtanor.vcc.managers.createVehicleManager
import se.evtanor.vcc.serverconfig.withAccessToken
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarFeatureChecker
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarFeatureResolver
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarInfoProvider
import se.evtanor.vcc.vehicle.connectedcar.createConnectedCarFeatureChecker
import se.evtanor.vcc.vehicle.connectedcar.createConnectedCarFeatureResolver
import se.evtanor.vcc.vehicle.connectedcar.createConnectedCarInfoProvider
import se.evtanor.vcc.vehicle.nonconnected.data.BrisaVoDatabase
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicleFactory
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicleRepository
import se.evtanor.vcc.vehicle.nonconnected.domain.createNonConnectedVehicleFactory
import se.evtanor.vcc.vehicle.nonconnected.domain.createNonConnectedVehicleRepository
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetNonConnectedVehicleListUseCase
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.createGetNonConnectedVehicleListUseCase
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.nonConnectedVehicleUseCasesModule
import se.evtanor.vcc.vehicle.pairing.PairingStateHolder
import se.evtanor.vcc.vehicle.pairing.createPairingStateHolder
import se.evtanor.vcc.vehicle.tsp.TspClient
import se.evtanor.vcc.vehicle.tsp.TspRepository
import se.evtanor.vcc.vehicle.tsp.TspServer
import se.evtanor.vcc.vehicle.tsp.TspVehicleDataSource
import se.evtanor.vcc.vehicle.tsp.createTspApi
import se.evtanor.vcc.vehicle.tsp.createTspOkHttpClient
import se.evtanor.vcc.vehicle.tsp.createTspRepository
import se.evtanor.vcc.vehicle.tsp.createTspVehicleDataSource
import se.evtanor.vcc.vehicle.vocmo.VocmoVehicleCommands
import se.evtanor.vcc.vehicle.vocmo.VocmoVehicleRepository
import se.evtanor.vcc.vehicle.vocmo.createVocmoVehicleCommands
import se.evtanor.vcc.vehicle.vocmo.createVocmoVehicleRepository
import se.evtanor.vcc.vocmo.VocmoClient
import se.evtanor.vcc.vocmo.VocmoClientConfig
import se.evtanor.vcc.vocmo.createVocmoClient
import servicedata.ServiceDataStore
import persistence.SessionStore
import session.createSessionStore
import telemetry.vehicleTelemetry
import telemetry.vocmoTelemetry
import timerfeatures.valdaDexFeature
import tracking.RequestTracker
import tspevents.tspEventBus
import vehicledatabase.createBrisaVoDatabase
import vehicledetails.VehicleDetailsStore
import vehicleevents.VehicleEventPublisher
import vehiclefeatures.chargingFeature
import vehiclefeatures.doorsFeature
import vehiclefeatures.engineFeature
import vehiclefeatures.lockFeature
import vehiclefeatures.brisaVoFeature
import vehiclefeatures.tspFeature
import vehiclefeatures.vocmoFeature
import vehiclefeatures.windowsFeature
import vehicleimages.VehicleImageStore
import vocmofeatures.dalraLixFeature
import vocmofeatures.parkingClimateFeature
import vocmosession.VocmoConnectionManager
import vocmosession.VocmoSessionManager

/** The vehicle module bound to [tspServer], followed by the car feature modules it works with. */
fun vehicleModules(tspServer: TspServer): List<Module> = listOf(
   module {
      // Single SessionStore built from Settings; both the TspRepository definition and
      // createTspClient resolve it, so the repository and its client share one store.
      single<SessionStore> { createSessionStore(get<Settings>()) }
      // Built once, so every VocmoVehicleRepository made by the factory below receives this same
      // client. selectedEnvironmentUseCase is called twice: once for the config and once as its
      // own argument.
      single<VocmoClient> {
         // Resolved ahead of the call to keep the order of lookups.
         val vocmoClientConfig = VocmoClientConfig(androidContext(), selectedEnvironmentUseCase(), get<DeviceIdProvider>())
         val currentUserUseCase = get<GetCurrentUserUseCase>()
         createVocmoClient(
            vocmoClientConfig,
            get<GetAccessTokenUseCase>(),
            currentUserUseCase,
            selectedRegionUseCase(),
            selectedEnvironmentUseCase(),
            vocmoTelemetry()
         )
      }
      // One TspRepository for the container, bound to the tspServer given to vehicleModules; its
      // API and its TspClient both target that server, and its coroutine work is handed
      // Dispatchers.Default and the scope from applicationCoroutineScope.
      single<TspRepository> {
         createTspRepository(
            createTspApi(tspServer, get<GetAccessTokenUseCase>(), clientVersionHeaderUseCase()),
            createTspClient(tspServer),
            get<SessionStore>(),
            tspEventBus(),
            Dispatchers.Default,
            applicationCoroutineScope()
         )
      }
      // Because this is a single, the factory-made VocmoVehicleRepository, TspVehicleDataSource
      // and GetNonConnectedVehicleListUseCase it receives are built once, at first resolution, and
      // kept for its lifetime; other lookups of those types elsewhere get different instances.
      // brisaVoFeature is likewise evaluated only once here.
      single<VehicleRepository> {
         // Resolved ahead of the call to keep the order of lookups.
         val connectedCarInfoProvider = get<ConnectedCarInfoProvider>()
         val coroutineScope = applicationCoroutineScope()
         val garageCache = get<GarageCache>()
         val selectedVehicleStore = get<SelectedVehicleStore>()
         val vocmoVehicleRepository = get<VocmoVehicleRepository>()
         val tspVehicleDataSource = get<TspVehicleDataSource>()
         val nonConnectedVehicleRepository = get<NonConnectedVehicleRepository>()
         val getNonConnectedVehicleList = get<GetNonConnectedVehicleListUseCase>()
         val brisaVoFlag = brisaVoFeature()
         val vehicleEventPublisher = get<VehicleEventPublisher>()
         VehicleRepository.createVehicleRepository(
            connectedCarInfoProvider,
            coroutineScope,
            garageCache,
            selectedVehicleStore,
            vocmoVehicleRepository,
            tspVehicleDataSource,
            nonConnectedVehicleRepository,
            getNonConnectedVehicleList,
            brisaVoFlag,
            VehiclePreferences.createVehiclePreferences(androidContext()),
            vehicleEventPublisher
         )
      }
      // A new data source on each lookup, but each one wraps the same single TspRepository, so all
      // instances go through one repository.
      factory<TspVehicleDataSource> {
         val tspRepository = get<TspRepository>()
         TspVehicleDataSource.createTspVehicleDataSource(Dispatchers.Default, tspRepository, tspFeature())
      }
      // Each lookup builds a new repository, and with it a new VocmoVehicleCommands from its
      // factory. The VocmoClient and PairingStateHolder are singles shared by all of them.
      factory<VocmoVehicleRepository> {
         VocmoVehicleRepository.createVocmoVehicleRepository(
            Dispatchers.Default,
            get<VocmoClient>(),
            get<VehicleDetailsStore>(),
            get<VehicleImageStore>(),
            get<VocmoVehicleCommands>(),
            get<PairingStateHolder>(),
            vehicleTelemetry(),
            vocmoFeature()
         )
      }
      // brisaVoFeature is evaluated again for each new use case, whereas VehicleRepository
      // receives the value read at its own creation.
      factory<GetNonConnectedVehicleListUseCase> {
         GetNonConnectedVehicleListUseCase.createGetNonConnectedVehicleListUseCase(
            get<NonConnectedVehicleRepository>(),
            brisaVoFeature()
         )
      }
      // Single so that every VocmoVehicleRepository instance holds the same pairing state object.
      single<PairingStateHolder> { PairingStateHolder.createPairingStateHolder() }
      // Registered under a qualifier because Mapper is a general type; the lookup in the
      // VocmoVehicleCommands definition uses the same qualifier, and a mismatch would make Koin
      // fail to resolve it.
      factory<Mapper>(named(SolvezaQualifier.CLIMATE_TIMER_LIST_DOMAIN_TO_REMOTE_MAPPER)) {
         CyviVexListDomainToRemoteMapper()
      }
      // One database instance, opened with the Application resolved from the container; the
      // NonConnectedVehicleRepository single below takes its DAO.
      single<BrisaVoDatabase> { createBrisaVoDatabase(get<Application>()) }
      single<NonConnectedVehicleRepository> {
         createNonConnectedVehicleRepository(
            get<BrisaVoDatabase>().brisaVoDao(),
            get<GetCurrentUserUseCase>()
         )
      }
      single<NonConnectedVehicleFactory> { createNonConnectedVehicleFactory() }
      // Built fresh per lookup from the shared TspRepository and VehicleRepository; resolving it
      // creates the VehicleRepository single first if nothing has done so yet.
      factory<CreatePairingTspVehicleUseCase> {
         CreatePairingTspVehicleUseCase(get<TspRepository>(), get<VehicleRepository>())
      }
      factory<DeletePairingTspVehicleUseCase> { DeletePairingTspVehicleUseCase(get<TspRepository>()) }
      factory<DeleteTspVehicleRelationUseCase> { DeleteTspVehicleRelationUseCase(get<TspRepository>()) }
      // A single over the single VehicleRepository, so both stay alive for the whole container.
      single<VehicleManager> { VehicleManager.createVehicleManager(get<VehicleRepository>()) }
      // As a factory, each lookup calls every feature flag function again and builds a new
      // resolver from the values returned at that moment.
      factory<ConnectedCarFeatureResolver> {
         createConnectedCarFeatureResolver(
            carInformationUseCase(),
            lockFeature(),
            doorsFeature(),
            windowsFeature(),
            engineFeature(),
            tspFeature(),
            vocmoFeature(),
            brisaVoFeature(),
            chargingFeature()
         )
      }
      // Takes only three of the flags the resolver above receives: TSP, Vocmo and charging.
      factory<ConnectedCarFeatureChecker> {
         createConnectedCarFeatureChecker(tspFeature(), vocmoFeature(), chargingFeature())
      }
      // TspApi receives the client version header use case itself, whereas this client invokes it
      // once here, so the header value is fixed for the life of this single. withAccessToken
      // combines the TSP OkHttp client with the token source. Requests use the same base URL as
      // TspClient.
      single<ClassicCloudApi> {
         ClassicCloudApi.createClassicCloudApi(
            tspServer.baseUrl,
            withAccessToken(
               createTspOkHttpClient(clientVersionHeaderUseCase().invoke()),
               get<GetAccessTokenUseCase>()
            ),
            garageUseCase()
         )
      }
      // Each lookup gathers fresh values from the feature flag functions and use cases before
      // building the commands; the Mapper is fetched with the qualifier it was registered under
      // above.
      factory<VocmoVehicleCommands> {
         // Resolved ahead of the call to keep the order of lookups.
         val vocmoSessionManager = get<VocmoSessionManager>()
         val vocmoConnectionManager = get<VocmoConnectionManager>()
         val dispatcher = Dispatchers.Default
         val solvezaFlag = solvezaFeature()
         val dataSharingState = dataSharingStateUseCase()
         val climateDataStore = get<ClimateDataStore>()
         val cyviVexMapper = get<Mapper>(named(SolvezaQualifier.CLIMATE_TIMER_LIST_DOMAIN_TO_REMOTE_MAPPER))
         val getBatteryChargeTimers = get<GetBatteryChargeTimersUseCase>()
         val chargingDataStore = get<ChargingDataStore>()
         val valdaDexFlag = valdaDexFeature()
         val serviceDataStore = get<ServiceDataStore>()
         val locationDataStore = get<LocationDataStore>()
         VocmoVehicleCommands.createVocmoVehicleCommands(
            vocmoSessionManager,
            vocmoConnectionManager,
            dispatcher,
            solvezaFlag,
            dataSharingState,
            climateDataStore,
            cyviVexMapper,
            getBatteryChargeTimers,
            chargingDataStore,
            valdaDexFlag,
            serviceDataStore,
            carAvailabilityUseCase(),
            locationDataStore,
            dalraLixFeature(),
            get<DalraLixUseCase>(),
            get<CommandStatusTracker>(),
            get<CommandResultNotifier>(),
            parkingClimateFeature()
         )
      }
      // Factory over the car information use case; the VehicleRepository single takes one instance
      // when it is created.
      factory<ConnectedCarInfoProvider> {
         ConnectedCarInfoProvider.createConnectedCarInfoProvider(carInformationUseCase())
      }
   },
   nonConnectedVehicleUseCasesModule(),
   locksDataModule(),
   carStatusModule(),
   carCommandsModule(),
   windowsModule(),
   sunroofModule(),
   tailgateModule(),
   updateStatusModule(),
   carListEventsDataModule()
)

/**
 * Scope extension so it can call get and androidContext inside a definition. It is called from the
 * TspRepository single, so the TspClient it returns is built once. Each call creates its own
 * FeedbackManager, ErrorParser and RequestTracker, while the resolved dependencies come from the
 * container.
 */
private fun Scope.createTspClient(server: TspServer): TspClient {
   val context = androidContext()
   // The same SessionStore single that the TspRepository definition passes to the repository.
   val sessionStore = get<SessionStore>()
   val settings = get<Settings>()
   val connectivityMonitor = get<ConnectivityMonitor>()
   // server.baseUrl is the URL ClassicCloudApi also uses, so both reach the one TSP server given
   // to vehicleModules.
   return TspClient(
      server.baseUrl,
      context,
      connectivityMonitor,
      deviceInfoUseCase(),
      settings,
      sessionStore,
      FeedbackManager(settings, androidContext()),
      ErrorParser(),
      RequestTracker(get<AnalyticsTracker>()),
      get<ERSModel>(),
      get<GetAccessTokenUseCase>(),
      clientVersionHeaderUseCase()
   )
}
