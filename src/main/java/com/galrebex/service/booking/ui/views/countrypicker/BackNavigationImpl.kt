/*
 * Backs the country code picker navigation with a ScreenCloser and delegates its members to it, so
 * the chosen country is dropped rather than passed back.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import com.galrebex.presentation.ScreenCloser
import com.galrebex.servicebooking.domain.types.Country

internal class BackNavigationImpl(
    private val backNavigation: ScreenCloser,
) : CountryCodePickerNavigation, ScreenCloser by backNavigation {
    // Selecting a country only closes the screen.
    override fun returnSelectedCountry(country: Country) {
        backNavigation.close()
    }
}
