/*
 * Builds a Koin module that registers four remote data sources, each made by a companion factory
 * function. Each factory function is given a service instance as its first argument, plus mappers,
 * request builders and a header builder looked up from the container with get(). Because each one
 * is registered with factory, Koin runs its lambda and builds a new data source every time one is
 * resolved. Every type requested through get() must be provided by some loaded module, or
 * resolution fails when that data source is first requested.
 */
package app.charge.di2

import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelDepartureTimeRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelTimerRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.TelviMexRemoteDataSource
import com.galrebex.car.cloud.chronos.evteRelService
import com.galrebex.car.cloud.chronos.telviMexService
import com.galrebex.car.charge.braderel.data.datasource.remote.createEvteRelDepartureTimeRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.createEvteRelRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.createEvteRelTimerRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.createTelviMexRemoteDataSource
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Returns a new Module on each call; the lambdas inside run only when Koin resolves a definition,
 * not when the module is built.
 */
public fun createModule(): Module {
    return module {
        factory {
            // Each get() resolves whatever type the factory function declares for that parameter
            // name, while the logger comes from LoggerHolder rather than from the container.
            EvteRelRemoteDataSource.createEvteRelRemoteDataSource(
                evteRelService(),
                remoteToDataChargeLocationsStatusMapper = get(),
                remoteToDataCreateAtTheCarLocationResponseMapper = get(),
                remoteToDataCreateLocationResponseMapper = get(),
                remoteToDataResponseMapper = get(),
                getChargeLocationsRequestBuilder = get(),
                createEvteRelAtCarLocationRequestBuilder = get(),
                createEvteRelRequestBuilder = get(),
                isAtEvteRelRequestBuilder = get(),
                updateEvteRelAliasRequestBuilder = get(),
                updateEvteRelTorraVikRequestBuilder = get(),
                updateEvteRelLanleRelRequestBuilder = get(),
                deleteEvteRelRequestBuilder = get(),
                updateEvteRelOptimisedChargingSettingRequestBuilder = get(),
                headerBuilder = get(),
                evteRelAnalytics = get(),
                logger = LoggerHolder.getDefaultLogger()
            )
        }
        // Uses the same evteRelService() call as the charge location data source above.
        factory {
            // Shares the remoteToDataResponseMapper, headerBuilder and evteRelAnalytics names with
            // the location source, but each get() is a separate lookup, so whether both receive
            // the same instance depends on how those types are registered.
            EvteRelTimerRemoteDataSource.createEvteRelTimerRemoteDataSource(
                evteRelService(),
                remoteToDataAddTimerResponseMapper = get(),
                remoteToDataResponseMapper = get(),
                addTimerToEvteRelRequestBuilder = get(),
                updateEvteRelTimerRequestBuilder = get(),
                deleteEvteRelTimerRequestBuilder = get(),
                headerBuilder = get(),
                evteRelAnalytics = get(),
                logger = LoggerHolder.getDefaultLogger()
            )
        }
        factory {
            // Unlike the other three factories, this one passes no logger, and like the telviMex
            // factory it passes no evteRelAnalytics.
            EvteRelDepartureTimeRemoteDataSource.createEvteRelDepartureTimeRemoteDataSource(
                evteRelService(),
                addDepartureTimeToEvteRelRequestBuilder = get(),
                updateEvteRelDepartureTimeRequestBuilder = get(),
                deleteDepartureTimeRequestBuilder = get(),
                remoteToDataAddDepartureTimeResponseMapper = get(),
                remoteToDataResponseMapper = get(),
                headerBuilder = get(),
            )
        }
        // Uses telviMexService() rather than evteRelService().
        factory {
            // All four factories request a remoteToDataResponseMapper and a headerBuilder, so
            // where the parameter types match, the same bindings serve every source and changing
            // them affects all four.
            TelviMexRemoteDataSource.createTelviMexRemoteDataSource(
                telviMexService(),
                remoteToDataTelviMexStatusMapper = get(),
                getTelviMexRequestBuilder = get(),
                setTelviMexRequestBuilder = get(),
                remoteToDataResponseMapper = get(),
                headerBuilder = get(),
                logger = LoggerHolder.getDefaultLogger()
            )
        }
    }
}
