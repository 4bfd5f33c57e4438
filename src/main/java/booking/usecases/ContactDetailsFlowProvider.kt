package booking.usecases

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.e0_2

/**
 * Emits contact details values, and each one is typed non-null.
 */
interface ContactDetailsFlowProvider {
    companion object

    operator fun invoke(): e0_2<CustomerContactDetailsModel>
}
