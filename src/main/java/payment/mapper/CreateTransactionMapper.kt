/*
 * Turns a create-transaction response into a PaymentSecret by resolving the PSP tag and, for
 * Stripe, wrapping the nested payload's client secret in PaymentSecret.Stripe.
 */
package payment.mapper

import app.payment.PaymentSecret
import com.galrebex.paymentcomponent.data.dto.CreateStripeTransactionDto
import com.galrebex.paymentcomponent.data.dto.CreateTransactionDto
import com.galrebex.paymentcomponent.domain.entity.Psp

class CreateTransactionMapper {

    fun toCreateTransaction(body: CreateTransactionDto): PaymentSecret {
        // An unrecognised tag or an absent Stripe payload throws IllegalStateException, so callers
        // get an exception and never null.
        val psp = Psp.fromTag(body.psp) ?: error("Unknown psp")
        return when (psp) {
            Psp.STRIPE -> toStripeCreateTransaction(
                createStripeTransactionDto = body.createStripeTransaction ?: error("Unknown psp")
            )
        }
    }

    fun toStripeCreateTransaction(
        createStripeTransactionDto: CreateStripeTransactionDto
    ): PaymentSecret = PaymentSecret.Stripe(
        clientSecret = createStripeTransactionDto.clientSecret
    )
}
