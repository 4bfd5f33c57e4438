/*
 * Maps a payment-instrument setup response to a PaymentInstrumentSetupResult by resolving the PSP
 * tag and, for Stripe, taking the client secret of the nested setup payload.
 */
package payment.mapper

import app.payment.PaymentInstrumentSetupResult
import com.galrebex.paymentcomponent.data.dto.SetupPaymentInstrumentDto
import com.galrebex.paymentcomponent.domain.entity.Psp

class SetupPaymentInstrumentMapper {

    fun toSetupPaymentInstrument(
        setupPaymentInstrumentDto: SetupPaymentInstrumentDto
    ): PaymentInstrumentSetupResult {
        val psp = Psp.fromTag(setupPaymentInstrumentDto.psp) ?: error("Unknown psp")
        return when (psp) {
            // A null Stripe setup payload throws IllegalStateException, as does an unknown tag
            // above.
            Psp.STRIPE -> PaymentInstrumentSetupResult.Stripe(
                clientSecret = checkNotNull(setupPaymentInstrumentDto.setupStripePaymentInstrument) {
                    "setupStripePaymentInstrument is null"
                }.clientSecret
            )
        }
    }
}
