/*
 * Holds picker state in MutableStateFlows that start empty; each update replaces the whole value.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import com.galrebex.servicebooking.domain.types.Country
import kotlinx.coroutines.flow.MutableStateFlow

class CountryCodePickerViewModelImpl :
    CountryCodePickerContract.CountryCodePickerViewModel {
    override val searchTerm = MutableStateFlow("")
    override val countries = MutableStateFlow<List<Country>>(emptyList())
    override fun updateSearchTerm(searchTerm: String) {
        this.searchTerm.value = searchTerm
    }

    /**
     * Collectors see a change only if the new list is not equal to the current one.
     */
    override fun updateCountries(countriesList: List<Country>) {
        countries.value = countriesList
    }
}
