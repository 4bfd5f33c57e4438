/*
 * Declares a synchronous keyword search whose location bias may be null.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import app.geo.VolvoLatLngBounds as GeoBounds

fun interface SearchByKey {

    fun searchWithBias(searchKey: String, locationBias: GeoBounds?)

    companion object
}
