/*
 * Renders the map settings panel: a title, two radio rows that choose between the normal and
 * satellite map types, and a traffic switch. The Scope entry point resolves an orchestrator and
 * view data from Koin. The stateful overload collects the traffic and map-type state flows into
 * Compose state. The stateless overload draws everything from plain values. Taps leave only
 * through callbacks to the orchestrator, so the panel never changes its own selection and redraws
 * only when the observed flows emit.
 */
package com.galrebex.root.tabs.map.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.maps.android.compose.MapType
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow as volvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.withTestTagAsResourceId
import divider.VolvoDivider as Divider
import divider.DividerType as DividerStyle
import headers.TitleText
import org.koin.core.scope.Scope
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun Scope.MapSettingsView() {
    // Both get() calls resolve by the inferred parameter types, so the first gives the
    // orchestrator and the second the view data; each must be registered in this scope or
    // resolution throws.
    MapSettingsComposeView(get(), get())
}

@Composable
fun SelectTypeRow(
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    // The button always stays enabled and gets the same callback as its row, so tapping either the
    // circle or the label picks the same map type.
    VolvoRadioButton(
        modifier = Modifier.padding(start = VolvoTheme.spaces.inset),
        enabled = true,
        onClick = onClick,
        selected = selected,
    )
}

@Composable
fun DividerView() {
    Divider(Modifier.padding(horizontal = VolvoTheme.spaces.gap).withTestTagAsResourceId("Divider"), DividerStyle.Standard)
}

@Composable
fun MapSettingsComposeView(
    orchestrator: MapSettingsViewOrchestrator,
    viewData: MapSettingsContract.MapSettingsViewData,
) {
    // collectAsState on these flows starts from their current value and recomposes this function
    // on every change, so the rows and switch follow the view data.
    val trafficEnabled by viewData.observeTrafficEnabled().collectAsState()
    val mapType by viewData.observeMapType().collectAsState()

    // The bound method references keep the stateless overload free of the orchestrator and the
    // view data.
    MapSettingsComposeView(
        trafficEnabled = trafficEnabled,
        mapType = mapType,
        onTrafficToggle = orchestrator::onTrafficToggle,
        onMapTypeClicked = orchestrator::onMapTypeClicked,
    )
}

@Composable
fun MapSettingsComposeView(
    trafficEnabled: Boolean,
    mapType: MapType,
    onTrafficToggle: (isChecked: Boolean) -> Unit,
    onMapTypeClicked: (type: MapType) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        TitleText(
            text = stringResource(StringResourceIds.mapTab_settings_title),
            modifier = Modifier.padding(top = VolvoTheme.spaces.gap),
        )
        // Arguments are positional and mapType comes before trafficEnabled here, the reverse of
        // this function's own parameter order.
        MapSettingsContent(
            mapType,
            trafficEnabled,
            onTrafficToggle,
            onMapTypeClicked,
        )
    }
}

@Composable
fun MapSettingsContent(
    mapType: MapType,
    trafficEnabled: Boolean,
    onTrafficToggle: (isChecked: Boolean) -> Unit,
    onMapTypeClicked: (Type: MapType) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = Modifier.wrapContentSize().padding(bottom = VolvoTheme.spaces.gap),
    ) {
        // The whole row is clickable, so a tap anywhere on the label also reports NORMAL.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier
                    .clickable { onMapTypeClicked(MapType.NORMAL) }
                    .withTestTagAsResourceId("map_settings_standard"),
        ) {
            // Selection is plain equality, so any other MapType, such as HYBRID or TERRAIN, leaves
            // both radio rows unselected.
            SelectTypeRow(selected = (mapType == MapType.NORMAL), onClick = { onMapTypeClicked(MapType.NORMAL) })
            volvoText(
                text = stringResource(StringResourceIds.mapTab_settings_map),
                textStyle = VolvoTheme.fonts.headingMedium,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        DividerView()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier
                    .clickable { onMapTypeClicked(MapType.SATELLITE) }
                    .withTestTagAsResourceId("map_settings_satellite"),
        ) {
            SelectTypeRow(selected = (mapType == MapType.SATELLITE), onClick = { onMapTypeClicked(MapType.SATELLITE) })
            volvoText(
                text = stringResource(StringResourceIds.mapTab_settings_satellite),
                textStyle = VolvoTheme.fonts.headingMedium,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        DividerView()
        // The switch shows only trafficEnabled and reports each toggle through onTrafficToggle.
        // Its state changes only after the orchestrator updates the observed flow.
        volvoSecondaryListItemOneRow(
            primaryText = stringResource(StringResourceIds.mapTab_settings_traffic),
            showDivider = false,
            trailingComponentType =
                ListAccessory.SwitchAccessory(
                    isChecked = trafficEnabled,
                    onChecked = onTrafficToggle,
                ),
        )
    }
}
