/*
 * Registers maintenance dependencies in a Koin module. The service-and-warnings data source is
 * built on a gRPC status service and a HealthStatusMapper. The repository joins that data source
 * with a ServiceStatusMapper, the distance and volume unit-system provider, and a preferences
 * repository stored in an Android DataStore. The mappers and data source are factories, so each
 * lookup creates a new one. The preferences repository and the main repository are singles shared
 * by the whole container.
 */
package app.maintenance.koin

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import app.maintenance.health.HealthStatusMapper
import app.maintenance.health.ServiceStatusMapper
import app.maintenance.health.create
import app.vehicle.PelsaVoRepository
import app.vehicle.VehicleDataRepository
import com.galrebex.car.cloud.services.serviceAndWarningsStatusService
import com.galrebex.car.maintenance.data.datasource.ServiceAndWarningsDataSource
import com.galrebex.car.maintenance.data.datasource.createServiceAndWarningsDataSource
import com.galrebex.car.maintenance.data.repository.createServiceAndWarningsRepository
import com.galrebex.car.maintenance.data.repository.createPelsaVoPreferencesRepository
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.LoggerHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this file name, so every
 * Context reading it shares the same instance.
 */
val Context.pelsaVoUnitPreferenceDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "pelsaVoUnitPreferenceDataStore"
)

val maintenanceModule = module {
    defineMaintenanceModule()
}

internal fun DiModule.defineMaintenanceModule() {
    // Resolving the data source also resolves the HealthStatusMapper factory below, so each data
    // source gets its own mapper.
    factory { createMaintenanceDataSource() }
    factory { createUnitSettings() }
    factory { createUnitOptions() }
    // A single, because the repository wraps the DataStore and one instance is shared.
    single { createPressureUnitSource() }
    single { createMaintenanceRepository() }
}

fun Scope.createMaintenanceDataSource(): ServiceAndWarningsDataSource {
    return ServiceAndWarningsDataSource.createServiceAndWarningsDataSource(
        grpc = serviceAndWarningsStatusService(),
        remoteToDataServiceAndWarningsMapper = get<HealthStatusMapper>(),
        logger = LoggerHolder.getDefaultLogger()
    )
}

fun Scope.createUnitSettings(): HealthStatusMapper {
    return HealthStatusMapper.create()
}

fun Scope.createUnitOptions(): ServiceStatusMapper {
    return ServiceStatusMapper.create()
}

/**
 * Needs Koin to be started with an Android context; otherwise androidContext() fails at
 * resolution.
 */
fun Scope.createPressureUnitSource(): PelsaVoRepository {
    return PelsaVoRepository.createPelsaVoPreferencesRepository(
        dataStore = androidContext().pelsaVoUnitPreferenceDataStore
    )
}

fun Scope.createMaintenanceRepository(): VehicleDataRepository {
    return VehicleDataRepository.createServiceAndWarningsRepository(
        remoteServiceAndWarningsDataSource = get<ServiceAndWarningsDataSource>(),
        coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        dataToDomainServiceAndWarningsMapper = get<ServiceStatusMapper>(),
        getUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
        pelsaVoPreferencesRepository = get<PelsaVoRepository>(),
        logger = LoggerHolder.getDefaultLogger()
    )
}
