/*
 * Turns a one-shot service-status lookup into a state flow. Each call to getDataSharingState
 * queries the status source and pushes a successful result into one shared MutableStateFlow. It
 * logs any failure and returns that same flow.
 */
package se.evtanor.vcc.servicelayer.misc.servicesapi

import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import legal.services.ServiceStatusSource
import logging.Logger as Logger2

internal class LegacySharedSettingDataSourceImpl(
        private val getServiceStatus: ServiceStatusSource,
        private val logger: Logger2
) : LegacySharedSettingDataSource {

    /**
     * This one flow serves every carId and serviceId queried here. It holds a default state until
     * the first success.
     */
    private val dataSharingState = MutableStateFlow(DataSharingState())

    private val tag = LegacySharedSettingDataSourceImpl::class.java.simpleName

    override suspend fun getDataSharingState(
            carId: String,
            serviceId: String
    ): Flow<DataSharingState> {
        val result = getServiceStatus(carId, serviceId)
        result.onSuccess {
            dataSharingState.value = DataSharingState(it.enabled)
            logger.debug(tag, "ServicesAPI Data Sharing status: ${it.enabled}")
        }
        // On failure the value is left as it was, so collectors keep the last good or default
        // state.
        result.exceptionOrNull()?.let {
            logger.error(tag, "ServicesAPI Data Sharing Error: ${it.stackTraceToString()}")
        }
        return dataSharingState
    }
}
