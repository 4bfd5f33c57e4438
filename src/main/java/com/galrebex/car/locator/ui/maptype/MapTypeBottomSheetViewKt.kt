/*
 * Renders a bottom sheet for choosing the map layer and switching traffic on or off. The entry
 * composable collects the two state flows from the view data and passes their current values down
 * to the selection view. Each layer row and its radio button both call setMapType on the
 * orchestrator with the same layer. The traffic switch forwards its new checked value to
 * setTrafficEnabled. The sheet keeps no state of its own, so a radio button or the switch only
 * changes once the orchestrator updates the flows.
 */
package com.galrebex.car.locator.ui.maptype

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.google.maps.android.compose.MapType
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import resources.R
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun MapTypeBottomSheetViewComposeView(orchestrator: MapTypeView, viewData: MapTypeViewState.ViewData) {
    // collectAsState subscribes while this composable stays in composition, and reading .value
    // below recomposes the sheet on each new emission from either flow.
    val trafficState = viewData.trafficFlow.collectAsState()
    val mapTypeState = viewData.mapTypeFlow.collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        BottomSheetHeader()

        MapTypeSelectView(
            orchestrator = orchestrator,
            selectedMapLayer = mapTypeState.value,
            trafficEnabled = trafficState.value
        )
    }
}

@Composable
fun MapTypeSelectView(
    orchestrator: MapTypeView,
    selectedMapLayer: MapType,
    trafficEnabled: Boolean
) {
    Column(
        modifier =
        Modifier
            .wrapContentWidth()
            .padding(bottom = VolvoTheme.spacing.gap),
        verticalArrangement = Arrangement.Center,
    ) {
        // Making the whole row clickable lets a tap on the label select the standard layer, the
        // same as tapping the radio button.
        Row(
            modifier = Modifier
                .clickable { orchestrator.setMapType(MapType.NORMAL) }
                .withTestTagAsResourceId("map_settings_standard"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // selected is true only when the current layer is exactly NORMAL, so another library
            // value such as TERRAIN or HYBRID leaves both radio buttons unselected.
            SelectTypeRow(
                selected = selectedMapLayer == MapType.NORMAL,
                onClick = { orchestrator.setMapType(MapType.NORMAL) }
            )

            volvoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.mapTab_settings_map),
                textStyle = VolvoTheme.current.typography.label
            )
        }

        DividerView()

        // This mirrors the standard row, with SATELLITE in both the row click and the radio
        // button's onClick.
        Row(
            modifier = Modifier
                .clickable { orchestrator.setMapType(MapType.SATELLITE) }
                .withTestTagAsResourceId("map_settings_satellite"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SelectTypeRow(
                selected = selectedMapLayer == MapType.SATELLITE,
                onClick = { orchestrator.setMapType(MapType.SATELLITE) }
            )

            volvoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.mapTab_settings_satellite),
                textStyle = VolvoTheme.current.typography.label
            )
        }

        DividerView()

        // Traffic sits outside the two-button radio group, so switching it never changes the
        // selected layer.
        SelectTrafficView(trafficEnabled, orchestrator)
    }
}

@Composable
fun SelectTrafficView(
    trafficEnabled: Boolean,
    orchestrator: MapTypeView
) {
    // The switch shows trafficEnabled only, and onChecked passes the toggled Boolean straight to
    // setTrafficEnabled through a method reference; no divider is drawn under this last item.
    VolvoSecondaryListItemOneRow(
        primaryText = AnnotatedString(stringResource(id = R.string.mapTab_settings_traffic)),
        showDivider = false,
        trailingComponentType = ListAccessory.SwitchAccessory(
            isChecked = trafficEnabled,
            onChecked = orchestrator::setTrafficEnabled
        )
    )
}

/**
 * onClick defaults to a no-op, so a caller that leaves it out gets a button that shows selection
 * but ignores taps; both rows in this file pass one.
 */
@Composable
fun SelectTypeRow(
    selected: Boolean,
    onClick: () -> Unit = { }
) {
    VolvoRadioButton(
        modifier = Modifier.padding(start = VolvoTheme.spacing.inset),
        enabled = true,
        selected = selected,
        onClick = onClick
    )
}

@Composable
private fun BottomSheetHeader() {
    Box {
        // align is the Box scope modifier, so the title is centred within the Box, with top
        // padding separating it from the sheet's edge.
        TitleText(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    top = VolvoTheme.spacing.gap
                ),
            text = stringResource(id = R.string.mapTab_settings_title)
        )
    }
}

@Composable
private fun DividerView() {
    // The horizontal gap padding insets the line from both sides; it separates the two layer rows
    // from each other and from the traffic switch.
    Divider(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.spacing.gap
            )
            .withTestTagAsResourceId("Divider"),
        color = VolvoTheme.current.colors.divider.primary
    )
}
