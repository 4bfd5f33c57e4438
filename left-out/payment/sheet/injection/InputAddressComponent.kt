/*
 * Declares a component that gives an InputAddressViewModel; its builder takes no inputs before
 * build().
 */
package payment.sheet.injection

import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel

internal interface InputAddressComponent {

    fun getInputAddressViewModel(): InputAddressViewModel

    interface Builder {
        fun build(): InputAddressComponent
    }
}
