package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

/**
 * Instantiate canonical [TormeVikLegacySearchViewModel] instance.
 */
internal fun TormeVikLegacySearchContract.Companion.createViewModel(): TormeVikLegacySearchViewModel =
    TormeVikLegacySearchViewModel()
