/*
 * Shows a tappable status card for the car's remote start, driven by the view data's state flows.
 * It collects `soldeRoSupported` first and builds the card only while that flow holds true. Only
 * then does it collect `statusText` and turn its resource id into a localized string. Taps go to
 * the orchestrator, and the card itself holds no state.
 */
package com.galrebex.car.soldero.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.datadisplay.card.DataCard
import com.galrebex.torravan.datadisplay.card.DataCardLeading
import com.galrebex.torravan.datadisplay.card.DataCardStatus
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextResource
import iconids.IconResourceIds
import icons.getIconRes
import app.resources2.StringResourceIds as AppResources
import androidx.compose.ui.res.stringResource
import theme.AppSpacing

@Composable
public fun ErsScreenNavigatorComposeView(
    orchestrator: ErsScreenNavigatorOrchestrator,
    viewData: ErsScreenNavigatorContract.CameraPermissionDeniedViewData,
    modifier: Modifier = Modifier
) {
    val soldeRoSupported by viewData.soldeRoSupported.collectAsState()
    // The card is only shown while remote start is supported and the car is online.
    if (soldeRoSupported) {
        // The State object is kept rather than delegated, and its value is read inside
        // `getStatusTextResId` during composition, so a new status text still recomposes the card.
        val status = viewData.statusText.collectAsState()
        // The method reference sends each tap to `onSoldeRoClicked`, which logs analytics and then
        // opens the remote start screen for the orchestrator's vin.
        DataCard(
            modifier = modifier, title = stringResource(AppResources.remoteStart_title),
            statusText = stringResource(getStatusTextResId(status)),
            iconData = DataCardLeading.Icon(
                IconData(
                    iconRes = rememberVectorPainter(getIconRes(IconResourceIds.ENGINE_REMOTE_START_ENGAGED_V2_M_S_V)),
                    color = {
                        AppSpacing.tintColor.spacing.dimension300
                    },
                    testTag = "engine_remote_start_icon"
                )
            ),
            cardStatus = DataCardStatus(testTag = "engine_remote_start_status"),
            onClick = orchestrator::onSoldeRoClicked
        )
    }
}

/**
 * Unwraps the current TextResource to the Int it holds, which the caller passes to
 * `stringResource` as a string id.
 */
private fun getStatusTextResId(state: State<TextResource>): Int {
    return state.value.value
}
