/*
 * Declares a chained builder for a provider whose builder property hands out a view-model-provider
 * builder. Each setter returns the builder, so calls chain up to build(). The publishable key and
 * account id are passed in as functions, and the account id function may return null.
 */
package app.googlepay

import android.content.Context
import com.stripe.android.CardBrandFilter
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

internal interface GooglePayPaymentMethodLauncherBuilderProvider {
    val builder: GooglePayPaymentMethodLauncherViewModelProvider.Builder

    interface Builder {
        fun setContext(context: Context): Builder
        fun setProductUsage(productUsage: Set<String>): Builder
        fun setPublishableKeyProvider(publishableKeyProvider: () -> String): Builder
        fun setEnableLogging(enableLogging: Boolean): Builder
        fun setStripeAccountIdProvider(stripeAccountIdProvider: () -> String?): Builder
        fun setCardBrandFilter(cardBrandFilter: CardBrandFilter): Builder
        fun setGooglePayConfig(config: GooglePayPaymentMethodLauncher.Config): Builder
        fun build(): GooglePayPaymentMethodLauncherBuilderProvider
    }
}
