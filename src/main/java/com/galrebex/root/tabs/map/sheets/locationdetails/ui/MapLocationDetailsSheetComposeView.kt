/*
 * Renders a map bottom sheet for one location: its name, address, action chips and, when present,
 * service hours, website and phone. The entry composable reads the map state and sheet state from
 * composition locals, collects each state flow of the view state into Compose state, and passes
 * plain values down to the stateless Content tree. User actions travel back up as lambdas that end
 * at the orchestrator. The system back press and the close icon both clear the map markers before
 * calling onBackPressed. The Scope extension looks up the orchestrator and view state from a Koin
 * scope, so it only works where both are declared.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import filterchip.VolvoActionChip
import com.galrebex.root.tabs.map.sheets.locationdetails.ui.MapLocationDetailsSheetView as MapLocationDetailsOrchestrator
import com.galrebex.composablecomponents.map.bottomSheetStateLocal as BottomSheetStateLocal
import com.galrebex.composablecomponents.map.VolvoMapState
import com.galrebex.composablecomponents.map.volvoMapStateLocal as VolvoMapStateLocal
import divider.VolvoDivider as Divider
import divider.DividerType
import iconset.IconSet
import app.icons.TurnRightSign16
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun MapLocationDetailsSheetComposeView(
    modifier: Modifier = Modifier,
    orchestrator: MapLocationDetailsOrchestrator,
    viewData: MapLocationDetailsContracts.MapLocationDetailsViewState
) {
    // Both values come from composition locals provided higher in the tree, so this sheet has to
    // be composed under providers of the map and bottom sheet state.
    val mapState = VolvoMapStateLocal.current
    val mapSheetState = BottomSheetStateLocal.current

    // Each collectAsState subscribes while this composable is in composition and recomposes it on
    // every emission. Only the current values are passed on, so nothing below reads the flows.
    val name = viewData.name.collectAsState()
    val address = viewData.address.collectAsState()
    val serviceHours = viewData.serviceHours.collectAsState()
    val phone = viewData.phone.collectAsState()
    val website = viewData.website.collectAsState()
    val isSendToCarEnabled = viewData.isSendToCarEnabled.collectAsState()
    val isSendToCarVisible = viewData.isSendToCarVisible.collectAsState()

    // While this sheet is composed, the handler takes the system back press before callbacks
    // registered earlier. Back therefore closes the sheet through the orchestrator.
    BackHandler {
        closeSheetOnBack(mapState = mapState, orchestrator = orchestrator)
    }

    // Expand the sheet once when it enters the composition
    LaunchedEffect(Unit) {
        mapSheetState.expand()
    }

    // Content gets plain values plus lambdas. The chip callbacks are method references bound to
    // this orchestrator, so Content never holds the orchestrator itself.
    Content(
        modifier = modifier,
        name = name.value,
        address = address.value,
        phone = phone.value,
        website = website.value,
        serviceHours = serviceHours.value,
        isSendToCarVisible = isSendToCarVisible.value,
        isSendToCarEnabled = isSendToCarEnabled.value,
        onGetDirections = orchestrator::hideSheet,
        onSendToCar = orchestrator::showSheet,
        onNameAction = {
            closeSheetAndGoBack(mapState = mapState, orchestrator = orchestrator)
        }
    )
}

/**
 * The orchestrator and view state are resolved with get on every recomposition rather than
 * remembered. Which instance comes back depends on how the scope declares them.
 */
@Composable
fun Scope.MapLocationDetailsSheetView(modifier: Modifier = Modifier) {
    MapLocationDetailsSheetComposeView(
        modifier = modifier,
        orchestrator = get<MapLocationDetailsOrchestrator>(),
        viewData = get<MapLocationDetailsContracts.MapLocationDetailsViewState>(),
    )
}

/**
 * Markers are cleared before onBackPressed runs, so the map is already empty when the orchestrator
 * handles navigation.
 */
private fun closeSheetOnBack(mapState: VolvoMapState, orchestrator: MapLocationDetailsOrchestrator) {
    mapState.clearMarkers()
    orchestrator.onBackPressed()
}

/**
 * This is the close icon's path and runs the same two steps, in the same order, as the back
 * handler.
 */
private fun closeSheetAndGoBack(
    mapState: VolvoMapState,
    orchestrator: MapLocationDetailsOrchestrator
) {
    mapState.clearMarkers()
    orchestrator.onBackPressed()
}

/**
 * All callbacks default to no-ops, so the layout can be composed with data only.
 */
