/*
 * Declares picker navigation: closing the screen, or returning the chosen country.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import com.galrebex.presentation.ScreenCloser
import com.galrebex.servicebooking.domain.types.Country

interface CountryCodePickerNavigation : ScreenCloser {
    fun returnSelectedCountry(country: Country)
}
