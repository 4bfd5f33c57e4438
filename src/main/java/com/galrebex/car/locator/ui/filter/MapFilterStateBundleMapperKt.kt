/*
 * Converts filter UI state into its navigation bundle form, the inverse of toFiltersState. Private
 * helpers convert each brand and the nested brands state, and every other field is copied
 * unchanged.
 */
package com.galrebex.car.locator.ui.filter

import com.galrebex.navigation.destinations.publicharging.BrandBundle
import com.galrebex.navigation.destinations.publicharging.BrandsStateBundle
import com.galrebex.navigation.destinations.publicharging.FiltersStateBundle
import com.galrebex.fenritix.ui.map.compose.Brand
import com.galrebex.fenritix.ui.map.compose.BrandsState

private fun Brand.toBrandBundle(): BrandBundle =
    BrandBundle(
        name = name,
        code = code,
        selected = isSelected,
    )

/**
 * A null brand list stays null, and each brand's isSelected becomes selected.
 */
private fun BrandsState.toBrandsStateBundle(): BrandsStateBundle =
    BrandsStateBundle(
        title = title,
        brands = brands?.map { it.toBrandBundle() }?.toList(),
    )

fun FiltersState.toFiltersStateBundle(): FiltersStateBundle =
    FiltersStateBundle(
        chargingViaAppStations = chargingViaAppStations,
        filterFastChargingStation = filterFastChargingStation,
        filterAvailableStation = filterAvailableStation,
        filterTeslaSuperchargers = filterTeslaSuperchargers,
        filterDiscountStation = filterDiscountStation,
        filterPowerLevel = filterPowerLevel,
        filterBrandsState = filterBrandsState.toBrandsStateBundle(),
    )
