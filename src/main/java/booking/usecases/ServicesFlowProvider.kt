package booking.usecases

import booking.model.AdditionalServiceModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Invoking yields a StateFlow in which each value is a whole list of services.
 */
fun interface ServicesFlowProvider {
    companion object {}

    operator fun invoke(): StateFlow<List<AdditionalServiceModel>>
}
