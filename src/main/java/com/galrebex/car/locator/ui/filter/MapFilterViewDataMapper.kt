/*
 * Adds a factory on the contract's companion that returns the default view model implementation.
 */
package com.galrebex.car.locator.ui.filter

internal fun MapFilterContract.Companion.MapFilterViewModel(): MapFilterContract.MapFilterViewModel =
    MapFilterBottomSheetViewViewDataMapper()
