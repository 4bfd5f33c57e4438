/*
 * Declares a component that exposes a PaymentOptionsViewModel. Its builder takes the Application
 * and the PaymentOptionContract args, then build().
 */
package payment.sheet.injection

import android.app.Application
import com.stripe.android.paymentsheet.PaymentOptionContract

internal interface PaymentOptionComponent {
    val paymentOptionViewModel: com.stripe.android.paymentsheet.PaymentOptionsViewModel

    interface Builder {
        fun withApplication(application: Application): Builder

        fun withArgs(args: PaymentOptionContract.Args): Builder

        fun build(): PaymentOptionComponent
    }
}
