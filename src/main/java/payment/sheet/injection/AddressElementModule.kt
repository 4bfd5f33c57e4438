package payment.sheet.injection

import android.content.Context
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter

internal class AddressElementModule {

    /**
     * Binds the reporter interface to its default implementation.
     */
    fun provideEventReporter(
        defaultAddressLauncherEventReporter: DefaultAddressLauncherEventReporter
    ): com.stripe.android.paymentsheet.addresselement.analytics.AddressLauncherEventReporter {
        return defaultAddressLauncherEventReporter
    }

    /**
     * Nullable result: callers must handle having no autocomplete service.
     */
    fun createAutocompleteService(
        context: Context,
        args: AddressElementActivityContract.Args
    ): com.stripe.android.ui.core.elements.autocomplete.c_2? {
        // Yields null, so no autocomplete, when args give no value through a() and i(); the error
        // reporter gets only the context.
        return args.a()?.i()?.let { country ->
            // the last two arguments of each call are the default-argument mask and marker
            com.stripe.android.ui.core.elements.autocomplete.c_2.a_2.d(
                com.stripe.android.ui.core.elements.autocomplete.c_2.a,
                context,
                country,
                null,
                null,
                null,
                ErrorReporter.a_2.b(ErrorReporter.a, context, null, 2, null),
                28,
                null
            )
        }
    }
}
