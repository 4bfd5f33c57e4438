/*
 * Suspending fetch of a privacy policy model; a successful Result may hold null.
 */
package booking.usecases

import booking.model.PrivacyPolicyModel
import kotlin.Result

fun interface DetailsFetcher {
    companion object {}

    suspend operator fun invoke(): Result<PrivacyPolicyModel?>
}
