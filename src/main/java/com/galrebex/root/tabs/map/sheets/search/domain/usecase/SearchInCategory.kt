/*
 * Declares a synchronous search by category name around a given coordinate.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import app.geo.VolvoLatLng as GeoCoordinate

fun interface SearchInCategory {

    fun search(category: String, centerLocation: GeoCoordinate)

    companion object
}
