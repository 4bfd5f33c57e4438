package com.galrebex.service.booking.ui.helpers.google

import app.map.api.PlacesService

/**
 * Creates and returns an AddressSuggestionsHelper
 * @return An AddressSuggestionsHelper
 */
fun createAddressSuggestionsHelper(volvoPoiSearch: PlacesService): AddressSuggestionsHelper {
    // Callers only see the interface, so the implementation can change without touching them.
    return AddressSuggestionsHelperImpl(volvoPoiSearch)
}
