package booking.usecases

import booking.model.ServiceModel
import kotlinx.coroutines.flow.e0_2

/**
 * Invoking yields an e0_2 in which each value is a whole list of services.
 */
interface ServiceListFlowProvider {
    companion object

    operator fun invoke(): e0_2<List<ServiceModel>>
}
