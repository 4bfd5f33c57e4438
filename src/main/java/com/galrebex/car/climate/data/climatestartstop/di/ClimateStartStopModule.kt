/*
 * Wires the climate start/stop data layer into Koin. Two DataStore files back the local data
 * source. Mappers, the remote data source provider and the C3 data source are built from other
 * definitions, resolved by type or by qualifier. The repository ties the provider, the state
 * mapper and the local source together on the app coroutine scope. Factories give a fresh instance
 * on each lookup. The repository, local data source and C3 data source are created once per Koin
 * container, so any feature flag they capture is read only at first resolution.
 */
package com.galrebex.car.climate.data.climatestartstop.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.di7.getAppCoroutineScope
import vin.data.VinDataSource
import app.climate.mapping.ClimateErrorMapper
import app.climate.mapping.ClimateStateMapper
import app.climate.mapping.SolvezaStatusMapper
import app.climate.mapping.createClimateErrorMapper
import app.climate.mapping.createClimateStateMapper
import app.climate.mapping.createSolvezaStatusMapper
import climate.repository.ClimateRepository
import com.galrebex.car.climate.data.climatestartstop.datasource.local.ClimateDirectStartSettingsSerializer
import com.galrebex.car.climate.data.climatestartstop.datasource.local.ClimateLocalDataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.local.createClimateLocalDataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.local.mapper.ClimateDirectStartSettingsMapper
import com.galrebex.car.climate.data.climatestartstop.datasource.local.mapper.createMapper
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.ClimateStartStopRemoteDataSourceProvider
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.create
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.climatecloud.create as createC3DataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.ClimateStatusConverter
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.ClimateStatusMapper
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.RemoteToClimateDirectStartSettingsMapper
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.createConverter
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.createRemoteToClimateDirectStartSettingsMapper
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.createRemoteToDataClimateStatusMapper
import com.galrebex.car.climate.data.climatestartstop.repository.createRepository
import com.galrebex.car.climate.data.proto.ClimateDirectStartSettingsStore
import com.galrebex.car.cloud.invocation.invocationServiceFunction
import com.galrebex.car.cloud.status.parkingSolvezaStatusService
import featureflags.supportsClimateDeliveredUpdate
import app.featureflags.koin.supportsC3ParkingClimate
import logging4.LoggerHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Declared at top level so each file has exactly one delegate. The delegate creates its store on
 * first access and reuses it, because DataStore fails when two instances are active for the same
 * file.
 */
private val climateDataStoreDelegate = preferencesDataStore(name = "climateDataStore")

/**
 * Proto-backed store whose bytes go through ClimateDirectStartSettingsSerializer. A
 * CorruptionException from the serializer on read goes to the handler below and does not reach
 * collectors.
 */
private val climateDirectStartSettingsDataStoreDelegate = dataStore(
    fileName = "climate_direct_start_settings.pb",
    serializer = ClimateDirectStartSettingsSerializer(),
    corruptionHandler = defaultSettingsOnCorruption()
)

/**
 * These extension properties let any Context reach the same stores. The delegates work on the
 * application context, so activity and application contexts get one shared instance.
 */
val Context.climateDataStore: DataStore<Preferences> by climateDataStoreDelegate
val Context.climateDirectStartSettingsDataStore: DataStore<ClimateDirectStartSettingsStore> by climateDirectStartSettingsDataStoreDelegate

// A corrupted settings file is replaced by the default settings.
private fun defaultSettingsOnCorruption() = ReplaceFileCorruptionHandler(
    produceNewData = { ClimateDirectStartSettingsStore.getDefaultInstance() }
)

/**
 * Built as a factory, so each lookup gets a new provider and reads supportsC3ParkingClimate again.
 * dataModule registers only the C3 qualifier, so the VOCMO and classic lookups succeed only if
 * another loaded module defines them; otherwise get throws here.
 */
private fun Scope.createRemoteDataSource(parametersHolder: ParametersHolder): ClimateStartStopRemoteDataSourceProvider {
    return ClimateStartStopRemoteDataSourceProvider.create(
        getClimateCapabilities = get(),
        supportsC3ParkingClimate = supportsC3ParkingClimate(),
        vocmoDataSource = get(qualifier = named(ClimateStartStopData.Qualifier.VOCMO_DATASOURCE)),
        classicDataSource = get(qualifier = named(ClimateStartStopData.Qualifier.CLASSIC_DATASOURCE)),
        c3DataSource = get(qualifier = named(ClimateStartStopData.Qualifier.C3_DATASOURCE)),
        logger = LoggerHolder.logger
    )
}

private fun Scope.createSolvezaMapper(parametersHolder: ParametersHolder): SolvezaStatusMapper {
    return SolvezaStatusMapper.createSolvezaStatusMapper()
}

