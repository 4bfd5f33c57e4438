/*
 * Fetches a car's data sharing status from a service status call for the current market and
 * publishes it through a state flow that the instance holds. Each call updates that one flow on
 * success and logs the outcome either way.
 */
package se.evtanor.vcc.servicelayer.misc.servicesapi

import servicestatus.GetServiceStatus
import logging.Logger
import market.MarketProvider

import com.galrebex.car.datasharing.data.datasource.LegacyPrivacySettingsDataSource
import com.galrebex.car.datasharing.domain.entity.DataSharingState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LegacyPrivacySettingsDataSourceImpl(
    private val getServiceStatus: GetServiceStatus,
    private val logger: Logger
): LegacyPrivacySettingsDataSource {

    private val dataSharingStateFlow = MutableStateFlow(DataSharingState())
    private val tag = LegacyPrivacySettingsDataSourceImpl::class.java.simpleName

    override suspend fun getDataSharingStatusThroughServiceApi(carId: String): StateFlow<DataSharingState> {
        getServiceStatus(
            carId,
            MarketProvider.getMarket()
        ).onSuccess { status ->
            dataSharingStateFlow.value = DataSharingState(status.enabled)
            logger.debug(
                tag = tag,
                message = "ServicesAPI Data Sharing status: ${status.enabled}"
            )
        }.onFailure {
            logger.error(
                tag = tag,
                message = "ServicesAPI Data Sharing Error: ${it.stackTraceToString()}"
            )
        }

        // The same flow instance is returned on every call, so collectors from earlier calls also
        // see later updates.
        return dataSharingStateFlow
    }
}
