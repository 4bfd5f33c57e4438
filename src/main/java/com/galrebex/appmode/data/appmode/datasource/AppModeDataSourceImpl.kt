/*
 * Backs the app mode with a DataStore, exposing its data as two eagerly collected state flows and
 * writing changes through updateData, which the flows then reflect.
 */
package com.galrebex.appmode.data.appmode.datasource

import androidx.datastore.core.DataStore
import car.mode.AppMode
import car.mode.GuestMode
import app.dorvetra.getVin
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AppModeDataSourceImpl(
    private val appModeDataStore: DataStore<AppMode>,
    defaultDispatcher: CoroutineDispatcher,
) : AppModeDataSource {

    private val scope = CoroutineScope(defaultDispatcher)
    /**
     * Collection starts at construction on this instance's own scope; GuestMode is reported until
     * the first stored value arrives.
     */
    private val appModeFlow: StateFlow<AppMode> =
        appModeDataStore.data.stateIn(scope, SharingStarted.Eagerly, GuestMode)
    /**
     * VIN is recomputed from each stored mode and stays null before the first read.
     */
    private val vinFlow: StateFlow<Vin?> = appModeDataStore.data
        .map { appMode -> appMode.getVin() }
        .stateIn(scope, SharingStarted.Eagerly, null)

    override val vin: StateFlow<Vin?> get() = vinFlow

    override suspend fun selectAppMode(appMode: AppMode): Result<Unit> {
        // runCatching turns any error thrown by the write into a failed Result instead of
        // propagating it.
        return runCatching { saveToDataStore(appMode) }
    }

    override suspend fun unselectAppMode(): Result<Unit> {
        return runCatching { clearDataStore() }
    }

    override val appMode: StateFlow<AppMode> get() = appModeFlow

    suspend fun clearDataStore() {
        // Reset writes GuestMode as a value, so both flows re-emit from it.
        appModeDataStore.updateData { GuestMode }
    }

    suspend fun saveToDataStore(appMode: AppMode) {
        appModeDataStore.updateData { appMode }
    }
}
