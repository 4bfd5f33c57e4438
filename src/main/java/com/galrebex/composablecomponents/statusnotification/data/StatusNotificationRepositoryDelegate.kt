/*
 * Adapts the repository to the source interface by forwarding each status query unchanged, so
 * source callers get exactly the repository's flow.
 */
package com.galrebex.composablecomponents.statusnotification.data

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.statusnotification.domain.StatusNotificationState
import kotlinx.coroutines.flow.Flow
import app.statusnotification.StatusNotificationRepository
import app.statusnotification.StatusNotificationSource

/**
 * Holds no state of its own beyond the wrapped repository.
 */
internal class StatusNotificationRepositoryDelegate(
    private val statusNotificationRepository: StatusNotificationRepository
) : StatusNotificationSource {
    override fun observeStatus(vin: Vin): Flow<StatusNotificationState?> {
        return statusNotificationRepository.observeStatus(vin = vin)
    }
}
