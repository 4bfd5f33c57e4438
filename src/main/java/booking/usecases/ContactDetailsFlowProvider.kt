/*
 * Functional interface exposing a StateFlow of customer contact details; the value type is
 * non-null, so the flow always holds a model.
 */
package booking.usecases

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.StateFlow

fun interface ContactDetailsFlowProvider {
    companion object {}

    operator fun invoke(): StateFlow<CustomerContactDetailsModel>
}
