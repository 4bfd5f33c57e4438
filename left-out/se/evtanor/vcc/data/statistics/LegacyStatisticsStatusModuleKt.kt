/*
 * Registers a Koin singleton StatisticsDataSource, built by the legacy factory from whatever d()
 * returns.
 */
package se.evtanor.vcc.data.statistics

import com.galrebex.car.statistics.data.datasource.StatisticsDataSource
import org.koin.dsl.module
import xf0.d

fun legacyStatisticsModule() = module {
    single<StatisticsDataSource> {
        StatisticsDataSource.legacy(d())
    }
}
