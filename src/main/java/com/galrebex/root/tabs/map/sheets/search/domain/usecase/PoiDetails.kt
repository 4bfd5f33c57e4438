/*
 * Declares a suspending lookup by place id that returns a Result of Poi.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import app.volvo.VolvoPoi as Poi

fun interface PoiDetails {
    suspend operator fun invoke(poiId: String): Result<Poi>

    companion object
}
