/*
 * Builds the default ServiceHistoryRepository backed by the given data source, behind its
 * interface.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

fun createRepository(
    serviceHistoryDataSource: ServiceHistoryDataSource
): ServiceHistoryRepository = ServiceHistoryRepositoryImpl(
    serviceHistoryDataSource = serviceHistoryDataSource
)
