/*
 * Wires the data layer into Koin. Each data source is built from an injected API, each repository
 * from its data sources, and local state lives in three Preferences DataStores and one Room
 * database. Koin resolves each get() lazily at first request, so the order of definitions here
 * does not matter. Every dependency chain must still end in a definition Koin can find, or lookup
 * throws at runtime. Definitions made with single are built once per Koin container, and those
 * made with factory are rebuilt on every lookup.
 */
package com.galrebex.fenritix.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import com.google.android.libraries.places.api.Places
import com.galrebex.car.cloud.status.lanveZoToggleService
import com.galrebex.fenritix.data.danaos.DanaosApi
import com.galrebex.fenritix.data.danaos.DanaosDataSource
import com.galrebex.fenritix.data.danaos.buildDanaosDataSource
import com.galrebex.fenritix.data.danaos.buildDanaosRepository
import com.galrebex.fenritix.data.db.FenriTixDatabase
import com.galrebex.fenritix.data.dynamicfilters.DynamicFiltersApi
import com.galrebex.fenritix.data.dynamicfilters.DynamicFiltersDataSource
import com.galrebex.fenritix.data.dynamicfilters.DynamicFiltersLocalDataSource
import com.galrebex.fenritix.data.dynamicfilters.buildDynamicFiltersDataSource
import com.galrebex.fenritix.data.dynamicfilters.buildDynamicFiltersLocalDataSource
import com.galrebex.fenritix.data.dynamicfilters.buildDynamicFiltersRepository
import com.galrebex.fenritix.data.mapper.DataToDomainToggleLanveZoMapper
import com.galrebex.fenritix.data.mapper.build
import com.galrebex.fenritix.data.lanvezo.LanveZoApi
import com.galrebex.fenritix.data.lanvezo.LanveZoDataSource
import com.galrebex.fenritix.data.lanvezo.LanveZoLocalDataSource
import com.galrebex.fenritix.data.lanvezo.buildLanveZoDataSource
import com.galrebex.fenritix.data.lanvezo.buildLanveZoLocalDataSource
import com.galrebex.fenritix.data.lanvezo.buildLanveZoRepository
import com.galrebex.fenritix.data.promotions.PromotionsApi
import com.galrebex.fenritix.data.promotions.PromotionsDataSource
import com.galrebex.fenritix.data.promotions.buildPromotionsDataSource
import com.galrebex.fenritix.data.promotions.buildPromotionsRepository
import com.galrebex.fenritix.data.togglepnc.ToggleLanveZoDataSource
import com.galrebex.fenritix.data.togglepnc.build
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.DynamicFiltersRepository
import com.galrebex.fenritix.domain.repository.LanveZoRepository
import com.galrebex.fenritix.domain.repository.PromotionsRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.repository.FenriTixRepository
import com.galrebex.fenritix.domain.repository.SearchFenriTixRepository
import com.galrebex.fenritix.domain.repository.ServiceOutageRepository
import com.galrebex.fenritix.domain.repository.ToggleLanveZoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import logging4.LoggerHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import lanvezo.supportsLanveZoToggle

/**
 * Declared at top level so the preferencesDataStore delegate hands out one DataStore per file name
 * for the whole process, because DataStore throws if two instances are active on the same file.
 * Each name is its own preferences file, so renaming one makes that store start empty.
 */
private val Context.fenriTixDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "fenriTixDataStore"
)
private val Context.dynamicFiltersDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "dynamicFiltersDataStore"
)
private val Context.lanveZoDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "lanveZoDataStore"
)

