/*
 * Builds the Koin module for the trip feature, backed by a TSP server. Mappers feed the local and
 * remote data sources, and those feed repositories that are exposed only through use-case
 * interfaces. Mappers are factories, so feature flags and the system zone are re-read on each
 * creation. Data sources, APIs and repositories are singles, so they keep whatever they read on
 * first resolution. One ListStateFlow<Trip> single is the shared state that the date-range mapper
 * and several repositories read and write.
 */
package app.units

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.featureflags.tripcost.getTripCost
import app.featureflags.tripcost.supportsTripCost
import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase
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
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.c3.create
import com.galrebex.vallevel.data.repository.remote.c3.ValleVelApi as ValleVelC3Api
import com.galrebex.vallevel.data.mapper.TripsC3Mapper
import app.trips.Trip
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
import featureflags.support.supportsExportingTripsUsingAPI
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
 * A top-level delegate yields one DataStore per process for this file name. Androidx DataStore
 * rejects two active instances on the same file, so the trip preferences should be reached only
 * through this property.
 */
private val Context.valleVelDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "valleVelDataStore",
)

/**
 * The tspServer argument is captured by both API singles below. Koin resolves each get() lazily at
 * lookup time, so the order of declarations inside this block does not matter.
 */
fun createRalmeNiaModule(tspServer: TspServer) = module {
    // Mappers
    factory<TripAgeMapper> {
        // This is read at each factory creation, so a mapper made after a device zone change uses
        // the new zone. Singles below keep the zone they read first.
        TripAgeMapper(zoneId = ZoneId.systemDefault())
    }

    factory<TripResponseMapper> {
        TripResponseMapper(
            tripCategoryMapper = get<TripCategoryMapper>(),
        )
    }

    // The flag, the cost source and the car information use case are all fetched again for every
    // TripCostMapper created.
    factory<TripCostMapper> {
        TripCostMapper(
            supportsTripCost = supportsTripCost(),
            getTripCost = getTripCost(),
            carInformationUseCase = getCarInformationUseCase(),
        )
    }

    // This get() builds a fresh TripCostMapper from the factory above each time a TripMapper is
    // made.
    factory<TripMapper> {
        TripMapper(
            supportsC3TripServices = supportsC3TripServices(),
            tripCostMapper = get(),
        )
    }

    factory<TripCategoryMapper> {
        TripCategoryMapper(
            supportsC3TripServices = supportsC3TripServices(),
        )
    }

    // This must stay a single: the date-range mapper, the sync, detail and calendar repositories
    // all receive this same instance. Turning it into a factory would give each one a private,
    // diverging trip list.
    single<ListStateFlow<Trip>> {
        ListStateFlow.createListStateFlow()
    }

    // Every data source that asks for this gets its own mapper, but all of those mappers point at
    // the one shared ListStateFlow.
    factory<TripsDateRangeMapper> {
        TripsDateRangeMapper(
            clock = Clock.systemDefaultZone(),
            zoneId = ZoneId.systemDefault(),
            supportsC3TripServices = supportsC3TripServices(),
            listStateFlow = get(),
        )
    }

    // DataSources
    single<ValleVelApi> {
        // Both API singles use the same base URL, client setup and converters, and differ only in
        // the interface handed to create().
        createValleVelRetrofit(tspServer).create(ValleVelApi::class.java)
    }

    single<ValleVelC3Api> {
        createValleVelRetrofit(tspServer).create(ValleVelC3Api::class.java)
    }

    // The wireless and C3 APIs are distinct types, one imported under an alias, so get() here
    // picks the wireless one from the expected parameter type.
    single<TripsWirelessDataSource> {
        TripsWirelessDataSource.createTripsWirelessDataSource(
            valleVelApi = get(),
            tripsWirelessMapper = get(),
        )
    }

    // The C3 mapper is built directly, not taken from the container, so it cannot be replaced
    // through Koin.
    single<TripsC3DataSource> {
        TripsC3DataSource.create(valleVelApi = get(), tripsC3Mapper = TripsC3Mapper())
    }

    single<FilterTripsDataSource> {
        FilterTripsDataSource.createFilterTripsDataSource(
            zoneId = ZoneId.systemDefault(),
            tripsDateRangeMapper = get(),
        )
    }

    single<TorneFenDataSource> {
        TorneFenDataSource.createTorneFenDataSource(
            clock = Clock.systemDefaultZone(),
            zoneId = ZoneId.systemDefault(),
            tripsDateRangeMapper = get(),
        )
    }

    single<TripsStateDataSource> {
        TripsStateDataSource.createTripsStateDataSource()
    }

    // Repositories
    single<VehicleTripSync> {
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

/** The name under which the server configuration's Koin list loads this module. */
object ValleVelModule {
    /**
     * The call is fully qualified because an unqualified call inside this object would resolve to
     * this member itself and recurse forever.
     */
    fun createRalmeNiaModule(tspServer: TspServer) = app.units.createRalmeNiaModule(tspServer)
}

/** The trip APIs' Retrofit on the TSP server, with the auth client. */
private fun Scope.createValleVelRetrofit(tspServer: TspServer): Retrofit {
    // Built once per API single. The token provider must be bound in a loaded
    // module, or the first get of an API fails.
    val config = RetrofitConfig().apply {
            // Retrofit.Builder.baseUrl throws if the URL has path segments but does not end in
            // "/".
            baseUrl = tspServer.baseUrl
            // The client version header value is computed once per Retrofit build, through
            // invoke(), and stays fixed for that client.
            client = createHttpClient(
                clientVersionHeader = getClientVersionHeaderUseCase().invoke(),
            ).configureAuthClient(
                getAuthenticationTokenUseCase = get(),
            )
        }
        // Retrofit asks converter factories in the order they were added. UnitConverterFactory
        // therefore gets the first chance at each type, and anything it declines falls through to
        // converterFactory.
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(config.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
}

/**
 * These provider functions are Scope extensions so their get() calls resolve inside the calling
 * definition. androidContext() throws unless Koin was started with an Android context. Because
 * this backs a single, both flags are read only once.
 */
fun Scope.provideTripSyncRepository(): VehicleTripSync =
    VehicleTripSync.createTripsRepository(
        tripsC3DataSource = get(),
        tripsWirelessDataSource = get(),
        listStateFlow = get(),
        tripsStateDataSource = get(),
        localFilterTripsDataSource = get(),
        zoneId = ZoneId.systemDefault(),
        tripMapper = get(),
        supportsFetchingAllTrips = supportsFetchingAllTrips(),
        supportsC3TripServices = supportsC3TripServices(),
        tripsDateRangeMapper = get(),
        androidDataStore = androidContext().valleVelDataStore,
        coroutineDispatcher = Dispatchers.IO,
    )

/**
 * Each get() for a mapper here produces a new mapper instance, while the data sources and list
 * state are the shared singles.
 */
fun Scope.provideTripRepository(): TripDetailsRepository =
    TripDetailsRepository.createTripDetailRepository(
        tripsC3DataSource = get(),
        tripsWirelessDataSource = get(),
        supportsC3TripServices = supportsC3TripServices(),
        supportsTripWaypoints = supportsTripWaypoints(),
        listStateFlow = get(),
        tripMapper = get(),
        tripElapsedTimeMapper = get(),
    )

/**
 * Positional get() calls take their type from the factory parameter at the same position.
 * Reordering that signature therefore changes what is resolved, or fails at lookup.
 */
fun Scope.provideJournalRepository(): TripDeleter =
    TripDeleter.createDeleteTripRepository(
        get(),
        get(),
        supportsC3TripServices(),
        get(),
    )

/**
 * The filter repository's data sources are resolved by parameter type. Its zone is fixed when this
 * single is first created.
 */
fun Scope.provideTripCacheRepository(): TripSearchFilters =
    TripSearchFilters.createFilterTripsRepository(
        get(),
        get(),
        ZoneId.systemDefault(),
    )

/**
 * The update repository receives Dispatchers.IO, as the sync repository does, alongside data
 * sources resolved by position.
 */
fun Scope.provideTripSettingsRepository(): TripMergeService =
    TripMergeService.createUpdateTripRepository(
        get(),
        get(),
        supportsC3TripServices(),
        get(),
        get(),
        Dispatchers.IO,
    )

/**
 * This explicitly reuses the VehicleTripSync single declared above. Export therefore works against
 * the same sync repository and trip state the rest of the module uses.
 */
fun Scope.provideTripListRepository(): RalmeNiaStore =
    RalmeNiaStore.createExportTripsRepository(
        get(),
        get<VehicleTripSync>(),
        supportsC3TripServices(),
        supportsExportingTripsUsingAPI(),
        ZoneId.systemDefault(),
        get(),
        get(),
    )

/**
 * The calendar store combines the TorneFen data source with the shared list state, so segments and
 * the trip list come from one source.
 */
fun Scope.provideTripDetailRepository(): CalendarSegmentStore =
    CalendarSegmentStore.createTorneFenRepository(
        localTorneFenDataSource = get(),
        listStateFlow = get(),
        tripMapper = get(),
        zoneId = ZoneId.systemDefault(),
    )
