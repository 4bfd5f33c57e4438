/*
 * Wires an API and a mapper into the internal ServiceHistoryDataSourceImpl and returns it behind
 * the public interface, so code outside the module can obtain one.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

import app.servicehistory.mapping.ServiceInfoMapper

fun createDataSource(
    serviceHistoryApi: ServiceHistoryApi,
    serviceHistoryMapper: ServiceInfoMapper
): ServiceHistoryDataSource = ServiceHistoryDataSourceImpl(
    api = serviceHistoryApi,
    mapper = serviceHistoryMapper
)