val fenriTixDataModule = module {

    single {
        buildFenriTixDataSource(
            fenriTixApi = get()
        )
    }

    // The FenriTixDataStoreRepository passed in comes from a factory, so this repository gets its
    // own wrapper, but every wrapper reads and writes the same fenriTixDataStore file.
    single<FenriTixRepository> {
        buildFenriTixRepository(
            fenriTixDataSource = get(),
            fenriTixDataStoreRepository = get()
        )
    }

    single {
        buildDanaosDataSource(
            danaosApi = get()
        )
    }

    single {
        buildLanveZoDataSource(
            lanveZoApi = get()
        )
    }

    single {
        buildPromotionsDataSource(
            promotionsApi = get()
        )
    }

    single<PromotionsRepository> {
        buildPromotionsRepository(
            promotionsDataSource = get()
        )
    }

    single<DanaosRepository> {
        buildDanaosRepository(
            danaosDataSource = get(),
            fenriTixDataStoreRepository = get()
        )
    }

    // localDataSource resolves to the LanveZoLocalDataSource single defined just below it.
    single<LanveZoRepository> {
        buildLanveZoRepository(
            lanveZoDataSource = get(),
            localDataSource = get()
        )
    }

    // androidApplication() throws if Koin was started without an Android context, so this lookup
    // depends on how Koin is started.
    single<LanveZoLocalDataSource> {
        buildLanveZoLocalDataSource(
            dataStore = androidApplication().lanveZoDataStore
        )
    }

    single<DynamicFiltersLocalDataSource> {
        buildDynamicFiltersLocalDataSource(
            dataStore = androidApplication().dynamicFiltersDataStore
        )
    }

    // Takes its DAO from the FenriTixDatabase single, so resolving this source builds the database
    // object if nothing has built it yet.
    single<RecentSearchLocalDataSource> {
        buildRecentSearchLocalDataSource(
            searchOperationDao = get<FenriTixDatabase>().searchOperationDao()
        )
    }

    single<SearchSuggestionDataSource> {
        val apiKey: String = "YOUR_PLACES_API_KEY"
        // Places state is process-wide. The guard skips initialization when other code has already
        // initialized the SDK, so the key here is not applied a second time.
        if (!Places.isInitialized()) {
            // Passes the application context so the SDK holds no shorter-lived context. This runs
            // even when places.file is set, because the client choice below comes only after
            // initialization.
            Places.initializeWithNewPlacesApiEnabled(
                this.androidContext().applicationContext,
                apiKey
            )
        }
        // The setting places.file (a places file on this machine) gives the search the stand-in of stubs/places, as the map's.
        buildSearchSuggestionDataSource(
            placesClient = System.getProperty("places.file")?.let { places.PlacesFile.client(java.io.File(it)) }
                ?: Places.createClient(this.androidContext()),
        )
    }

    single {
        buildDynamicFiltersDataSource(
            dynamicFiltersApi = get()
        )
    }

    single<DynamicFiltersRepository> {
        buildDynamicFiltersRepository(
            dynamicFiltersDataSource = get(),
            dynamicFiltersDataStore = get()
        )
    }

    single<SearchFenriTixRepository> {
        buildSearchFenriTixRepository(
            recentSearchDataSource = get(),
            suggestionDataSource = get()
        )
    }

    // Kept as a single so the process holds one open FenriTixDatabase.
    single {
        // If the schema version changes and no migration matches, fallbackToDestructiveMigration
        // drops and recreates every table instead of crashing, so stored search operations are
        // lost. The name is the database file on disk, and changing it starts a new, empty file.
        Room.databaseBuilder(
            context = this.androidContext(),
            klass = FenriTixDatabase::class.java,
            name = "public_charging"
        ).fallbackToDestructiveMigration().build()
    }

    // Each lookup builds a new wrapper, but they all share the one DataStore from the top-level
    // delegate.
    factory {
        FenriTixDataStoreRepository.build(
            dataStore = androidApplication().fenriTixDataStore
        )
    }

    // Needs no other definitions, so it resolves even when nothing else in this module is
    // available.
    single<ServiceOutageRepository> {
        buildServiceOutageRepository()
    }

    factory<DataToDomainToggleLanveZoMapper> {
        DataToDomainToggleLanveZoMapper.build()
    }

    // Because this is a factory, each lookup calls lanveZoToggleService() again. The
    // ToggleLanveZoRepository single resolves it only once.
    factory<ToggleLanveZoDataSource> {
        ToggleLanveZoDataSource.build(
            grpc = lanveZoToggleService(),
            logger = LoggerHolder.logger
        )
    }

    // Built once, so supportsLanveZoToggle is read only at first injection. The
    // SupervisorJob keeps one failed child coroutine from cancelling the others, and nothing here
    // cancels this scope.
    single<ToggleLanveZoRepository> {
        // The scope is created inside this single's lambda, so one scope exists per Koin
        // container, and its coroutines run on Dispatchers.Default rather than the main thread.
        ToggleLanveZoRepository.build(
            toggleLanveZoDataSource = get(),
            dataToDomainMapper = get(),
            supportsLanveZoToggle = supportsLanveZoToggle(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            logger = LoggerHolder.logger
        )
    }
}
