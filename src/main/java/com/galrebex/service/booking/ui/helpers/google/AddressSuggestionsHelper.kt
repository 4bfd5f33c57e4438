package com.galrebex.service.booking.ui.helpers.google

import com.galrebex.servicebooking.domain.model.QueryLocationModel

/**
 * Turns free-text user input into address suggestions, with failures carried inside the Result.
 */
interface AddressSuggestionsHelper {
    /**
     * Searches for addresses matching the user input
     * @param userInput The search query or address text
     * @return Result containing a list of QueryLocationModel objects or an error
     */
    suspend fun searchAddresses(userInput: String): Result<List<QueryLocationModel>>
}
