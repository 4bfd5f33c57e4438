package app.payment.launcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.stripe.android.PaymentConfiguration
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher as rememberStripePaymentLauncher

/**
 * The purchase screens' Stripe payment launcher, set up from the PaymentConfiguration initialized
 * for this context; every confirmation result goes to onPaymentResult.
 */
@Composable
fun rememberPaymentLauncher(onPaymentResult: (PaymentResult) -> Unit): PaymentLauncher {
    val configuration = PaymentConfiguration.getInstance(LocalContext.current)
    return rememberStripePaymentLauncher(
        publishableKey = configuration.publishableKey,
        stripeAccountId = configuration.stripeAccountId,
        callback = PaymentLauncher.PaymentResultCallback(onPaymentResult),
    )
}