/**
 * Leaves clock at its default. The settings mapper argument is resolved by type from the factory
 * that calls createDirectStartSettingsMapper.
 */
private fun Scope.createStatusMapper(parametersHolder: ParametersHolder): ClimateStatusMapper {
    return ClimateStatusMapper.createRemoteToDataClimateStatusMapper(
        remoteToClimateDirectStartSettingsMapper = get()
    )
}

private fun Scope.createErrorMapper(parametersHolder: ParametersHolder): ClimateErrorMapper {
    return ClimateErrorMapper.createClimateErrorMapper()
}

/**
 * Registered as a single, so every user shares one local data source over the two stores.
 * androidContext needs the Context given at Koin start and throws without it.
 */
private fun Scope.createLocalDataSource(parametersHolder: ParametersHolder): ClimateLocalDataSource {
    return ClimateLocalDataSource.createClimateLocalDataSource(
        onboardingDataStore = androidContext().climateDataStore,
        climateDirectStartSettingsDataStore = androidContext().climateDirectStartSettingsDataStore,
        protoToDomainClimateDirectStartSettingsMapper = get(),
        logger = LoggerHolder.logger
    )
}

/**
 * Both mappers are resolved by type from this module. They get a ClimateStatusConverter and a
 * ClimateStatusMapper respectively; the status flow factory comes from the cloud module.
 */
private fun Scope.createC3DataSource(parametersHolder: ParametersHolder): VinDataSource {
    return VinDataSource.createC3DataSource(
        invocationServiceFactory = invocationServiceFunction(),
        climateStatusServiceFactory = parkingSolvezaStatusService(),
        dataToRemoteClimateInvocationDirectStartSettingsMapper = get(),
        remoteToDataMapper = get(),
        c3StatusFlowFactory = get(),
        logger = LoggerHolder.logger
    )
}

/**
 * The TemperatureConverter is resolved by type and must be defined in a loaded module;
 * createLocalDataMapper resolves the same type.
 */
private fun Scope.createDirectStartSettingsMapper(
    parametersHolder: ParametersHolder
): RemoteToClimateDirectStartSettingsMapper {
    return RemoteToClimateDirectStartSettingsMapper.createRemoteToClimateDirectStartSettingsMapper(
        getCelsiusTemperatureInCurrentUnit = get()
    )
}


/**
 * Supplies the ClimateStateMapper that createClimateRepository resolves as
 * dataToDomainClimateStateMapper. Because it is a factory, each lookup builds a new one.
 */
private fun Scope.createStateMapper(
    parametersHolder: ParametersHolder
): ClimateStateMapper = ClimateStateMapper.createClimateStateMapper()

private fun Scope.createRemoteDataMapper(
    parametersHolder: ParametersHolder
): ClimateStatusConverter = ClimateStatusConverter.createConverter()

private fun Scope.createLocalDataMapper(
    parametersHolder: ParametersHolder
): ClimateDirectStartSettingsMapper = ClimateDirectStartSettingsMapper.createMapper(
    getCelsiusTemperatureInCurrentUnit = get()
)

/**
 * Created once as a single, so the repository keeps the first provider instance it gets. It also
 * reads supportsClimateDeliveredUpdate only at that moment, and later flag changes do not reach
 * this repository.
 */
private fun Scope.createClimateRepository(
    parametersHolder: ParametersHolder
): ClimateRepository {
    return ClimateRepository.createRepository(
        dataSourceProvider = get(),
        dataToDomainClimateStateMapper = get(),
        supportsClimateDeliveredUpdate = supportsClimateDeliveredUpdate(),
        localDataSource = get(),
        logger = LoggerHolder.logger,
        appScope = getAppCoroutineScope()
    )
}

/**
 * Koin resolves definitions by type and qualifier only when they are first requested, so the order
 * of declarations here does not affect the wiring.
 */
val dataModule: Module = module {
    factory { createStateMapper(it) }

    single { createClimateRepository(it) }

    factory { createRemoteDataSource(it) }
    factory { createSolvezaMapper(it) }
    factory { createStatusMapper(it) }
    factory { createErrorMapper(it) }

    single { createLocalDataSource(it) }

    // This qualifier must match the one createRemoteDataSource passes to named, or its C3 lookup
    // fails. As a single, one C3 data source and its service factories are shared by every
    // provider built.
    single(qualifier = named(ClimateStartStopData.Qualifier.C3_DATASOURCE)) {
        createC3DataSource(it)
    }

    factory { createDirectStartSettingsMapper(it) }

    factory { createRemoteDataMapper(it) }
    factory { createLocalDataMapper(it) }
}
