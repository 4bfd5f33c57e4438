/*
 * Turns a stream of ServiceStatus into the two UI outputs. emitStatus passes a caller's flow to an
 * internal state flow. viewData maps each non-null status through ServiceStatusMapper, and
 * isOverdue flags NonBooked statuses. Both outputs are shared in the supplied scope only while
 * collected, and start from null and false.
 */
package com.galrebex.car.maintenance.ui.servicestatus

import com.galrebex.car.maintenance.domain.entity.ServiceStatus
import com.galrebex.utils.createStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.maintenance.health.ServiceStatusMapper

/**
 * The mapper class for binding the service status info
 *
 * @property serviceStatusMapper The mapper class that maps service status to [ServiceStatusViewData.ServiceViewData]
 */
class ServiceStatusViewDataMapper(
    private val coroutineScope: CoroutineScope,
    private val serviceStatusMapper: ServiceStatusMapper,
) : ServiceStatusViewData.ServiceStatusViewModel {
    /**
     * Starts at null, which both outputs treat as no data. Until a status arrives, viewData stays
     * null and isOverdue stays false.
     */
    private val status = createStateFlow<ServiceStatus?>(
        null,
        coroutineScope,
    )
    override val viewData = status
        .map { serviceStatus ->
            serviceStatus?.let {
                // let skips null statuses, so the mapper is only ever called with a real status.
                // WhileSubscribed() with no timeout stops this mapping once the last collector
                // leaves.
                serviceStatusMapper.map(serviceStatus)
            }
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )
    /**
     * The lambda's when must be exhaustive. For example, a NonBooked status yields true, while
     * Booked or null yields false.
     */
    override val isOverdue: StateFlow<Boolean> = status
        .map { serviceStatus ->
            when (serviceStatus) {
                is ServiceStatus.Booked -> false
                is ServiceStatus.NonBooked -> true
                null -> false
            }
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * Both outputs derive from status, so they follow whatever the supplied flow emits.
     */
    override fun emitStatus(serviceStatus: Flow<ServiceStatus?>) {
        status.setSource(serviceStatus)
    }
}
