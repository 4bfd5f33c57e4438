/*
 * A single-method interface, so callers can supply the service-info list flow as a lambda.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.domain

import kotlinx.coroutines.flow.Flow
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo

fun interface ServiceHistoryFlowSource {
    fun invoke(): Flow<List<ServiceInfo>>
}
