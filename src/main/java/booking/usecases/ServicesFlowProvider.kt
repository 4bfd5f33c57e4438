package booking.usecases

import booking.model.AdditionalServiceModel
import kotlinx.coroutines.flow.e0_2

/**
 * Invoking yields an e0_2 in which each value is a whole list of services.
 */
interface ServicesFlowProvider {
    companion object

    operator fun invoke(): e0_2<List<AdditionalServiceModel>>
}
