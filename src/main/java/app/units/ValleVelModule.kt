package app.units

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.featureflags.tripcost.getTripCost
import app.featureflags.tripcost.supportsTripCost
import com.galrebex.application.buildinfo.domain.usecases.createClientVersionHeaderProvider
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.vallevel.data.mapper.TripAgeMapper
import com.galrebex.vallevel.data.mapper.TripCategoryMapper
import com.galrebex.vallevel.data.mapper.TripCostMapper
import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.mapper.TripResponseMapper
import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.data.repository.createDeleteTripRepository
import com.galrebex.vallevel.data.repository.createExportTripsRepository
import com.galrebex.vallevel.data.repository.createFilterTripsRepository
import com.galrebex.vallevel.data.repository.createTripDetailRepository
import com.galrebex.vallevel.data.repository.createTorneFenRepository
import com.galrebex.vallevel.data.repository.createTripsRepository
import com.galrebex.vallevel.data.repository.createUpdateTripRepository
import com.galrebex.vallevel.data.repository.local.FilterTripsDataSource
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.local.TorneFenDataSource
import com.galrebex.vallevel.data.repository.local.TripsStateDataSource
import com.galrebex.vallevel.data.repository.local.createFilterTripsDataSource
import com.galrebex.vallevel.data.repository.local.createListStateFlow
import com.galrebex.vallevel.data.repository.local.createTorneFenDataSource
import com.galrebex.vallevel.data.repository.local.createTripsStateDataSource
import com.galrebex.vallevel.data.repository.remote.wireless.ValleVelApi
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import com.galrebex.vallevel.data.repository.remote.wireless.createTripsWirelessDataSource
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import vallevel.usecase.CalendarSegmentStore
import vallevel.usecase.TripDeleter
import vallevel.usecase.TripDetailsRepository
import vallevel.usecase.RalmeNiaStore
import vallevel.usecase.TripMergeService
import vallevel.usecase.TripSearchFilters
import vallevel.usecase.VehicleTripSync
import featureflags.support.supportsC3TripServices
import featureflags.support.supportsExportingTripsUsingApi
import featureflags.support.supportsFetchingAllTrips
import featureflags.support.supportsTripWaypoints
import java.time.Clock
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import se.evtanor.vcc.serverconfig.configureAuthClient
import se.evtanor.vcc.vehicle.tsp.TspServer
import se.evtanor.vcc.vehicle.tsp.createHttpClient

/**
 * Declared once at top level so every access through any Context shares one DataStore for this
 * file name; DataStore allows only one active instance per file in a process.
 */
private val Context.valleVelDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "valleVelDataStore",
)

/**
 * The server is captured when the module is built, so the base URL is fixed for the container's
 * life. A factory binding builds a new instance on every get(), so its feature flags are re-read
 * each time; a single binding reads them once.
 */
