/*
 * Functional interface exposing a StateFlow of privacy policy models whose value may be null.
 */
package booking.usecases

import booking.model.PrivacyPolicyModel
import kotlinx.coroutines.flow.StateFlow

fun interface BookingDetailsFlowProvider {
    companion object {}

    operator fun invoke(): StateFlow<PrivacyPolicyModel?>
}
