/*
 * Declares a non-suspending use case whose single method returns a flow of autocomplete suggestion
 * lists.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import app.volvo.VolvoAutoComplete as AutoCompleteSuggestion

fun interface ObserveSuggestions {

    operator fun invoke(): Flow<List<AutoCompleteSuggestion>>

    companion object
}
