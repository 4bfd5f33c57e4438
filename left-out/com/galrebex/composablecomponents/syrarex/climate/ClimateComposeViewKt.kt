/*
 * Shows a climate remote-function row in Compose, built from a ready view state, and previews it
 * inside the app theme. The composable collects the view state's flows, picks the title and
 * description text, and draws the row only while climate is available. Clicks on the row go to the
 * orchestrator. The preview builds an orchestrator and a ready state whose parameters mark climate
 * as available and not active.
 */
package com.galrebex.composablecomponents.syrarex.climate

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionItem
import com.galrebex.volvoappui.theme.VolvoAppTheme
import app.ui.assets.SwitchableAsset
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsClimateActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsClimateActiveTrue

/**
 * Shows the parking solveza row, with its title, description and on/off icon, while climate
 * is available. Switch changes go to the orchestrator.
 */
@Composable
fun climateComposeView(
    orchestrator: ClimateOrchestrator,
    viewData: ClimateViewState.ReadyToUnlock,
    modifier: Modifier = Modifier
) {
    // Each collectAsState subscribes to a flow held by the view state, and every new value
    // recomposes this function, so the row's text, icon and loading state follow the latest
    // emissions.
    val isClimateAvailable by viewData.isClimateAvailable.collectAsState()
    val isClimateRunning by viewData.isClimateActive.collectAsState()
    val descriptionResId by viewData.climateDescription.collectAsState()
    val climateStatusInProgress by viewData.isStatusInProgress.collectAsState()
    val titleResId by viewData.climateTitle.collectAsState()
    val description by viewData.climateDescriptionText.collectAsState()
    val title by viewData.climateTitleText.collectAsState()

    // Missing or empty texts fall back to the string resources.
    val titleText = title?.takeIf { it.isNotEmpty() } ?: stringResource(titleResId.resId)
    // For example, a description of "" fails takeIf and becomes null, so the text is read from
    // descriptionResId.resId instead.
    val descriptionText =
        description?.takeIf { it.isNotEmpty() } ?: stringResource(descriptionResId.resId)

    // When this is false, nothing is drawn, although the flows above are still collected and the
    // texts still resolved.
    if (isClimateAvailable) {
        // The icon shows the active asset while isClimateRunning is true. isLoading is passed as a
        // lambda that reads the collected progress value.
        VolvoRemoteFunctionItem(
            modifier = modifier,
            title = titleText,
            subtitle = descriptionText,
            subtitleTestTag = "parking_solveza",
            icon = {
                VolvoRemoteFunctionIcon(
                    switchableAsset = SwitchableAsset(
                        activeAsset = VolvoIcons.icon32MenuIconsClimateActiveTrue,
                        inactiveAsset = VolvoIcons.icon32MenuIconsClimateActiveFalse
                    ),
                    testTag = "parking_solveza_icon",
                    isCurrentAssetActive = isClimateRunning
                )
            },
            isLoading = { climateStatusInProgress },
            onClick = orchestrator::onClimateClicked
        )
    }
}

/**
 * The theme's dark mode follows the system setting.
 */
@Composable
fun climateComposeViewPreview() {
    VolvoAppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        climateComposeView(
            orchestrator = ClimateOrchestrator(
                eventDispatcher = FlowEventDispatcher(),
                contextMap = ContextMap()
            ),
            viewData = ClimateViewState.ReadyToUnlock(
                appointmentParametersDM = AppointmentParametersDM(
                    AppointmentParametersDM.Parameters(
                        isClimateAvailable = true,
                        isClimateActive = false,
                    ),
                    AppointmentConfirmationStatus.Confirmed
                )
            )
        )
    }
}
