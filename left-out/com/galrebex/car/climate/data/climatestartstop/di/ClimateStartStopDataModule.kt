/*
 * Koin module that wires the climate start/stop data layer. The remote repository is a singleton
 * built on a remote data source. That data source combines a use case with two data sources picked
 * by name qualifiers. The local repository is a singleton with its own coroutine scope, reading
 * through a local data source backed by a Preferences DataStore. The serializer, parser and
 * converter are made fresh on each request.
 */
package com.galrebex.car.climate.data.climatestartstop.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.climate.data.climatestartstop.datasource.local.ClimateStartStopLocalDataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.local.create
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.ClimateStartStopRemoteDataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.create
import com.galrebex.car.climate.data.climatestartstop.repository.create
import logging.Logger
import dispatchers.climateStartStopDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mapping.ClimateStartStopConverter
import mapping.ClimateStartStopParser
import mapping.ClimateStartStopSerializer
import mapping.create
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repositories.ClimateStartStopLocalRepository
import repositories.ClimateStartStopRepository

/**
 * Declared at top level so each process gets one DataStore for this file name, because DataStore
 * does not allow two active instances on the same file.
 */
private val Context.climateDataStore: DataStore<Preferences> by preferencesDataStore(name = "climateDataStore")

internal val climateStartStopDataModule = module {
    factory<ClimateStartStopSerializer> { ClimateStartStopSerializer.create() }
    // As a single, this resolves its remote data source and serializer factories only once, so it
    // keeps the same instances.
    single<ClimateStartStopRepository> {
        ClimateStartStopRepository.create(
            climateStartStopRemoteDataSource = get(),
            serializer = get(),
            logger = Logger,
            dispatchers = climateStartStopDispatchers(this),
        )
    }

    // Each `get` makes a new instance; the two qualified `get` calls need matching named
    // definitions elsewhere, or resolution fails.
    factory<ClimateStartStopRemoteDataSource> {
        ClimateStartStopRemoteDataSource.create(
            climateStartStopUseCase = get(),
            vocmoDataSource = get(named(ClimateStartStopData.Qualifier.VOCMO_DATASOURCE)),
            classicDataSource = get(named(ClimateStartStopData.Qualifier.CLASSIC_DATASOURCE)),
            logger = Logger,
        )
    }

    factory<ClimateStartStopParser> { ClimateStartStopParser.create() }

    factory<ClimateStartStopConverter> { ClimateStartStopConverter.create() }

    // SupervisorJob keeps one failed child coroutine from cancelling the scope's other work.
    single<ClimateStartStopLocalRepository> {
        ClimateStartStopLocalRepository.create(
            ioScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
            logger = Logger,
            climateStartStopLocalDataSource = get(),
        )
    }
    // `androidContext()` works only if a context was given to Koin at startup.
    single<ClimateStartStopLocalDataSource> {
        ClimateStartStopLocalDataSource.create(
            dataStore = androidContext().climateDataStore,
        )
    }
}
