package booking.usecases

import booking.model.PrivacyPolicyModel
import kotlinx.coroutines.flow.e0_2

/**
 * Emitted values may be null, so collectors must handle absent models.
 */
interface BookingDetailsFlowProvider {
    companion object

    operator fun invoke(): e0_2<PrivacyPolicyModel?>
}
