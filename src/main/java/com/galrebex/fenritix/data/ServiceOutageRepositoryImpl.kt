/*
 * Keeps the latest recorded outage and streams outages to collectors, dropping a new one whose
 * title and message match the previous emission.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.domain.entity.ServiceOutage
import com.galrebex.fenritix.domain.repository.ServiceOutageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

private class ServiceOutageRepositoryImpl : ServiceOutageRepository {
    /**
     * Starts as null, so collectors see nothing until an outage is recorded.
     */
    private val serviceOutages: MutableStateFlow<ServiceOutage?> = MutableStateFlow(null)

    override fun getServiceOutages(): Flow<ServiceOutage> =
        serviceOutages.filterNotNull().distinctUntilChanged { old, new ->
            old.title == new.title && old.message == new.message
        }

    override fun recordServiceOutage(serviceOutage: ServiceOutage) {
        // Replaces the stored value, so a slow collector sees only the latest outage.
        serviceOutages.value = serviceOutage
    }
}

fun buildServiceOutageRepository(): ServiceOutageRepository = ServiceOutageRepositoryImpl()
