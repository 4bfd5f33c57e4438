/*
 * Declares a component that exposes an AddressElementViewModel. Its builder takes a Context and
 * the activity contract args, each returning the builder for chaining, and then build().
 */
package payment.sheet.injection

import android.content.Context
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract

internal interface AddressElementComponent {
    val addressComponent: com.stripe.android.paymentsheet.addresselement.AddressElementViewModel

    interface Builder {
        fun withContext(context: Context): Builder

        fun withArgs(args: AddressElementActivityContract.Args): Builder

        fun build(): AddressElementComponent
    }
}
