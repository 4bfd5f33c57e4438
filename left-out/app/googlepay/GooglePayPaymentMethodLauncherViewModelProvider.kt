/*
 * Declares a provider that exposes a Google Pay launcher view model. It is built through a builder
 * that takes the saved state handle and the contract arguments, and each setter returns the
 * builder for chaining.
 */
package app.googlepay

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel

internal interface GooglePayPaymentMethodLauncherViewModelProvider {
    val viewModel: GooglePayPaymentMethodLauncherViewModel

    interface Builder {
        fun setSavedStateHandle(savedStateHandle: SavedStateHandle): Builder
        fun setArgs(args: GooglePayPaymentMethodLauncherContractV2.Args): Builder
        fun build(): GooglePayPaymentMethodLauncherViewModelProvider
    }
}
