/*
 * Drives the picker. On start it publishes the full alphabetical country list. Each search edit
 * republishes a filtered list to the presenter. A selection is handed to navigation, which returns
 * the country. Filtering runs synchronously on the caller, while the start-up reset runs through
 * launchUnit.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.types.Country
import kotlinx.coroutines.CoroutineScope

class CountryCodePickerViewOrchestratorImpl(
    private val presentable: CountryCodePickerContract.CountryCodePickerPresenter,
    private val navigation: CountryCodePickerNavigation,
    private val analytics: CountryCodePickerAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation, viewCoroutineScope
), CountryPickerOrchestrator {

    /**
     * Sorts all values of Country by display name afresh on each call, so results keep
     * alphabetical order.
     */
    private fun sortedCountries() =
        Country.values().sortedWith(compareBy { it.displayName })

    // Keeps countries whose code, name or calling code contains the text, ignoring case.
    override fun showText(text: String) {
        presentable.updateSearchTerm(text)

        val newCountryList = mutableListOf<Country>()
        // Example: the text "44" matches a country whose calling code is 44, and an empty text
        // matches every country, since contains("") is true.
        sortedCountries().forEach { country ->
            if (country.code.contains(
                    text,
                    ignoreCase = true
                ) || country.displayName.contains(
                    text,
                    ignoreCase = true
                ) || country.callingCode.toString().contains(text, ignoreCase = true)
            )
                newCountryList.add(country)
        }
        presentable.updateCountries(newCountryList)
    }

    fun presentCountries() {
        // Shows the full list on start and clears any stored search term.
        launchUnit {
            presentable.updateSearchTerm("")
            presentable.updateCountries(
                sortedCountries()
            )
        }
    }

    override fun selectCountry(country: Country) {
        navigation.returnSelectedCountry(country)
    }

    override fun onStart() {
        super.onStart()
        presentCountries()
    }
}
