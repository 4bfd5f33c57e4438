/*
 * Implements picker navigation on a NavigationController, navigating up either with no result or
 * with the chosen country in a Bundle.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import android.os.Bundle
import Uo.NavigationController
import com.galrebex.servicebooking.domain.types.Country

class CountryCodePickerNavigationImpl(
    private val navigation: NavigationController,
) :
    CountryCodePickerNavigation {

    override fun close() {
        navigation.navigateUp()
    }

    override fun returnSelectedCountry(country: Country) {
        val arguments = Bundle().apply {
            // Country must be Parcelable for this put to compile.
            putParcelable("country_result_key", country)
        }
        navigation.navigateUp(arguments)
    }
}
