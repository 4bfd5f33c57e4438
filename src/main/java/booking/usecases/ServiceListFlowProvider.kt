package booking.usecases

import booking.model.ServiceModel
import kotlinx.coroutines.flow.Flow

/**
 * Invoking yields a Flow in which each value is a whole list of services.
 */
interface ServiceListFlowProvider {
    companion object {}

    operator fun invoke(): Flow<List<ServiceModel>>
}
