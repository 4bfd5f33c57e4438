/*
 * Declares a keyword search like SearchByKey, except that its bounds must not be null.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import app.geo.VolvoLatLngBounds as GeoBounds

fun interface SearchWithBias {

    fun searchWithBias(searchKey: String, locationBias: GeoBounds)

    companion object
}
