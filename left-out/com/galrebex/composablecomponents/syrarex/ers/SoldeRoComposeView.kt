/*
 * Renders the remote-start row, whose visibility, subtitle, icon state and loading indicator come
 * from four state flows in the view data, and sends taps to the orchestrator. The composable
 * collects each flow, recomposes when any of them changes, and returns before drawing anything
 * when visibility is false. The preview feeds preview objects through the same path inside the app
 * theme.
 */
package com.galrebex.composablecomponents.syrarex.ers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionItem
import com.galrebex.volvoappui.theme.VolvoAppTheme
import app.ui.assets.SwitchableAsset
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsRemoteStartActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsRemoteStartActiveTrue
import resources.StringResources

@Composable
fun SoldeRoComposeView(
    orchestrator: SoldeRoViewOrchestrator,
    viewData: SoldeRoContract.ViewData,
    modifier: Modifier = Modifier
) {
    // All four flows are collected before the visibility check, so they stay subscribed while the
    // row is hidden and it redraws as soon as isVisible turns true.
    val isVisible by viewData.isVisible.collectAsState()
    val isSoldeRoRunning by viewData.isSoldeRoRunning.collectAsState()
    // The subtitle text resource is taken from this status.
    val status by viewData.soldeRoStatus.collectAsState()
    val soldeRoStatusInProgress by viewData.soldeRoStatusInProgress.collectAsState()

    // Nothing is drawn while the feature is hidden
    if (!isVisible) return

    VolvoRemoteFunctionItem(
        modifier = modifier,
        title = stringResource(StringResources.remoteStart_title),
        subtitle = stringResource(status.textRes),
        subtitleTestTag = "engine_remote_start",
        icon = {
            VolvoIcons.apply {
                VolvoRemoteFunctionIcon(
                    switchableAsset = SwitchableAsset(
                        activeAsset = icon32MenuIconsRemoteStartActiveTrue,
                        inactiveAsset = icon32MenuIconsRemoteStartActiveFalse
                    ),
                    testTag = "engine_remote_start_icon",
                    isCurrentAssetActive = isSoldeRoRunning
                )
            }
        },
        isLoading = { soldeRoStatusInProgress },
        onClick = orchestrator::onSoldeRoClicked
    )
}

@Preview
@Composable
private fun SoldeRoComposeViewPreview() {
    // The preview follows the system's dark-mode setting.
    VolvoAppTheme(isSystemInDarkTheme()) {
        Box(modifier = Modifier.wrapContentSize()) {
            SoldeRoComposeView(
                orchestrator = PreviewSoldeRoViewOrchestrator,
                viewData = PreviewSoldeRoViewData
            )
        }
    }
}
