/*
 * Builds the bottom sheet where the user picks the map layer (standard or satellite) and switches
 * traffic on or off. MapTypeBottomSheetViewComposeView reads the selected layer and the traffic
 * flag from two flows on the view state and hands them down to the header, the two radio rows and
 * the traffic switch. The controls keep no state of their own: each tap only calls the
 * orchestrator, and the UI changes only when the flows emit a new value.
 */
package com.galrebex.car.locator.ui.maptype

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.google.maps.android.compose.MapType
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.list.TrailingListItemComponentType
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import resources.StringResources

/**
 * Shows the settings title as a sub-header aligned to the start edge, with medium top padding so
 * it sits below the sheet's top edge.
 */
@Composable
internal fun BottomSheetHeader() {
    Box(
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        VolvoSubHeader(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(top = VolvoTheme.spacing.medium),
            text = stringResource(StringResources.mapTab_settings_title)
        )
    }
}

/**
 * Draws a thin line inset by medium spacing on both sides, placed between the option rows, with a
 * fixed content description.
 */
@Composable
fun DividerView() {
    Divider(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .semantics {
                contentDescription = "Divider"
            },
        color = VolvoTheme.colors.divider.primary
    )
}

@Composable
fun MapTypeBottomSheetViewComposeView(orchestrator: MapTypeOrchestrator, viewData: MapTypeData.MapTypeViewState) {
    // collectAsState with no initial value is only defined for StateFlow, so both flows must be
    // StateFlows; each new value recomposes this sheet and the rows below it.
    val isTrafficEnabled by viewData.isTrafficEnabledFlow().collectAsState()
    val selectedMapLayer by viewData.selectedMapLayerFlow().collectAsState()
    Column(
        modifier = Modifier
            .background(VolvoTheme.colors.background.primary)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        BottomSheetHeader()
        // The collected values are passed down as plain parameters, so the child composables never
        // read the flows themselves.
        MapTypeSelectView(orchestrator, selectedMapLayer, isTrafficEnabled)
    }
}

@Composable
internal fun MapTypeSelectView(orchestrator: MapTypeOrchestrator, selectedMapLayer: MapType, isTrafficEnabled: Boolean) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = VolvoTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        // The whole row is clickable, so a tap on the label or on the radio button both lead to
        // the same onMapTypeSelected(MapType.NORMAL) call.
        Row(
            modifier = Modifier
                .clickable {
                    orchestrator.onMapTypeSelected(MapType.NORMAL)
                }
                .semantics {
                    contentDescription = "map_settings_standard"
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checked only when the selected layer is exactly NORMAL; with SATELLITE selected this
            // row is false and the satellite row is true, and with any other MapType neither row
            // is checked.
            SelectTypeRow(isSelect = MapType.NORMAL == selectedMapLayer) {
                orchestrator.onMapTypeSelected(MapType.NORMAL)
            }
            VolvoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResources.mapTab_settings_map),
                color = VolvoTheme.colors.text.primary
            )
        }
        DividerView()
        Row(
            modifier = Modifier
                .clickable {
                    orchestrator.onMapTypeSelected(MapType.SATELLITE)
                }
                .semantics {
                    contentDescription = "map_settings_satellite"
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same rule as the standard row, but matched against SATELLITE.
            SelectTypeRow(isSelect = MapType.SATELLITE == selectedMapLayer) {
                orchestrator.onMapTypeSelected(MapType.SATELLITE)
            }
            VolvoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResources.mapTab_settings_satellite),
                color = VolvoTheme.colors.text.primary
            )
        }
        DividerView()
        // The traffic switch comes last, after the final divider.
        SelectTrafficView(isTrafficEnabled, orchestrator)
    }
}

@Composable
fun SelectTrafficView(isTrafficEnabled: Boolean, orchestrator: MapTypeOrchestrator) {
    // The switch shows isTrafficEnabled and passes the new checked value to onTrafficToggled;
    // showDivider is false because this is the last item in the list.
    VolvoSecondaryListItemOneRow(
        title = stringResource(StringResources.mapTab_settings_traffic),
        showDivider = false,
        componentType = TrailingListItemComponentType.Switch(
            isChecked = isTrafficEnabled,
            onChecked = {
                orchestrator.onTrafficToggled(it)
            }
        )
    )
}

/**
 * The radio button is always active; onClick defaults to an empty lambda, so a call without it
 * shows the state but does nothing when tapped.
 */
@Composable
fun SelectTypeRow(isSelect: Boolean, onClick: () -> Unit = {}) {
    VolvoRadioButton(
        modifier = Modifier.padding(start = VolvoTheme.spacing.large),
        isActive = true,
        isChecked = isSelect,
        onClick = onClick
    )
}
