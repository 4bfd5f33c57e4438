/*
 * Registers the trip-journal data layer with Koin: mappers are factories, so each lookup builds a
 * new one, while the wireless remote data source, the two local data sources and six repositories
 * are singletons. Repositories are built by private helpers that take their collaborators and
 * feature-flag values from the resolving scope. Koin resolves lazily, so a singleton reads its
 * flags and the system time zone on first request and keeps them for the module's lifetime. The
 * TSP server passed in sets the remote API's base URL.
 */
package se.evtanor.vcc.ui.fragments.postlogin.vallevel.journal

import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.vallevel.data.mapper.TripCategoryMapper
import com.galrebex.vallevel.data.mapper.TripCostMapper
import com.galrebex.vallevel.data.mapper.TripDataMapper
import com.galrebex.vallevel.data.mapper.TripMapper
import trip.summary.TripSummaryMapper
import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.data.repository.create
import com.galrebex.vallevel.data.repository.local.TripLocalDataSource
import com.galrebex.vallevel.data.repository.local.TripSummaryLocalDataSource
import com.galrebex.vallevel.data.repository.local.create
import com.galrebex.vallevel.data.repository.remote.wireless.WirelessTripApi
import com.galrebex.vallevel.data.repository.remote.wireless.WirelessTripRemoteDataSource
import com.galrebex.vallevel.data.repository.remote.wireless.create
import com.galrebex.featureflags.features.vallevel.supportsC3BackendForValleVel
import com.galrebex.featureflags.features.vallevel.supportsExportingTripsUsingAPI
import com.galrebex.featureflags.features.vallevel.supportsFetchingAllTrips
import com.galrebex.featureflags.features.vallevel.tripcost.getTripCost
import com.galrebex.featureflags.features.vallevel.tripcost.supportsTripCost
import com.galrebex.parch.dependencyinjection.persistentStorage
import com.galrebex.retrofit.RetrofitConfig as RetrofitClientBuilder
import com.galrebex.retrofit.UnitConverterFactory as RetrofitConverterFactory
import com.galrebex.retrofit.createConverterFactory
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import se.evtanor.vcc.serverconfig.createHttpClient
import se.evtanor.vcc.vehicle.tsp.TspServer
import se.evtanor.vcc.vehicle.tsp.tspHeaders
import yq.AllTripsRepository
import yq.TripCategoriesRepository
import yq.TripCostRepository
import yq.TripDataRepository
import yq.TripRepository
import yq.TripSummaryRepository
import java.time.Clock
import java.time.ZoneId

/**
 * The tspServer argument is captured by the single below, so the base URL is fixed when the module
 * is created, not when the API is first used.
 */
fun valleVelRepositoryModule(tspServer: TspServer): Module = module {
    factory {
        // The zone is read on each resolution because this is a factory, so a changed device zone
        // reaches new mappers but not singletons that already hold one.
        TripDataMapper(
            localZoneId = ZoneId.systemDefault(),
        )
    }

    factory {
        // The category mapper comes from the factory below; declaration order inside the module
        // does not matter because Koin resolves on demand.
        TripSummaryMapper(
            tripCategoryMapper = get(),
        )
    }

    factory {
        // Trip cost settings, the trip cost flag and car information are read from the scope each
        // time a mapper is created.
        TripCostMapper(
            tripCost = getTripCost(),
            supportsTripCost = supportsTripCost(),
            carInformationUseCase = getCarInformationUseCase(),
        )
    }

    factory {
        // Built together with a fresh TripCostMapper from the factory above.
        TripMapper(
            supportsC3 = supportsC3BackendForValleVel(),
            tripCostMapper = get(),
        )
    }

    factory {
        TripCategoryMapper(
            supportsC3 = supportsC3BackendForValleVel(),
        )
    }

    factory {
        // Takes both a clock and a zone, so "now" and local dates are computed from the system
        // defaults at creation time.
        TripsDateRangeMapper(
            clock = Clock.systemDefaultZone(),
            localZoneId = ZoneId.systemDefault(),
            supportsC3 = supportsC3BackendForValleVel(),
        )
    }

    // Wireless trip API served from the TSP server's base URL
    single {
        // The builder only holds the base URL and HTTP client; both are copied into the
        // Retrofit.Builder below.
        val clientBuilder = RetrofitClientBuilder()
        clientBuilder.baseUrl = tspServer.baseUrl
        // Every request carries the TSP headers built with the client version header, and the
        // client is built with the AuthUseCase.
        clientBuilder.client = createHttpClient(
            tspHeaders(getClientVersionHeaderUseCase().invoke()),
            get<AuthUseCase>(),
        )
        // Retrofit tries converter factories in the order they are added, so the Unit converter
        // gets the first chance at each type and the general factory handles the rest.
        val wirelessTripApi = Retrofit.Builder()
            .baseUrl(clientBuilder.baseUrl)
            .client(clientBuilder.client)
            .addConverterFactory(RetrofitConverterFactory)
            .addConverterFactory(createConverterFactory())
            .build()
            .create(WirelessTripApi::class.java)
        // As a single, one API instance and data source are shared by every repository that asks
        // for it.
        WirelessTripRemoteDataSource.create(
            wirelessTripApi = wirelessTripApi,
            tripSummaryMapper = get(),
        )
    }

    single {
        TripLocalDataSource.create()
    }

    single {
        // Keeps summaries in persistent storage and uses the date-range mapper and system zone.
        TripSummaryLocalDataSource.create(
            zoneId = ZoneId.systemDefault(),
            tripsDateRangeMapper = get(),
            persistentStorage = persistentStorage(),
        )
    }

    // Each helper gets the scope resolving the singleton, so its scope.get() calls run only when
    // the repository is first needed.
    single { createAllTripsRepository(this) }

    single { createTripDataRepository(this) }

    single { createTripRepository(this) }

    single { createTripCostRepository(this) }

    single { createTripCategoriesRepository(this) }

    single { createTripSummaryRepository(this) }
}

