/*
 * Declares the payment options entry component. Its builder takes a Context, an Application, a
 * product-usage set and a SavedStateHandle, and once built it hands out a
 * PaymentOptionComponent.Builder.
 */
package payment.sheet.injection

import android.app.Application
import android.content.Context

internal interface PaymentOptionsEntryComponent {
    val paymentOptionBuilder: PaymentOptionComponent.Builder

    interface Builder {
        fun withContext(context: Context): Builder

        fun withApplication(application: Application): Builder

        fun withProductUsage(productUsage: Set<String>): Builder

        fun withHandle(handle: androidx.lifecycle.SavedStateHandle): Builder

        fun build(): PaymentOptionsEntryComponent
    }
}
