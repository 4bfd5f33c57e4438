/*
 * Declares a component that yields an AutocompleteViewModel. Its builder takes an
 * AutocompleteViewModel.a_2 configuration and the Application, then build().
 */
package payment.sheet.injection

import android.app.Application
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel

internal interface AutocompleteComponent {

    fun getAutocompleteViewModel(): AutocompleteViewModel

    interface Builder {

        fun withConfiguration(configuration: AutocompleteViewModel.a_2): Builder

        fun withApplication(application: Application): Builder

        fun build(): AutocompleteComponent
    }
}
