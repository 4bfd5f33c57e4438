/*
 * Reduces a setup-intent response to its client secret string.
 */
package payment.mapping

import com.galrebex.payment.data.model.response.PaymentSetupIntentDto

internal class SetupIntentMapper {

    fun extractClientSecret(setupIntent: PaymentSetupIntentDto): String {
        return setupIntent.clientSecret
    }
}
