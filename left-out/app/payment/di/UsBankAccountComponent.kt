/*
 * Declares a subcomponent that yields a USBankAccountFormViewModel. Its builder takes a
 * SavedStateHandle and a configuration before build is called.
 */
package app.payment.di

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel

interface UsBankAccountComponent {

    fun viewModel(): USBankAccountFormViewModel

    interface UsBankAccountComponentBuilder {
        fun withHandle(handle: SavedStateHandle): UsBankAccountComponentBuilder
        fun withConfiguration(configuration: USBankAccountFormViewModel.a_2): UsBankAccountComponentBuilder
        fun build(): UsBankAccountComponent
    }
}
