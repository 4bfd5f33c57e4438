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
 * Registers the four remote charging data sources. This module must be loaded for their
 * dependencies to resolve.
 */
public fun createModule(): Module {
    return module {
        // factory builds a new data source on every injection. Each get() resolves its named
        // dependency from the Koin graph, so every one must be registered in a loaded module, or
        // resolution fails at runtime.
        factory {
            EvteRelRemoteDataSource.createEvteRelRemoteDataSource(
                evteRelService(),
                evteRelResponseMapper = get(),
                responseStatusMapper = get(),
                createEvteRelResponseMapper = get(),
                createAtTheCarLocationResponseMapper = get(),
                getChargeLocations = get(),
                isAtLocationRequestFactory = get(),
                updateEvteRelAliasRequestFactory = get(),
                deleteEvteRel = get(),
                createEvteRel = get(),
                updateEvteRelMinimumSocRequestFactory = get(),
                torraVikRequestFactory = get(),
                updateOptimizedSettingRequestFactory = get(),
                createAtTheCarLocation = get(),
                vinMetadataProvider = get(),
                evteRelListResponseMapper = get(),
                logger = LoggerHolder.getLogger()
            )
        }
        // Uses the same evteRelService() call as the charge location data source above.
        factory {
            EvteRelTimerRemoteDataSource.createEvteRelTimerRemoteDataSource(
                evteRelService(),
                evteRelTimerResponseMapper = get(),
                responseStatusMapper = get(),
                addTimerToEvteRel = get(),
                deleteTimer = get(),
                updateEvteRelTimerRequestFactory = get(),
                vinMetadataProvider = get(),
                chargeLocationsResponseMapper = get(),
                logger = LoggerHolder.getLogger()
            )
        }
        // Unlike the other sources here, this one is built without a logger argument.
        factory {
            EvteRelDepartureTimeRemoteDataSource.createEvteRelDepartureTimeRemoteDataSource(
                evteRelService(),
                addDepartureTimeToEvteRel = get(),
                updateEvteRelDepartureTimeRequestFactory = get(),
                deleteDepartureTime = get(),
                addDepartureTimeResponseMapper = get(),
                responseStatusMapper = get(),
                vinMetadataProvider = get(),
            )
        }
        // Uses telviMexService() rather than evteRelService().
        factory {
            TelviMexRemoteDataSource.createTelviMexRemoteDataSource(
                telviMexService(),
                getTelviMexResponseMapper = get(),
                getTelviMex = get(),
                setTelviMexRequestFactory = get(),
                responseStatusMapper = get(),
                vinMetadataProvider = get(),
                logger = LoggerHolder.getLogger()
            )
        }
    }
}
