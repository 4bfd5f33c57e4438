/*
 * Declares the Koin module for the statistics data layer. The data source and both mappers are
 * factories, so each lookup builds a new instance, while the repository is one shared single. The
 * repository takes its data source, local data source and domain mapper from Koin, so these must
 * resolve when it is first requested.
 */
package com.galrebex.car.statistics.data

import com.galrebex.car.cloud.services.servicesSettings
import com.galrebex.car.statistics.data.datasource.StatisticsDataSource
import com.galrebex.car.statistics.data.datasource.StatisticsLocalDataSource
import com.galrebex.car.statistics.data.datasource.create
import com.galrebex.car.statistics.data.repository.create
import com.galrebex.featureflags.features.car.statistics.supportsC3DashboardStatisticsUseCase
import com.galrebex.featureflags.features.car.statistics.supportsLegacyDashboardStatisticsUseCase
import logging.Logger
import com.galrebex.settings.units.domain.usecases.getDistanceVolumeUnitSystemUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module
import statisticsdomain.StatisticsRepository
import statisticsmapping.StatisticsDataMapper
import statisticsmapping.StatisticsDomainMapper
import statisticsmapping.create

val statisticsModule = module {
    factory { StatisticsDataSource.create(servicesSettings(), get(), Logger.Default) }
    factory { StatisticsDataMapper.create() }
    factory { StatisticsDomainMapper.create() }
    single {
        // Built once with the single, this scope pairs SupervisorJob with Dispatchers.IO, so one
        // failing child coroutine does not cancel the others and the work runs on the IO pool.
        StatisticsRepository.create(
            get<StatisticsDataSource>(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            get<StatisticsLocalDataSource>(),
            get<StatisticsDomainMapper>(),
            supportsC3DashboardStatisticsUseCase(),
            supportsLegacyDashboardStatisticsUseCase(),
            getDistanceVolumeUnitSystemUseCase(),
            Logger.Default,
        )
    }
}
