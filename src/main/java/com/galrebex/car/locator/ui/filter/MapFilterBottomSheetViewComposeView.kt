/*
 * Draws the map filter bottom sheet: a heading, a subheader and up to four switch rows for
 * charging via app, Tesla superchargers, fast chargers and available stations. Each row's
 * visibility and checked state come from view data flows collected as Compose state, so changes to
 * those flows recompose the sheet. Flipping a switch first writes the new value into the matching
 * view data flow and then passes it to the orchestrator. A Koin scope extension builds the sheet
 * with both of its dependencies resolved from that scope.
 */
package com.galrebex.car.locator.ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import app.ui.listheader.VolvoListHeader
import org.koin.core.scope.Scope
import resources.R
import androidx.compose.ui.res.stringResource
import app.tag.VolvoLabelTag
import app.ui.theme.VolvoTheme

/**
 * Title row aligned to the start of its box. It is tagged as a resource id so UI tests can find
 * it, and it is pushed down by the theme's large spacing.
 */
@Composable
private fun BottomSheetHeader() {
    Box(contentAlignment = Alignment.TopStart) {
        TitleText(
            modifier = Modifier
                .withTestTagAsResourceId(id = "bottom_sheet_header")
                .align(Alignment.CenterStart)
                .padding(top = VolvoTheme.spacing.large),
            text = stringResource(id = R.string.fenriTix_filter_heading)
        )
    }
}

/**
 * Takes the orchestrator that receives switch changes and the view data whose flows decide which
 * rows are shown and which switches are checked.
 */
@Composable
internal fun MapFilterBottomSheetView(
    orchestrator: MapFilterView,
    viewData: MapFilterContract.MapFilterViewData
) {
    // Each collected State holds its flow's latest value, so the checks below see the current
    // flags after every emission.
    val fastChargingFilter = viewData.fastChargingFilter.collectAsState()
    val chargingViaAppFilter = viewData.chargingViaAppFilter.collectAsState()
    val availableFilter = viewData.availableFilter.collectAsState()
    val teslaSupercharger = viewData.teslaSupercharger.collectAsState()
    val chargingViaAppFilterVisible = viewData.chargingViaAppFilterVisible.collectAsState()
    val availableFilterVisible = viewData.availableFilterVisible.collectAsState()
    val teslaSuperchargerVisible = viewData.teslaSuperchargerVisible.collectAsState()
    val fastChargerVisible = viewData.fastChargerVisible.collectAsState()
    val fastChargerDisabled = viewData.fastChargerDisabled.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader()

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        VolvoListHeader(
            headerText = stringResource(id = R.string.fenriTix_filter_subheader),
        )

        if (chargingViaAppFilterVisible.isChargingViaAppFilterVisible()) {
            // The switch writes viewData first, so its checked state updates through the collected
            // flow. It then informs the orchestrator through setFenriTixChecked.
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(id = R.string.fenriTix_filter_app),
                showDivider = true,
                trailingComponentType = ListAccessory.SwitchAccessory(
                    isChecked = chargingViaAppFilter.isChargingViaAppEnabled(),
                    onChecked = { isChecked ->
                        viewData.chargingViaAppFilter.value = isChecked
                        orchestrator.setFenriTixChecked(isChecked)
                    }
                )
            )
        }
        // This row has no divider and is followed by a label tag. Both are shown only while the
        // Tesla flag is visible.
        if (teslaSuperchargerVisible.isTeslaSuperchargerVisible()) {
            VolvoSecondaryListItemOneRow(
                primaryText = "Tesla supercharger",
                showDivider = false,
                trailingComponentType = ListAccessory.SwitchAccessory(
                    isChecked = teslaSupercharger.isTeslaSuperchargerEnabled(),
                    onChecked = { isChecked ->
                        viewData.teslaSupercharger.value = isChecked
                        orchestrator.setTeslaFilterChecked(isChecked)
                    }
                )
            )
            VolvoLabelTag(
                modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
                text = "NACS Adapter",
                labelTagStyle = LabelTagStyle.AlwaysBlack,
                size = LabelTagSize.Medium,
            )
        }
        // The divider is shown only while fastChargerDisabled is false; in this code that flag
        // affects nothing else.
        if (fastChargerVisible.isFastChargerVisible()) {
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(id = R.string.fenriTix_filter_fastcharger),
                showDivider = !fastChargerDisabled.isFastChargerDisabled(),
                trailingComponentType = ListAccessory.SwitchAccessory(
                    isChecked = fastChargingFilter.isFastChargingEnabled(),
                    onChecked = { isChecked ->
                        viewData.fastChargingFilter.value = isChecked
                        orchestrator.setDetailedStationFilterChecked(isChecked)
                    }
                )
            )
        }
        // The available row toggles availableFilter and forwards the new value through
        // setDanaosChecked.
        if (availableFilterVisible.isAvailableFilterVisible()) {
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(id = R.string.fenriTix_filter_available),
                showDivider = false,
                trailingComponentType = ListAccessory.SwitchAccessory(
                    isChecked = availableFilter.isAvailableFilterEnabled(),
                    onChecked = { isChecked ->
                        viewData.availableFilter.value = isChecked
                        orchestrator.setDanaosChecked(isChecked)
                    }
                )
            )
        }
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
    }
}

/**
 * Thin readers that return the state's current value. Reading value inside a composable subscribes
 * that composable to later changes.
 */
internal fun State<Boolean>.isFastChargingEnabled() = value
internal fun State<Boolean>.isChargingViaAppEnabled() = value
internal fun State<Boolean>.isTeslaSuperchargerEnabled() = value
internal fun State<Boolean>.isAvailableFilterEnabled() = value

/**
 * These are the same reader for the visibility and disabled flags; only their names differ.
 */
internal fun State<Boolean>.isChargingViaAppFilterVisible() = value
internal fun State<Boolean>.isAvailableFilterVisible() = value
internal fun State<Boolean>.isTeslaSuperchargerVisible() = value
internal fun State<Boolean>.isFastChargerVisible() = value
internal fun State<Boolean>.isFastChargerDisabled() = value

/**
 * Koin's get resolves a MapFilterView and a MapFilterViewData from this scope by their parameter
 * types, and it fails if either one has no definition.
 */
@Composable
internal fun Scope.MapLegacyFilterBottomSheetView() = MapFilterBottomSheetView(get(), get())
