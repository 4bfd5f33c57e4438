/*
 * Describes a single-method factory that turns a coroutine scope, config, readiness callback,
 * activity result launcher, ready-check skip flag and card brand filter into a Google Pay payment
 * method launcher. Because it is a fun interface, a lambda can implement it.
 */
package app.googlepay

import androidx.activity.result.ActivityResultLauncher
import com.stripe.android.CardBrandFilter
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2
import kotlinx.coroutines.CoroutineScope

internal fun interface GooglePayPaymentMethodLauncherFactory {
    fun create(
        lifecycleScope: CoroutineScope,
        config: GooglePayPaymentMethodLauncher.Config,
        readyCallback: GooglePayPaymentMethodLauncher.ReadyCallback,
        activityResultLauncher: ActivityResultLauncher<GooglePayPaymentMethodLauncherContractV2.Args>,
        skipReadyCheck: Boolean,
        cardBrandFilter: CardBrandFilter
    ): GooglePayPaymentMethodLauncher
}
