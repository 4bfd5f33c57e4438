/*
 * Provides the application as a Context and looks up the Stripe PaymentConfiguration from that
 * context.
 */
package app.payment.di

import android.app.Application
import android.content.Context
import com.stripe.android.PaymentConfiguration

class PaymentModule {

    fun providePaymentConfiguration(appContext: Context): PaymentConfiguration =
        PaymentConfiguration.getInstance(appContext)

    fun provideContext(application: Application): Context = application
}
