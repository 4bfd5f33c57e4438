package booking.di

import com.galrebex.service.booking.ui.helpers.google.AddressSuggestionsHelper
import com.galrebex.service.booking.ui.helpers.google.AddressSuggestionsHelperFactory
import org.koin.dsl.ScopeDSL

internal fun ScopeDSL.declareGoogleHelper() {
    // Declared as scoped, so one helper instance is shared within the enclosing Koin scope.
    scoped<AddressSuggestionsHelper> {
        AddressSuggestionsHelperFactory
            .createAddressSuggestionsHelper(
                googlePlacesService = get(),
            )
    }
}
