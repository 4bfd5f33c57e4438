/*
 * Declares a use case that exposes a flow of Poi lists, and createObserveRecent builds one.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import app.volvo.VolvoPoi as Poi

fun interface ObserveSearchResults {
    operator fun invoke(): Flow<List<Poi>>

    companion object
}
