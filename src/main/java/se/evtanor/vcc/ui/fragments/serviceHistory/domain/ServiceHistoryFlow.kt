/*
 * Exposes the repository's history flow directly or through a ServiceHistoryFlowSource.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.domain

import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryRepository

/**
 * Each invoke reads the history property anew; nothing is cached here.
 */
fun createServiceHistoryFlowSource(serviceHistoryRepository: ServiceHistoryRepository) =
    ServiceHistoryFlowSource { serviceHistoryFlow(serviceHistoryRepository) }

fun serviceHistoryFlow(serviceHistoryRepository: ServiceHistoryRepository) =
    serviceHistoryRepository.history
