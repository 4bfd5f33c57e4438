/*
 * Wires the odometer statistics stack in Koin. A remote data source, built from the statistics
 * service and a response mapper, feeds one shared OdometerRepository. The repository also gets an
 * injected mapper, a feature-flag use case, a unit-system provider and its own coroutine scope.
 * The mappers and the data source are factories, so each lookup builds a new instance.
 */
package app.di.statistics

import app.odometer.OdometerResponseMapper
import app.odometer.OdometerStatusMapper
import app.odometer.createMapper
import com.galrebex.car.cloud.services.statisticsService
import com.galrebex.car.statistics.data.datasource.StatisticsDataSource
import com.galrebex.car.statistics.data.datasource.createOdometerDataSource
import com.galrebex.car.statistics.data.repository.createOdometerRepository
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import featureflags.koin.supportsC3DashboardStatisticsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger
import odometer.OdometerRepository
import org.koin.dsl.module

val StatisticsModule = module {
    factory<StatisticsDataSource> {
        StatisticsDataSource.createOdometerDataSource(
            statisticsService(),
            get<OdometerResponseMapper>(),
            Logger.Default,
        )
    }

    factory<OdometerResponseMapper> {
        OdometerResponseMapper.createMapper()
    }

    factory<OdometerStatusMapper> {
        OdometerStatusMapper.createMapper()
    }

    // Declared single, so the repository and the coroutine scope made below are created once and
    // shared by every consumer.
    single<OdometerRepository> {
        OdometerRepository.createOdometerRepository(
            remoteStatisticsDataSource = get(),
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            dataToDomainStatisticsMapper = get(),
            supportsRemoteDashboardStatisticsUseCase = supportsC3DashboardStatisticsUseCase(),
            getUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
            logger = Logger.Default,
        )
    }
}
