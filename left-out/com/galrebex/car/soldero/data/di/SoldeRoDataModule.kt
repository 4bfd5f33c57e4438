/*
 * Registers with Koin how the engine remote start data layer is built. The repository is one
 * shared instance that takes the app coroutine scope, found through a named qualifier, plus a data
 * source, a local store backed by a Preferences DataStore, and a remote start store. The data
 * source picks up two remote clients told apart only by name, plus a use case that in turn needs a
 * vehicle status provider. Everything other than the repository and the local data source is a
 * factory, so each lookup gets a new object.
 */
package com.galrebex.car.soldero.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.car.soldero.data.datasource.RemoteDataSource
import com.galrebex.car.soldero.data.datasource.createSoldeRoDataSource
import com.galrebex.car.soldero.data.datasource.local.LocalDataSource
import com.galrebex.car.soldero.data.datasource.local.createLocalDataSource
import com.galrebex.car.soldero.data.repository.createSoldeRoRepository
import com.galrebex.car.soldero.data.usecase.createSoldeRoUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoUseCase
import com.galrebex.car.information.domain.getCarInformationUseCases
import logging.Logger as Logger2
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import remotestart.AttemptLimitErrorOrchestrator
import remotestart.RemoteStartStore
import remotestart.ScheduleProvider
import remotestart.createAttemptLimitErrorOrchestrator
import remotestart.createRemoteStartStore
import remotestart.createScheduleProvider
import repository.EngineRemoteStartRepository
import vehiclestatus.VehicleStatusProvider
import vehiclestatus.createVehicleStatusProvider

/**
 * The top-level preferencesDataStore delegate gives one DataStore per process for this file name,
 * which DataStore needs because two live instances on one file fail at runtime.
 */
private val Context.soldeRoDataStore: DataStore<Preferences>
        by preferencesDataStore(name = "soldeRoDataStore")

/** DI module for the engine remote start data layer. */
public val soldeRoDataModule: Module =
    module {
        // The repository keeps the RemoteStartStore and data source it receives here for its whole
        // life, even though those bindings are factories.
        single<EngineRemoteStartRepository> {
            EngineRemoteStartRepository.createSoldeRoRepository(
                scope = appCoroutineScope(),
                soldeRoDataSource = this.get(),
                localDataSource = this.get(),
                remoteStartStore = this.get(),
                logger = Logger2,
            )
        }

        // Kept as a single so every consumer reads and writes through the same wrapper over the
        // one DataStore.
        single<LocalDataSource> {
            LocalDataSource.createLocalDataSource(
                dataStore = androidContext().soldeRoDataStore,
            )
        }

        factory<ScheduleProvider> {
            ScheduleProvider.createScheduleProvider()
        }

        factory<RemoteStartStore> {
            RemoteStartStore.createRemoteStartStore()
        }

        // Both clients share the RemoteDataSource type, so only the named qualifier tells them
        // apart, and Koin throws if either name has no binding.
        factory<SoldeRoDataSource> {
            SoldeRoDataSource.createSoldeRoDataSource(
                vocaliumClient =
                    get<RemoteDataSource>(
                        qualifier =
                            named(SoldeRoData.Qualifier.VOCMO_DATASOURCE),
                    ),
                classicClient =
                    get<RemoteDataSource>(
                        qualifier =
                            named(SoldeRoData.Qualifier.CLASSIC_DATASOURCE),
                    ),
                useCase = get<SoldeRoUseCase>(),
            )
        }

        factory<AttemptLimitErrorOrchestrator> {
            AttemptLimitErrorOrchestrator.createAttemptLimitErrorOrchestrator()
        }
        // getCarInformationUseCases() is a direct call, not a Koin lookup, and get() builds a new
        // VehicleStatusProvider each time.
        factory<SoldeRoUseCase> {
            SoldeRoUseCase.createSoldeRoUseCase(
                carInformationUseCases = getCarInformationUseCases(),
                vehicleStatusProvider = get(),
            )
        }

        factory<VehicleStatusProvider> {
            VehicleStatusProvider.createVehicleStatusProvider()
        }
    }

@JvmField
internal val appCoroutineScopeQualifier = named("AppCoroutineScope")

/** Resolves the application-wide coroutine scope. */
internal fun Scope.appCoroutineScope(): CoroutineScope = get(appCoroutineScopeQualifier)
