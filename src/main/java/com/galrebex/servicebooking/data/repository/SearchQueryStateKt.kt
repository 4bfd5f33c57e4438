/*
 * Returns a new SearchQueryStateImpl, so each call yields independent query state.
 */
package com.galrebex.servicebooking.data.repository

fun createSearchQueryState(): SearchQueryState = SearchQueryStateImpl()
