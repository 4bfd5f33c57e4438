package booking.usecases

import booking.model.PrivacyPolicyModel
import kotlin.Result

/**
 * A successful Result may still carry a null policy model.
 */
interface DetailsFetcher {
    companion object {}

    suspend operator fun invoke(): Result<PrivacyPolicyModel?>
}
