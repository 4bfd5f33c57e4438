/*
 * Builds a Google Pay payments client by passing a value taken from the launcher config to the
 * supplied factory, keeping no state between calls.
 */
package app.googlepay

import app.payments.PaymentsClient
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.googlepaylauncher.PaymentsClientFactory

internal abstract class GooglePayPaymentLauncherHelper {
    companion object {
        fun createPaymentsClient(
            googlePayConfig: GooglePayPaymentMethodLauncher.Config,
            paymentsClientFactory: PaymentsClientFactory,
        ): PaymentsClient {
            return paymentsClientFactory.a(googlePayConfig.d())
        }
    }
}
