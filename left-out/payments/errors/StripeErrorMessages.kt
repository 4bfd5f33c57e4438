package payments.errors

import android.content.Context
import com.stripe.android.core.exception.APIConnectionException
import com.stripe.android.core.exception.LocalStripeException
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.paymentsheet.R
import resolvable.plainString
import resolvable.resourceString

/**
 * Resolves this Throwable to a human-readable error message suitable
 * for display to payment customers.
 */
fun Throwable.toResolvableString(): ResolvableString {
    // The connection check comes first, so connectivity failures always show the generic network
    // message, even if the exception carries its own text.
    return when {
        // Network connectivity issues
        this is APIConnectionException ->
            resourceString(R.string.stripe_network_error_message)

        // Local display message first, then the API error message if available
        else ->
            (this as? LocalStripeException)?.displayMessage?.let { plainString(it) }
                ?: (this as? StripeException)?.stripeError?.message?.let { plainString(it) }
                ?: resourceString(R.string.stripe_something_went_wrong)
    }
}

/**
 * Converts this Throwable into a human-readable error message suitable
 * for display to payment customers.
 */
fun Throwable.toErrorMessage(context: Context): String {
    // Same precedence as toResolvableString, but resolved to a String now with the given context.
    return when (this) {
        // Network connectivity issues
        is APIConnectionException ->
            context.getString(R.string.stripe_network_error_message)

        // Local display message first, then the API error message if available
        else ->
            (this as? LocalStripeException)?.displayMessage
                ?: (this as? StripeException)?.stripeError?.message
                ?: context.getString(R.string.stripe_something_went_wrong)
    }
}
