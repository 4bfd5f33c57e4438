package booking.usecases

import booking.model.PrivacyPolicyModel
import kotlinx.coroutines.flow.Flow

/**
 * Emitted values may be null, so collectors must handle absent models.
 */
fun interface BookingDetailsFlowProvider {
    companion object {}

    operator fun invoke(): Flow<PrivacyPolicyModel?>
}