@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    name: String,
    address: String,
    phone: String,
    website: String,
    serviceHours: List<String>,
    isSendToCarVisible: Boolean,
    isSendToCarEnabled: Boolean,
    onGetDirections: () -> Unit = {},
    onSendToCar: () -> Unit = {},
    onNameAction: () -> Unit = {},
) {
    // Sections stack top to bottom: name and address, then the chips with l top padding, then the
    // extra info with xxl top padding. A final xl spacer keeps space below the last section.
    Column(
        modifier = modifier
    ) {
        NameAndAddressView(
            modifier = Modifier,
            name = name,
            address = address,
            onNameAction = onNameAction
        )
        ChipsView(
            modifier = Modifier.padding(top = VolvoTheme.spacing.l),
            showSendToCar = isSendToCarVisible,
            isSendToCarEnabled = isSendToCarEnabled,
            onGetDirections = onGetDirections,
            onSendToCar = onSendToCar
        )
        ExtraInfoView(
            modifier = Modifier.padding(top = VolvoTheme.spacing.xxl),
            serviceHours = serviceHours,
            website = website,
            phone = phone
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.xl))
    }
}

@Composable
internal fun NameAndAddressView(
    modifier: Modifier = Modifier,
    name: String,
    address: String,
    onNameAction: () -> Unit
) {
    // The text column gets weight 1f, so it takes the remaining width and pushes the close button
    // to the row's end.
    Row(
        modifier = modifier
    ) {
        Column(modifier = modifier.weight(1f)) {
            volvoText(
                text = name,
                color = VolvoTheme.colors.foreground.primary,
                style = VolvoTheme.typography.headline4
            )
            volvoText(
                modifier = Modifier.padding(top = VolvoTheme.spacing.s),
                text = address,
                color = VolvoTheme.colors.foreground.secondary,
                style = VolvoTheme.typography.body
            )
        }
        // Tapping the close icon calls onNameAction, which in the entry composable clears the
        // markers and calls onBackPressed.
        IconButton(onClick = onNameAction) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }
}

@Composable
internal fun ChipsView(
    modifier: Modifier = Modifier,
    showSendToCar: Boolean,
    isSendToCarEnabled: Boolean,
    onGetDirections: () -> Unit = {},
    onSendToCar: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.m)
    ) {
        // The directions chip is always composed, whatever the send-to-car flags are.
        VolvoActionChip(
            label = stringResource(StringResourceIds.fenriTix_getdirections_title),
            icon = IconSet.TurnRightSign16,
            onClick = onGetDirections
        )
        // The send-to-car chip is left out entirely when it is not visible. When it is visible but
        // not enabled, takeIf gives null, so the chip receives onClick = null instead of the
        // callback.
        if (showSendToCar) {
            VolvoActionChip(
                label = stringResource(StringResourceIds.mapTab_sendToCar),
                icon = IconSet.Car24,
                onClick = onSendToCar.takeIf { isSendToCarEnabled }
            )
        }
    }
}

@Composable
internal fun ExtraInfoView(
    modifier: Modifier = Modifier,
    serviceHours: List<String>,
    website: String,
    phone: String
) {
    // Each row appears only when it has data. For example, hours ["Mon 8-17", "Tue 8-17"] become
    // one value on two lines, while an empty list, a blank website or a blank phone hides that
    // row.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Service hours
        if (serviceHours.isNotEmpty()) {
            ExtraInfo(
                title = stringResource(StringResourceIds.serviceBooking_service_hours),
                value = serviceHours.joinToString(separator = "\n")
            )
        }
        // Website
        if (website.isNotBlank()) {
            // The xs spacer separates this row from the divider of the row above it.
            Spacer(Modifier.size(VolvoTheme.spacing.xs))
            ExtraInfo(
                title = stringResource(StringResourceIds.mapTab_detail_website),
                value = website
            )
        }

        // Phone
        if (phone.isNotBlank()) {
            Spacer(Modifier.height(VolvoTheme.spacing.xs))
            ExtraInfo(
                title = stringResource(StringResourceIds.mapTab_detail_phone),
                value = phone
            )
        }
    }
}

@Composable
internal fun ColumnScope.ExtraInfo(title: String, value: String) {
    volvoText(
        text = title,
        color = VolvoTheme.colors.foreground.primary,
        style = VolvoTheme.typography.headline4
    )
    volvoText(
        modifier = Modifier.padding(top = VolvoTheme.spacing.s),
        text = value,
        color = VolvoTheme.colors.foreground.secondary,
        style = VolvoTheme.typography.body
    )
    Divider(
        modifier = Modifier.padding(top = VolvoTheme.spacing.xs),
        type = DividerType.Default
    )
}
