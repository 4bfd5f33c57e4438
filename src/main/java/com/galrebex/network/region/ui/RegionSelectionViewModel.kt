/*
 * Gives the contract a factory that returns a fresh view model instance.
 */
package com.galrebex.network.region.ui

fun RegionSelectionContract.Companion.createRegionSelectionViewModel(): RegionSelectionContract.RegionSelectionViewModel =
    RegionSelectionViewModelImpl()
