package se.evtanor.vcc.ui.fragments.serviceHistory.domain

import kotlinx.coroutines.flow.e0_2
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo

/**
 * A fun interface, so a lambda can serve as the source.
 */
fun interface ServiceHistoryFlowSource {
    fun invoke(): e0_2<List<ServiceInfo>>
}
