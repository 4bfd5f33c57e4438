/*
 * Lets callers get a LegacySharedSettingDataSource through its companion without naming the
 * internal class; both arguments pass straight through.
 */
package se.evtanor.vcc.servicelayer.misc.servicesapi

import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import legal.services.ServiceStatusSource
import logging.Logger as Logger2

internal fun LegacySharedSettingDataSource.Companion.createLegacySharedSettingDataSource(
        getServiceStatus: ServiceStatusSource,
        logger: Logger2
): LegacySharedSettingDataSource = LegacySharedSettingDataSourceImpl(
        getServiceStatus = getServiceStatus,
        logger = logger
)
