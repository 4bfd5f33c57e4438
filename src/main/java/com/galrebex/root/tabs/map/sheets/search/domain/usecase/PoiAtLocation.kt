/*
 * Declares a suspending coordinate lookup, called as fetchPoiAt, that returns a Result of Poi.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import app.volvo.VolvoPoi as Poi

fun interface PoiAtLocation {
    suspend fun fetchPoiAt(latitude: Double, longitude: Double): Result<Poi>

    companion object
}
