/*
 * Supplies the address element's dependencies. The event reporter interface resolves to its
 * default implementation, and an autocomplete client proxy is built from the launch args and
 * context.
 */
package payment.sheet.injection

import android.content.Context
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter

internal class AddressElementModule {

    fun provideEventReporter(
        defaultAddressLauncherEventReporter: DefaultAddressLauncherEventReporter
    ): com.stripe.android.paymentsheet.addresselement.analytics.AddressLauncherEventReporter {
        return defaultAddressLauncherEventReporter
    }

    fun createAutocompleteService(
        context: Context,
        args: AddressElementActivityContract.Args
    ): com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy? {
        // When args.a()?.i() is null, no proxy is made and null is returned. Otherwise that value
        // is passed as the country, together with a fallback error reporter made from the same
        // context.
        return args.a()?.i()?.let { country ->
            com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy.create(
                context,
                country,
                errorReporter = ErrorReporter.createFallbackInstance(context),
            )
        }
    }
}
