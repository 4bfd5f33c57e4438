package servicebooking.data

import booking.model.AdditionalServiceModel
import kotlinx.coroutines.flow.e0_2

fun interface ServiceListFlowProvider {
    operator fun invoke(): e0_2<List<AdditionalServiceModel>>

    /**
     * Empty companion so creation functions can be added as extensions on it.
     */
    companion object
}
