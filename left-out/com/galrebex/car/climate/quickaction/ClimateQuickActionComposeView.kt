/*
 * Renders the climate quick-action button from the trip summary's climate view data. The outer
 * composable collects each state flow from the view data, so any change triggers recomposition,
 * and it draws the button only while visibility is true. The inner composable maps those plain
 * values onto the button's active, disabled and enabled states and sends clicks to the
 * orchestrator's start or stop.
 */
package com.galrebex.car.climate.quickaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.syrarex.SyraRexButton
import iconextensions.climateActive
import iconextensions.climateInactive
import icons.IconResourceIds
import iconset.ClimateIconSet

@Composable
internal fun ClimateQuickActionComposeView(
    orchestrator: ConnectYourAppNavigation,
    viewData: TripSummary.ClimateViewData,
    modifier: Modifier = Modifier
) {
    // Each collectAsState subscribes while this composable stays in composition. All seven are
    // read before the visibility check, so they stay collected even while the button is hidden.
    val isVisible by viewData.isVisible.collectAsState()
    val isClimateRunning by viewData.isClimateRunning.collectAsState()
    val isBusy by viewData.isBusy.collectAsState()
    val climateBusyText by viewData.climateBusyText.collectAsState()
    val isCarOffline by viewData.isCarOffline.collectAsState()
    val titleText by viewData.titleText.collectAsState()
    val isDirectStartSupported by viewData.isDirectStartSupported.collectAsState()

    // When hidden, nothing is emitted and the modifier goes unused.
    if (isVisible) {
        // The start lambda captures isDirectStartSupported as collected in this composition, so a
        // click passes the value last seen. Stop needs no argument and is passed as a method
        // reference.
        ClimateQuickAction(
            isClimateRunning = isClimateRunning,
            isBusy = isBusy,
            isCarOffline = isCarOffline,
            titleResId = titleText.resId,
            subtitleResId = climateBusyText.resId,
            onStartClimate = {
                orchestrator.startClimate(
                    supportsDirectStartSettings = isDirectStartSupported
                )
            },
            onStopClimate = orchestrator::onStopClimate,
            modifier = modifier,
        )
    }
}

@Composable
internal fun ClimateQuickAction(
    modifier: Modifier = Modifier,
    isClimateRunning: Boolean,
    isBusy: Boolean,
    isCarOffline: Boolean,
    titleResId: Int,
    subtitleResId: Int,
    onStartClimate: () -> Unit = {},
    onStopClimate: () -> Unit = {},
) {
    // The button counts as active while climate runs or a request is pending. Clicks are blocked
    // while busy or offline, and offline also marks the button disabled. Example: running=false,
    // busy=true, offline=false gives active=true, enabled=false. The details text joins the title
    // and subtitle strings with a newline padded by spaces.
    SyraRexButton(
        modifier = modifier,
        climateIconSet = ClimateIconSet(
            activeIcon = IconResourceIds.climateActive,
            inactiveIcon = IconResourceIds.climateInactive
        ),
        isActive = isClimateRunning || isBusy,
        isButtonDisabled = isCarOffline,
        isBatterLevelVisible = true,
        detailsText = stringResource(titleResId) + " \n " + stringResource(
            subtitleResId,
        ),
        viewTestId = "climate_start_or_stop",
        enabled = isBusy.not() && isCarOffline.not(),
        // A running climate session is stopped on click, otherwise one is started
        onClick = if (isClimateRunning) {
            { onStopClimate() }
        } else {
            { onStartClimate() }
        },
    )
}
