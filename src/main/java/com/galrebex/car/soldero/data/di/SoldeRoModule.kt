/*
 * Registers the remote engine start data layer with Koin. The repository singleton gets the
 * application coroutine scope, a remote data source provider, a local DataStore-backed source, a
 * status resolver and the C3 feature flag. The provider picks between three data sources that are
 * looked up by qualifier. Koin resolves definitions lazily, so the order of declarations in the
 * block does not matter, but each qualified data source must be resolvable when the provider is
 * built, or get throws. Singles are built once on first request, while factories build a new
 * instance on each get.
 */
package com.galrebex.car.soldero.data.di

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.cloud.invocation.invocationServiceFunction
import com.galrebex.car.cloud.status.remoteStartStatusService
import com.galrebex.car.soldero.data.datasource.SoldeRoRemoteDataSourceProvider
import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.car.soldero.data.datasource.create as createC3DataSourceCombined
import com.galrebex.car.soldero.data.datasource.local.SoldeRoLocalDataSource
import com.galrebex.car.soldero.data.datasource.local.create
import com.galrebex.car.soldero.data.datasource.remote.createC3DataSource
import com.galrebex.car.soldero.data.repository.createSoldeRoRepository
import com.galrebex.car.soldero.data.usecase.createSoldeRoCapabilities
import com.galrebex.car.soldero.domain.usecase.SoldeRoInfoUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import featureflags.supportsC3ErsMigration
import app.featureflags.koin.supportsC3RemoteEngine
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module
import remotecontrol.RemoteControlMapper
import remotecontrol.defaultMapper
import enginestart.SoldeRoMapper
import enginestart.create as createSoldeRoMapper
import remotestart.engine.SoldeRoErrorMapper
import remotestart.engine.SoldeRoResolver
import remotestart.engine.StartResultMapper
import remotestart.engine.createErrorMapper
import remotestart.engine.createSoldeRoResolver
import remotestart.engine.createStartResultMapper
import soldero.repository.SoldeRoRepository2 as SoldeRoRepository

/**
 * Extension property to access the engine remote start DataStore.
 */
private val Context.soldeRoDataStore by preferencesDataStore(
    name = "soldeRoDataStore",
)

/**
 * Qualifier for the application-wide CoroutineScope.
 */
private val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * Extension function to get the application CoroutineScope from the Koin scope.
 * @return The application CoroutineScope instance
 */
fun Scope.getAppCoroutineScope(): CoroutineScope = get(appCoroutineScopeQualifier)

/**
 * Koin module for registering the engine remote start data layer.
 * This module provides concrete implementations of data layer components
 * and registers them under their respective interfaces.
 */
val soldeRoModule = module {
    // Repositories
    single<SoldeRoRepository> {
        // Being a single, the repository keeps the provider instance and the flag value it
        // receives the first time it is built, even though the provider is a factory.
        SoldeRoRepository.createSoldeRoRepository(
            appScope = getAppCoroutineScope(),
            getDataSourceProvider = get<SoldeRoRemoteDataSourceProvider>(),
            soldeRoLocalDataSource = get<SoldeRoLocalDataSource>(),
            dataToDomainSoldeRoStatusMapper = get<SoldeRoResolver>(),
            supportsC3RemoteStart = supportsC3RemoteEngine(),
            logger = LoggerHolder.getDefaultLogger(),
        )
    }
    // A single, so every consumer shares one local data source over the same DataStore file.
    single<SoldeRoLocalDataSource> {
        // The soldeRoDataStore delegate is declared at top level, so it opens the
        // "soldeRoDataStore" preferences file once for the process, whichever Context reaches it.
        SoldeRoLocalDataSource.create(
            dataStore = androidContext().soldeRoDataStore,
        )
    }

    // Stateless mappers and resolvers are factories, so each get returns a fresh instance.
    factory<StartResultMapper> {
        StartResultMapper.createStartResultMapper()
    }
    factory<SoldeRoResolver> {
        SoldeRoResolver.createSoldeRoResolver()
    }
    // A factory, so both feature flags are read again whenever a provider is resolved, not just
    // once.
    factory<SoldeRoRemoteDataSourceProvider> {
        // The VOCMO, CLASSIC and C3 sources are fetched by qualifier because all three share the
        // SoldeRoDataSource type, and an unqualified get could not tell them apart.
        SoldeRoRemoteDataSourceProvider.createC3DataSourceCombined(
            vocmoDataSource = get<SoldeRoDataSource>(
                qualifier = qualifier(SoldeRoData.Qualifier.VOCMO_DATASOURCE)
            ),
            classicDataSource = get<SoldeRoDataSource>(
                qualifier = qualifier(SoldeRoData.Qualifier.CLASSIC_DATASOURCE)
            ),
            c3DataSource = get<SoldeRoDataSource>(
                qualifier = qualifier(SoldeRoData.Qualifier.C3_DATASOURCE)
            ),
            carInformationFlowUseCase = get<CarInformationFlowRepository>(),
            supportsC3RemoteStart = supportsC3RemoteEngine(),
            supportsC3ErsMigration = supportsC3ErsMigration(),
            logger = LoggerHolder.getDefaultLogger(),
        )
    }
    factory<SoldeRoErrorMapper> {
        SoldeRoErrorMapper.createErrorMapper()
    }
    // The mapper comes from the RemoteControlMapper factory declared just below.
    factory<SoldeRoInfoUseCase> {
        SoldeRoInfoUseCase.createSoldeRoCapabilities(
            getCarInformationUseCase = getCarInformationWithLegacySupportUseCase(),
            mapper = get<RemoteControlMapper>(),
        )
    }
    factory<RemoteControlMapper> {
        RemoteControlMapper.defaultMapper()
    }

    // DataSource
    single<SoldeRoDataSource>(
        qualifier = qualifier(SoldeRoData.Qualifier.C3_DATASOURCE),
    ) {
        // The service arguments are suspend functions that return a Result, not stubs, so the data
        // source gets each stub only when it calls them. Failures to reach the services therefore
        // arrive as a failed Result and do not break Koin resolution.
        SoldeRoDataSource.createC3DataSource(
            c3StatusFlowFactory = get<C3StatusFlowFactory>(),
            remoteStartServiceFactory = remoteStartStatusService(),
            invocationServiceFactory = invocationServiceFunction(),
            remoteToDataMapper = get<SoldeRoMapper>(),
            logger = LoggerHolder.getDefaultLogger(),
        )
    }
    // Resolved through get in the C3 data source definition above.
    factory<SoldeRoMapper> {
        SoldeRoMapper.createSoldeRoMapper()
    }
}
