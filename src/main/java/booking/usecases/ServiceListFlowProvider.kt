package booking.usecases

import booking.model.ServiceModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Invoking yields a StateFlow in which each value is a whole list of services.
 */
fun interface ServiceListFlowProvider {
    companion object {}

    operator fun invoke(): StateFlow<List<ServiceModel>>
}
