/*
 * Maps an authorize-transaction response to a PspTransaction. toAuthorizeTransaction resolves the
 * PSP tag, then for Stripe hands the nested Stripe payload to toStripeResult, which picks the
 * outcome from its status string. For REQUIRES_ACTION, toRequiresAction pulls out the client
 * secret. An unknown tag or a missing Stripe payload throws IllegalStateException through error.
 */
package payment.mapper

import app.payment.PspProvider
import app.payment.PspTransaction
import app.payment.TransactionCompleted
import app.payment.TransactionFailure
import app.payment.TransactionRequiresAction
import com.galrebex.paymentcomponent.data.dto.AuthorizeStripeTransactionDto
import com.galrebex.paymentcomponent.data.dto.AuthorizeTransactionDto
import com.galrebex.paymentcomponent.domain.entity.Psp

class AuthorizeTransactionMapper {

    fun toAuthorizeTransaction(body: AuthorizeTransactionDto): PspTransaction {
        val psp = Psp.fromTag(body.psp) ?: error("Unknown psp")
        return when (psp) {
            Psp.STRIPE -> PspTransaction(
                transactionId = body.transactionId,
                psp = toStripeResult(
                    createStripeTransaction = body.authorizeStripeTransaction ?: error("Unknown psp")
                )
            )
        }
    }

    /**
     * The match is exact and case-sensitive, so "succeeded" or any other value becomes a
     * TransactionFailure whose message is that status.
     */
    fun toStripeResult(createStripeTransaction: AuthorizeStripeTransactionDto): PspProvider =
        when (createStripeTransaction.status) {
            "SUCCEEDED" -> TransactionCompleted
            "REQUIRES_ACTION" -> toRequiresAction(createStripeTransaction)
            else -> TransactionFailure(Throwable(createStripeTransaction.status))
        }

    /**
     * A null client secret throws IllegalArgumentException instead of producing a result.
     */
    fun toRequiresAction(
        createStripeTransaction: AuthorizeStripeTransactionDto
    ): PspProvider = TransactionRequiresAction(
        clientSecret = requireNotNull(createStripeTransaction.clientSecret) {
            "client secret is null"
        }
    )
}
