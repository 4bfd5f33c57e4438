/*
 * Invoking it returns a Flow that emits successive lists of additional services.
 */
package servicebooking.data

import booking.model.AdditionalServiceModel
import kotlinx.coroutines.flow.Flow

fun interface ServiceListFlowProvider {
    operator fun invoke(): Flow<List<AdditionalServiceModel>>

    companion object
}
