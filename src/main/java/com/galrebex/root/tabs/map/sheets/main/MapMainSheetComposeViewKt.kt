/*
 * Builds the map tab's main bottom sheet: a tappable search box, a horizontally scrolling row of
 * shortcut chips, and a vertically scrolling section of vehicle components keyed by the VIN. The
 * public Scope extension resolves the state holder and the view from the Koin scope and passes
 * them to the private composable. The state holder's centerLocation flow is the shared state: map
 * camera events write into it, and the search box and every chip read its latest value and pass it
 * to a view method. Each chip then expands the surrounding bottom sheet in a coroutine, because
 * expanding suspends.
 */
package com.galrebex.root.tabs.map.sheets.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.galrebex.car.honkandflash.HonkAndFlashComposeView
import com.galrebex.composablecomponents.map.bottomSheetStateLocal as LocalBottomSheetState
import com.galrebex.composablecomponents.map.volvoMapStateLocal as LocalVolvoMapState
import com.galrebex.fenritix.component.ui.section.FenriTixHeaderSectionComponent
import com.galrebex.fenritix.mainsheet.ui.FenriTixDrawerListComponent as FenriTixDrawerContent
import com.galrebex.torravan.inputs.searchbox.VolvoSearchBox
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.galrebex.torravan.utils.withContentDescription
import filterchip.VolvoActionChip
import iconset.IconSet
import app.icons.FuelPump24
import app.icons.LightningBolt24
import app.icons.Parking24
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
fun Scope.MapMainSheetView(
    modifier: Modifier = Modifier,
) {
    // Both arguments come from the receiver Scope through get(), so this scope must declare them,
    // or resolution fails during composition.
    MapMainSheetComposeView(
        modifier = modifier,
        viewData = get(),
        view = get(),
    )
}

@Composable
private fun MapMainSheetComposeView(
    modifier: Modifier = Modifier,
    viewData: MapMainContract.MapMainSheetState,
    view: MapMainSheetView,
) {
    // The map state and the bottom sheet state come from composition locals, so this view has to
    // be composed under providers for both.
    val mapState = LocalVolvoMapState.current
    val mapViewState by viewData.centerLocation.collectAsState()
    val bottomSheetState = LocalBottomSheetState.current
    val mapCameraData by mapState.events.collectAsState()

    // Keyed on the camera data, so this effect runs again for each new event from the map. A null
    // event is skipped, which leaves the previous center unchanged. The new value replaces the old
    // one outright.
    LaunchedEffect(mapCameraData) {
        mapCameraData?.let { cameraData ->
            viewData.centerLocation.update { cameraData.centerLocation }
        }
    }
    // Keyed on Unit, so the map route is hidden once, when this sheet first enters composition,
    // and not on later recompositions.
    LaunchedEffect(Unit) {
        mapState.hideRoute()
    }

    Column(
        modifier = modifier,
    ) {
        // Joins the two placeholder strings with a comma and a space into one spoken label for
        // screen readers.
        val onSearchClickA11yDescription = "${stringResource(StringResourceIds.mapTab_search_placeholder_noNavi)}, ${stringResource(StringResourceIds.mapTab_search_placeholder)}"
        // The Box holds both the click handler and the description. Tapping it calls moveCenter
        // with the center value collected at that moment.
        Box(
            modifier = Modifier
                .withContentDescription(onSearchClickA11yDescription)
                .clickable(
                    role = Role.Button,
                    onClick = {
                        view.moveCenter(mapViewState)
                    },
                ),
        ) {
            // The search box is read-only and shows empty text, so it only looks like an input.
            // Clearing its semantics leaves the parent Box as the single button node that
            // accessibility services see.
            VolvoSearchBox(
                modifier = Modifier.clearAndSetSemantics { },
                text = "",
                isEditable = false,
                placeholder = stringResource(StringResourceIds.mapTab_search_placeholder),
            )
        }
        Shortcuts(
            modifier = Modifier
                .padding(top = VolvoTheme.space.half, bottom = VolvoTheme.space.xxxl),
            viewData = viewData,
            view = view,
            bottomSheetState = bottomSheetState,
        )
        val scrollState = rememberScrollState()

        // HAF
        Column(
            modifier = Modifier
                .padding(top = VolvoTheme.space.xxxxl)
                .verticalScroll(scrollState),
        ) {
            FenriTixHeaderSectionComponent(
                modifier = Modifier.padding(bottom = VolvoTheme.space.xxxxl),
                vin = viewData.vin,
            )

            HonkAndFlashComposeView(
                vin = viewData.vin,
            )

            FenriTixDrawerContent(
                modifier = Modifier.padding(top = VolvoTheme.space.xxxxl),
                vin = viewData.vin,
            )
        }
    }
}

/**
 * The chips can be hidden or shown by two eligibility flows. If both flows are true, two charging
 * chips with the same icon and label appear, and each calls a different view method.
 */
@Composable
fun Shortcuts(
    modifier: Modifier = Modifier,
    viewData: MapMainContract.MapMainSheetState,
    view: MapMainSheetView,
    bottomSheetState: BottomSheetState,
) {
    val mapViewState by viewData.centerLocation.collectAsState()
    val fenriTixEligible by viewData.fenriTixEligible.collectAsState()
    val fenriTixRegistered by viewData.fenriTixRegistered.collectAsState()
    // This scope is tied to the composition, so a pending expand is cancelled if Shortcuts leaves
    // it.
    val scope = rememberCoroutineScope()
    val horizontalScrollState = rememberScrollState()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(horizontalScrollState),
        horizontalArrangement = Arrangement.spacedBy(VolvoTheme.space.xxxl),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (fenriTixEligible) {
            VolvoActionChip(
                icon = IconSet.LightningBolt24,
                label = stringResource(StringResourceIds.mapTab_charging),
                onClick = {
                    view.setCenterLocation(mapViewState)
                    scope.launch {
                        // The view call has already returned by this point. expand() suspends
                        // until the sheet finishes opening.
                        bottomSheetState.expand()
                    }
                },
            )
        }

        if (fenriTixRegistered) {
            VolvoActionChip(
                icon = IconSet.LightningBolt24,
                label = stringResource(StringResourceIds.mapTab_charging),
                onClick = {
                    view.resetSheet()
                    scope.launch {
                        bottomSheetState.expand()
                    }
                },
            )
        }

        // The petrol and parking chips do not depend on either flag, so they are always shown.
        VolvoActionChip(
            icon = IconSet.FuelPump24,
            label = stringResource(StringResourceIds.mapTab_suggest_poi_petrol),
            onClick = {
                view.updateCenterLocation(mapViewState)
                scope.launch {
                    bottomSheetState.expand()
                }
            },
        )

        VolvoActionChip(
            icon = IconSet.Parking24,
            label = stringResource(StringResourceIds.mapTab_parking),
            onClick = {
                view.showAt(mapViewState)
                scope.launch {
                    bottomSheetState.expand()
                }
            },
        )
    }
}
