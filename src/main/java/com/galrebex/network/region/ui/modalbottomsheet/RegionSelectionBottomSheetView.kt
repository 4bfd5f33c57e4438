/*
 * Renders a bottom sheet where the user picks a region from a radio list. The Scope extension
 * resolves view data and navigation from the Koin scope and hands them to the private composable.
 * That composable collects the region list and current selection as state, so it redraws when
 * either changes. Tapping a row or its radio button forwards that region to
 * navigation.selectRegion, and the checked marker moves only once the collected selection emits a
 * new value.
 */
package com.galrebex.network.region.ui.modalbottomsheet

import androidx.compose.ui.semantics.contentDescription
import app.resources2.StringResourceIds as PublicChargingStrings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import colors.SetSelectedEnvironmentUseCase

import com.galrebex.network.region.domain.Region
import se.evtanor.vcc.R.string as AppointmentAnalytics
import com.galrebex.network.region.ui.AddCarOptionsOrchestrator
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.navigation.headers.HeaderAlignment

import header.SheetHeader

import org.koin.core.scope.Scope

import radio.RadioButton

import com.galrebex.torravan.theme.VolvoTheme

@Composable
private fun RegionSelectionBottomSheetView(
    viewData: AddCarOptionsOrchestrator.QuickSignInViewData,
    navigation : AppointmentNavigation,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // collectAsState with no initial value reads the flows' current values first, then
        // recomposes this column on every later emission.
        val regionListData by viewData.regions.collectAsState()
        val selectedRegionData by viewData.selectedRegion.collectAsState()

        val regions = regionListData
        val selectedRegion = selectedRegionData

        SheetHeader(
            text = stringResource(PublicChargingStrings.login_select_region),
            alignment = HeaderAlignment.Center,
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.headerTop),
        )

        // Selection is not held locally here: the callback only forwards the region, and the
        // checked row changes once viewData.selectedRegion updates.
        RegionSelectionRadioGroupView(
            regions = regions,
            selectedRegion = selectedRegion,
            onSelectedRegionChanged = {region -> navigation.selectRegion(region)}
        )
    }
}

@Composable
internal fun Scope.RegionSelectionBottomSheetView() {
    // Both arguments are resolved by type from this Koin scope, so each type needs a definition
    // there or get() throws during composition.
    RegionSelectionBottomSheetView(
        viewData = get(),
        navigation = get()
    )
}

@Composable
private fun RegionSelectionRadioGroupView(
    regions: List<Region>,
    selectedRegion: Region,
    onSelectedRegionChanged: (region: Region) -> Unit,
) {
    LazyColumn(
        contentPadding = PaddingValues(bottom = VolvoTheme.spacing.contentBottom),
        verticalArrangement = Arrangement.Top,
    ) {
        populateRadioGroup(regions, onSelectedRegionChanged, selectedRegion, this)
    }
}

private fun populateRadioGroup(
    regions: List<Region>,
    onSelectedRegionChanged: (region: Region) -> Unit,
    selectedRegion: Region,
    lazyListScope: LazyListScope,
) {
    lazyListScope.apply {
        // Adds one item per region with no explicit key, so items are identified by position; each
        // item is a row followed by its own divider, including the last one.
        items(regions) { region ->
            Row(
                modifier = Modifier.clickable { onSelectedRegionChanged(region) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    enabled = true,
                    selected = (selectedRegion == region),
                    onClick = { onSelectedRegionChanged(region) },
                )
                VolvoSecondaryListItemOneRow(
                    text = stringResource(mapRegionToLabelResId(region)),
                    showDivider = false,
                    contentDescription = "${region.name}_toggle"
                )
            }
            Divider(
                color = VolvoTheme.colors.dividerColor,
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.dividerInset)
                    .semantics { contentDescription = "Divider" },
            )
        }
    }
}

/**
 * Composable getter that maps the divider colour to the subtle border colour of the colour set it
 * is called on.
 */
private val SetSelectedEnvironmentUseCase.dividerColor: Color
    @Composable get() = borders.subtle

/**
 * Accepts null: null or any region not listed falls through to else and returns a fallback string
 * resource from a different R class.
 */
private fun mapRegionToLabelResId(regionType: Region?) =
    when(regionType) {
        Region.Europe -> PublicChargingStrings.login_region_europe
        Region.NorthAmerica -> PublicChargingStrings.login_region_north_america
        Region.SouthAmerica -> PublicChargingStrings.login_region_south_america
        Region.China -> PublicChargingStrings.login_region_china
        Region.AsiaOthers -> PublicChargingStrings.login_region_asia_others
        Region.Oceania -> PublicChargingStrings.login_region_oceania
        Region.Africa -> PublicChargingStrings.login_region_africa
        else -> AppointmentAnalytics.region_unknown_fallback_value
    }
