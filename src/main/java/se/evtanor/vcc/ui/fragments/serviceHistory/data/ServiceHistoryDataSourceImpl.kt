/*
 * Fetches the digital book for a VIN and turns each of its serviceInfo entries into a ServiceInfo
 * through the mapper.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

import app.servicehistory.mapping.ServiceInfoMapper
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo

internal class ServiceHistoryDataSourceImpl(
    private val api: ServiceHistoryApi,
    private val mapper: ServiceInfoMapper,
) : ServiceHistoryDataSource {
    /**
     * A null serviceInfo yields an empty list. Errors from the API call or the mapper propagate to
     * the caller.
     */
    override suspend fun getServiceHistory(vin: String): List<ServiceInfo> =
        api.getDigitalBookInfo(vin).serviceInfo?.map { mapper.toServiceInfo(it) } ?: emptyList()
}
