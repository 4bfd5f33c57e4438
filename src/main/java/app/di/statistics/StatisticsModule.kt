package app.di.statistics

import app.odometer.OdometerResponseMapper
import app.odometer.OdometerStatusMapper
import app.odometer.createResponseMapper
import app.odometer.createStatusMapper
import com.galrebex.car.cloud.services.statisticsService
import com.galrebex.car.statistics.data.datasource.StatisticsDataSource
import com.galrebex.car.statistics.data.datasource.createOdometerDataSource
import com.galrebex.car.statistics.data.repository.createOdometerRepository
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import featureflags.koin.supportsDashboardStatistics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.LoggerHolder
import odometer.OdometerRepository
import org.koin.dsl.module

val StatisticsModule = module {
    // Factory, so every get() builds a new data source with a fresh mapper.
    factory<StatisticsDataSource> {
        StatisticsDataSource.createOdometerDataSource(
            statisticsService(),
            get<OdometerResponseMapper>(),
            LoggerHolder.instance.logger,
        )
    }

    factory<OdometerResponseMapper> {
        OdometerResponseMapper.createResponseMapper()
    }

    factory<OdometerStatusMapper> {
        OdometerStatusMapper.createStatusMapper()
    }

    // Single, so every consumer shares one repository and its scope for the lifetime of the Koin
    // instance. SupervisorJob keeps one failed child coroutine from cancelling the others, and
    // Dispatchers.Default keeps the work off the main thread.
    single<OdometerRepository> {
        OdometerRepository.createOdometerRepository(
            dataSource = get(),
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            odometerStatusMapper = get(),
            reducedDashboard = supportsDashboardStatistics(),
            distanceVolumeUnitSystemProvider = distanceVolumeUnitSystemProvider(),
            logger = LoggerHolder.instance.logger,
        )
    }
}
