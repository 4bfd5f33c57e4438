/*
 * Declares the top-level payment sheet component. It is built from an Application and a
 * SavedStateHandle, and it exposes a builder for PaymentSheetViewModelComponent.
 */
package payment.sheet.injection

import android.app.Application

internal interface PaymentSheetComponent {

    val viewModelBuilder: PaymentSheetViewModelComponent.Builder

    interface Builder {

        fun withApplication(application: Application): Builder

        fun withHandle(handle: androidx.lifecycle.SavedStateHandle): Builder

        fun build(): PaymentSheetComponent
    }
}
