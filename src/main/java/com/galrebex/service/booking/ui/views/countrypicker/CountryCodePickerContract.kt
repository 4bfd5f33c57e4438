/*
 * Splits the picker's view model into read-only state flows for the view and update methods for
 * the orchestrator, with a companion factory that builds the in-memory implementation.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import com.galrebex.servicebooking.domain.types.Country
import kotlinx.coroutines.flow.StateFlow

interface CountryCodePickerContract {
    interface CountryCodePickerViewModel : CountryCodePickerState, CountryCodePickerPresenter

    interface CountryCodePickerState {
        val searchTerm: StateFlow<String>
        val countries: StateFlow<List<Country>>
    }

    interface CountryCodePickerPresenter {
        fun updateSearchTerm(searchTerm: String)
        fun updateCountries(countriesList: List<Country>)
    }

    companion object
}

/**
 * Each call builds a new, separate view model.
 */
fun CountryCodePickerContract.Companion.createViewModel(): CountryCodePickerContract.CountryCodePickerViewModel =
    CountryCodePickerViewModelImpl()
