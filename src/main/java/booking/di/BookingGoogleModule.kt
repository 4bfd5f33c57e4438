/*
 * Registers the address suggestions helper in a Koin scope, so each scope builds and reuses one
 * instance.
 */
package booking.di

import com.galrebex.service.booking.ui.helpers.google.AddressSuggestionsHelper
import com.galrebex.service.booking.ui.helpers.google.createAddressSuggestionsHelper
import org.koin.dsl.ScopeDSL

internal fun ScopeDSL.declareGoogleHelper() {
    scoped<AddressSuggestionsHelper> {
        // volvoPoiSearch is resolved from the Koin graph when the helper is first requested in
        // this scope.
        createAddressSuggestionsHelper(
            volvoPoiSearch = get(),
        )
    }
}