private fun createTripRepository(scope: Scope): TripRepository {
    // Receives both remote sources together with the C3 flag.
    return TripRepository.create(
        c3TripRemoteDataSource = scope.get(),
        wirelessTripRemoteDataSource = scope.get(),
        supportsC3 = scope.supportsC3BackendForValleVel(),
        tripLocalDataSource = scope.get(),
    )
}

private fun createTripSummaryRepository(scope: Scope): TripSummaryRepository {
    // Depends on AllTripsRepository, so first resolving this one also creates the all-trips
    // singleton.
    return TripSummaryRepository.create(
        tripLocalDataSource = scope.get(),
        allTripsRepository = scope.get(),
        localZoneId = ZoneId.systemDefault(),
        supportsExportingTripsUsingAPI = scope.supportsExportingTripsUsingAPI(),
        tripMapper = scope.get(),
        supportsC3 = scope.supportsC3BackendForValleVel(),
        tripsDateRangeMapper = scope.get(),
    )
}

private fun createTripCostRepository(scope: Scope): TripCostRepository {
    // Wired only with local data sources and the system zone, with no remote source.
    return TripCostRepository.create(
        tripLocalDataSource = scope.get(),
        localZoneId = ZoneId.systemDefault(),
        tripSummaryLocalDataSource = scope.get(),
    )
}

private fun createTripDataRepository(scope: Scope): TripDataRepository {
    // Combines both remote sources, the local store and two mappers.
    return TripDataRepository.create(
        c3TripRemoteDataSource = scope.get(),
        wirelessTripRemoteDataSource = scope.get(),
        supportsC3 = scope.supportsC3BackendForValleVel(),
        tripLocalDataSource = scope.get(),
        tripMapper = scope.get(),
        tripDataMapper = scope.get(),
    )
}

private fun createAllTripsRepository(scope: Scope): AllTripsRepository {
    // Uses the widest set of collaborators here: both remote sources, both local sources, two
    // mappers and two flags.
    return AllTripsRepository.create(
        c3TripRemoteDataSource = scope.get(),
        wirelessTripRemoteDataSource = scope.get(),
        tripLocalDataSource = scope.get(),
        tripSummaryLocalDataSource = scope.get(),
        localZoneId = ZoneId.systemDefault(),
        tripMapper = scope.get(),
        supportsFetchingAllTrips = scope.supportsFetchingAllTrips(),
        supportsC3 = scope.supportsC3BackendForValleVel(),
        tripsDateRangeMapper = scope.get(),
    )
}

private fun createTripCategoriesRepository(scope: Scope): TripCategoriesRepository {
    // Gets category data mapped by a TripCategoryMapper built for the C3 flag value at that time.
    return TripCategoriesRepository.create(
        c3TripRemoteDataSource = scope.get(),
        wirelessTripRemoteDataSource = scope.get(),
        supportsC3 = scope.supportsC3BackendForValleVel(),
        tripLocalDataSource = scope.get(),
        tripCategoryMapper = scope.get(),
    )
}
