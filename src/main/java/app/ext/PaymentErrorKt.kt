/*
 * Turns a throwable or message into display text, preferring the raw message and falling back to a
 * failed-renewal string resource.
 */
package app.ext

import app.resources2.StringResourceIds
import com.galrebex.payment.domain.entity.PaymentInsufficientFundsException
import com.galrebex.torravan.utils.TextData

fun Throwable?.throwableToError() =
    this
        ?.message
        ?.let(TextData::fromString) ?: TextData.fromResource(throwableToErrorResId())

/**
 * Insufficient funds get their own resource; anything else, including null, gets the generic
 * renewal failure.
 */
fun Throwable?.throwableToErrorResId() = when (this) {
    is PaymentInsufficientFundsException -> StringResourceIds.meldaVio_renew_subscription_failed_to_renew_insufficient_funds
    else -> StringResourceIds.meldaVio_renew_subscription_failed_to_renew
}

fun messageToError(message: String?) =
    message?.let(TextData::fromString)
        ?: TextData.fromResource(StringResourceIds.meldaVio_renew_subscription_failed_to_renew)
