/*
 * Registers a Koin module that takes the status source from Koin.
 */
package se.evtanor.vcc.servicelayer.misc.servicesapi

import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import logging4.StackTraceLogger
import org.koin.dsl.module

val servicesApiModule = module {
    // A factory builds a fresh data source on every injection, always logging through
    // StackTraceLogger.
    factory<LegacySharedSettingDataSource> {
        LegacySharedSettingDataSource.createLegacySharedSettingDataSource(
                getServiceStatus = get(),
                logger = StackTraceLogger
        )
    }
}
