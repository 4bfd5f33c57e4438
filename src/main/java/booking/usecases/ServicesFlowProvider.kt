package booking.usecases

import booking.model.AdditionalServiceModel
import kotlinx.coroutines.flow.Flow

/**
 * Invoking yields a Flow in which each value is a whole list of services.
 */
interface ServicesFlowProvider {
    companion object {}

    operator fun invoke(): Flow<List<AdditionalServiceModel>>
}