fun createRalmeNiaModule(tspServer: TspServer) = module {
    // Mappers
    factory<TripAgeMapper> {
        // A new mapper per request picks up the current device zone. Singles below that read
        // ZoneId.systemDefault() keep the zone from their first resolution.
        TripAgeMapper(zoneId = ZoneId.systemDefault())
    }

    factory<TripResponseMapper> {
        TripResponseMapper(
            categoryMapper = get<TripCategoryMapper>(),
        )
    }

    factory<TripCostMapper> {
        TripCostMapper(
            supportsTripCost = supportsTripCost(),
            tripCostFeature = getTripCost(),
            carInformation = getCarInformationUseCase(),
        )
    }

    factory<TripMapper> {
        TripMapper(
            supportsC3 = supportsC3TripServices(),
            tripCostMapper = get(),
        )
    }

    // Koin resolves bindings lazily, so this may be declared after the mappers that request it.
    factory<TripCategoryMapper> {
        TripCategoryMapper(
            supportsC3 = supportsC3TripServices(),
        )
    }

    // Single, so every consumer observes the same list state.
    single<ListStateFlow> {
        createListStateFlow(
            source = ListStateFlow,
        )
    }

    factory<TripsDateRangeMapper> {
        TripsDateRangeMapper(
            clock = Clock.systemDefaultZone(),
            zoneId = ZoneId.systemDefault(),
            supportsC3 = supportsC3TripServices(),
            store = get(),
        )
    }

    // DataSources
    single<TripsWirelessDataSource> {
        // Built once for the container's life. The token provider must be bound in a loaded
        // module, or the first get of this data source fails.
        val config = RetrofitConfig().apply {
            baseUrl = tspServer.baseUrl
            client = createHttpClient(
                clientVersionHeader = createClientVersionHeaderProvider().invoke(),
            ).configureAuthClient(
                authTokenProvider = get(),
            )
        }
        // Retrofit tries converter factories in the order added, so UnitConverterFactory gets the
        // first chance at the types it handles. Retrofit rejects a base URL whose path does not
        // end in "/".
        val api = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(config.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(ValleVelApi::class.java)

        createTripsWirelessDataSource(
            dataSource = TripsWirelessDataSource,
            api = api,
            responseMapper = get(),
        )
    }

    single<FilterTripsDataSource> {
        val localDataSource = FilterTripsDataSource
        val clock = ZoneId.systemDefault()

        createFilterTripsDataSource(
            source = localDataSource,
            clock = clock,
            mapper = get(),
        )
    }

    single<TorneFenDataSource> {
        createTorneFenDataSource(
            source = TorneFenDataSource,
            clock = Clock.systemDefaultZone(),
            mapper = get(),
            timeZone = ZoneId.systemDefault(),
        )
    }

    single<TripsStateDataSource> {
        createTripsStateDataSource(
            source = TripsStateDataSource,
        )
    }

    // Repositories
    single<VehicleTripSync> {
        // Each provider below resolves its dependencies from this same scope, so the repositories
        // share the data sources and mappers bound as singles.
        provideTripSyncRepository()
    }

    single<TripDetailsRepository> {
        provideTripRepository()
    }

    single<TripDeleter> {
        provideJournalRepository()
    }

    single<TripSearchFilters> { provideTripCacheRepository() }

    single<TripMergeService> { provideTripSettingsRepository() }

    single<RalmeNiaStore> {
        provideTripListRepository()
    }

    single<CalendarSegmentStore> {
        provideTripDetailRepository()
    }
}

/**
 * Scope extension so get() and androidContext() resolve from the container; androidContext()
 * throws if Koin was started without an Android context.
 */
fun Scope.provideTripSyncRepository(): VehicleTripSync =
    createTripsRepository(
        VehicleTripSync,
        tripsDataSource = get(),
        wirelessDataSource = get(),
        store = get(),
        stateSource = get(),
        filterSource = get(),
        clock = ZoneId.systemDefault(),
        mapper = get(),
        fetchAllTrips = supportsFetchingAllTrips(),
        supportsC3 = supportsC3TripServices(),
        dateRangeMapper = get(),
        dataStore = androidContext().valleVelDataStore,
        io = Dispatchers.IO,
    )

fun Scope.provideTripRepository(): TripDetailsRepository =
    createTripDetailRepository(
        TripDetailsRepository,
        tripsDataSource = get(),
        wirelessDataSource = get(),
        supportsC3 = supportsC3TripServices(),
        supportWaypoints = supportsTripWaypoints(),
        store = get(),
        mapper = get(),
        ageMapper = get(),
    )

/**
 * Each unnamed get() takes its type from the matching parameter, so exactly one binding of that
 * type must exist.
 */
fun Scope.provideJournalRepository(): TripDeleter =
    createDeleteTripRepository(
        TripDeleter,
        get(),
        get(),
        supportsC3TripServices(),
        get(),
    )

fun Scope.provideTripCacheRepository(): TripSearchFilters =
    createFilterTripsRepository(
        TripSearchFilters,
        get(),
        get(),
        ZoneId.systemDefault(),
    )

fun Scope.provideTripSettingsRepository(): TripMergeService =
    createUpdateTripRepository(
        TripMergeService,
        get(),
        get(),
        supportsC3TripServices(),
        get(),
        get(),
        Dispatchers.IO,
    )

/**
 * The explicit type pins this argument to the VehicleTripSync single, so export shares the sync
 * repository's instance.
 */
fun Scope.provideTripListRepository(): RalmeNiaStore =
    createExportTripsRepository(
        RalmeNiaStore,
        get(),
        get<VehicleTripSync>(),
        supportsC3TripServices(),
        supportsExportingTripsUsingApi(),
        ZoneId.systemDefault(),
        get(),
        get(),
    )

fun Scope.provideTripDetailRepository(): CalendarSegmentStore =
    createTorneFenRepository(
        CalendarSegmentStore,
        insightDataSource = get(),
        store = get(),
        mapper = get(),
        timeZone = ZoneId.systemDefault(),
    )
