/*
 * Registers the legacy map-filter destination with the fragment registry and turns its navigation
 * bundles back into filter UI state. registerDestinations marks the destination as a bottom sheet
 * and installs a builder. The builder calls createMapFilterSheet, which passes the registration
 * flag, the VIN and the converted filter state to MapFilterBottomSheetView.newInstance.
 */
package com.galrebex.car.locator.ui.filter

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.BrandBundle
import com.galrebex.navigation.destinations.publicharging.BrandsStateBundle
import com.galrebex.navigation.destinations.publicharging.FiltersStateBundle
import com.galrebex.navigation.destinations.publicharging.LegacyMapFilterSheetDestination
import com.galrebex.fenritix.ui.map.compose.Brand
import com.galrebex.fenritix.ui.map.compose.BrandsState
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestinations() {
    registerPresentationType(
        destination = LegacyMapFilterSheetDestination::class,
        type = PresentationType.BottomSheet,
    )
    // The builder lambda receives the destination instance, so that instance's fields are what the
    // new sheet starts with.
    registerFragmentBuilder(LegacyMapFilterSheetDestination::class) {
        it.createMapFilterSheet()
    }
}

fun LegacyMapFilterSheetDestination.createMapFilterSheet(): MapFilterBottomSheetView =
    MapFilterBottomSheetView.newInstance(
        isUserRegistered = isUserRegistered,
        currentFilterSelection = filterBundle.toFiltersState(),
        vin = vin,
    )

private fun BrandBundle.toBrand(): Brand =
    Brand(
        name = name,
        code = code,
        isSelected = selected,
    )

/**
 * A null brand list stays null rather than becoming empty, and each brand's selected flag becomes
 * isSelected.
 */
private fun BrandsStateBundle.toBrandsState(): BrandsState =
    BrandsState(
        title = title,
        brands = brands?.map { it.toBrand() }?.toList(),
    )

/**
 * Field-for-field copy whose inverse is toFiltersStateBundle, so a field added to one side has to
 * be added to the other as well.
 */
fun FiltersStateBundle.toFiltersState(): FiltersState =
    FiltersState(
        chargingViaAppStations = chargingViaAppStations,
        filterFastChargingStation = filterFastChargingStation,
        filterAvailableStation = filterAvailableStation,
        filterTeslaSuperchargers = filterTeslaSuperchargers,
        filterDiscountStation = filterDiscountStation,
        filterPowerLevel = filterPowerLevel,
        filterBrandsState = filterBrandsState.toBrandsState(),
    )
