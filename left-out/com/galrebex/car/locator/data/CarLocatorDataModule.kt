/*
 * Registers the car locator data layer in Koin: the map settings source, backed by a preferences
 * DataStore, and the internet source are built anew on each request, while the repository is one
 * shared instance taking a feature flag, both sources, the logger and a scope of its own.
 */
package com.galrebex.car.locator.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.vocmosdk.business.carlocator.CarLocatorRepository
import carlocator.MapSettingsSource
import com.galrebex.car.cloud.dtlinternet.dtlInternetFactory
import com.galrebex.car.locator.data.source.CarLocatorLocalSource
import com.galrebex.car.locator.data.source.DtlInternetSource
import com.galrebex.car.locator.data.source.create
import com.galrebex.featureflags.features.car.location.supportsC3CarLocatorUseCase
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Declared at top level, the delegate keeps one DataStore per context for this file name, so
 * repeated factory calls reuse it instead of opening the same file twice.
 */
private val Context.mapSettingsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "mapSettingsDataStore",
)

public val carLocatorDataModule: Module = org.koin.dsl.module {
    factory { MapSettingsSource.create(androidContext().mapSettingsDataStore) }
    factory { DtlInternetSource.create(dtlInternetFactory(this)) }
    // SupervisorJob stops one failed child coroutine from cancelling the scope and its other
    // children; as a single, this scope lives as long as the container.
    single {
        CarLocatorRepository.create(
            supportsC3CarLocatorUseCase(this),
            get<DtlInternetSource>(),
            get<CarLocatorLocalSource>(),
            Logger,
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
        )
    }
}
