/*
 * Declares a component that exposes a PaymentSheetViewModel; its builder takes a
 * PaymentSheetViewModelModule that carries the starter args.
 */
package payment.sheet.injection

import com.stripe.android.paymentsheet.PaymentSheetViewModel

internal interface PaymentSheetViewModelComponent {

    val viewModel: PaymentSheetViewModel

    interface Builder {
        fun withModule(module: PaymentSheetViewModelModule): Builder

        fun build(): PaymentSheetViewModelComponent
    }
}
