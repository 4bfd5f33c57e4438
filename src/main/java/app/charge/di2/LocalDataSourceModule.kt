/*
 * Registers ten local data sources as Koin singletons, each built by a private Scope helper that
 * passes container-resolved arguments to the type's companion creation function. A single is
 * created lazily on its first request and then shared by every injector. One source receives a
 * Preferences DataStore taken from the Android context instead of the container, so the Koin
 * application must have an Android context set before that source is requested.
 */
package app.charge.di2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeDepartureTimerDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelLocalDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeLocationsStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeSessionDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargingReminderShownDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.VehicleLocationDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.createChargeLocationsStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.createDranoVoDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.createDranoVoErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.createChargingReminderShownDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.create
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

// =========================================================================
// DataStore
// =========================================================================
private val Context.chargeReminderStore: DataStore<Preferences> by preferencesDataStore(name = "setting_store")

/**
 * Koin module registering the remote charging local data sources as singletons.
 */
fun localDataSourceModule(): Module = module {
    // Declaration order here does not set construction order, since Koin builds each single only
    // when something first asks for it.
    single { createConfigStore() }
    single { createSchedulerHolder() }
    single { createChargeDao() }
    single { createUserDao() }
    single { createTokenStore() }
    single { createVehicleStore() }
    single { createSettingsStore() }
    single { createRemoteDao() }
    single { createPlanRepository() }
    single { createChargeStatusStore() }
}

/**
 * Builds a EvteRelLocalDataSource; get() resolves its argument by type, so that type must
 * be registered in a loaded module or resolution fails on first request.
 */
private fun Scope.createConfigStore() = EvteRelLocalDataSource.create(
     get()
)

/**
 * Builds the VehicleLocationDataSource; go by the called type, not the helper's name, when tracing
 * what each helper in this file provides.
 */
private fun Scope.createSchedulerHolder() = VehicleLocationDataSource.create(
     get()
)

private fun Scope.createChargeDao() = ChargeLocationsStatusDataSource.createChargeLocationsStatusDataSource(
    get()
)

private fun Scope.createUserDao() = DranoVoDataSource.createDranoVoDataSource(
    get()
)

private fun Scope.createTokenStore() = EvteRelErrorDataSource.create(
    get()
)

private fun Scope.createVehicleStore() = ChargeSessionDataSource.create(
    get()
)

/**
 * Passes the store from the top-level preferencesDataStore delegate, which yields a single
 * DataStore instance for the setting_store file, and androidContext() throws if no Android context
 * was given at Koin startup.
 */
private fun Scope.createSettingsStore()= ChargingReminderShownDataSource.createChargingReminderShownDataSource(
     androidContext().chargeReminderStore
)

private fun Scope.createRemoteDao()= ChargeDepartureTimerDataSource.create(
    get()
)

/**
 * Takes two dependencies; Koin infers the type of each get() from the matching parameter of
 * create, so both types must be registered.
 */
private fun Scope.createPlanRepository()= DranoVoStatusDataSource.create(
    get(),
    get()
)

/**
 * Like every single here, this instance is shared, so any state the data source holds lives as
 * long as the Koin context.
 */
private fun Scope.createChargeStatusStore() = DranoVoErrorDataSource.createDranoVoErrorDataSource(
    get()
)
