/*
 * Declares a use case that exposes a flow of the optional selected Poi.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import app.volvo.VolvoPoi as Poi

fun interface ObservePoi {
    operator fun invoke(): Flow<Poi?>

    companion object
}
