/*
 * Holds the search query text as a MutableStateFlow that starts as an empty string.
 */
package com.galrebex.servicebooking.data.repository

import kotlinx.coroutines.flow.MutableStateFlow

internal class SearchQueryStateImpl : SearchQueryState {
	val query = MutableStateFlow("")
}
