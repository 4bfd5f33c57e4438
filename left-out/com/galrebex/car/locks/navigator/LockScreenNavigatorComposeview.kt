/*
 * Shows a lock-status card only while the view data reports that locks are supported; otherwise it
 * emits nothing, with no placeholder. The support flag and the status text come from StateFlows on
 * the view data, so the card recomposes when either changes. The experiment flag comes from a
 * plain call and picks both the header text and the icon. Tapping the card goes to the
 * orchestrator's lock-status handler.
 */
package com.galrebex.car.locks.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.car.locks.navigator.LockScreenNavigatorContract.CameraPermissionDeniedViewData
import com.galrebex.torravan.datadisplay.card.DataCard
import com.galrebex.torravan.datadisplay.card.DataCardContent
import com.galrebex.torravan.datadisplay.card.DataCardStatus
import com.galrebex.torravan.utils.IconData
import icons.IconResourceIds
import resources.StringResources
import theme.AppSpacing
import vectors.lockStatus
import vectors.remoteControl

@Composable
fun LockScreenNavigatorComposeView(
    orchestrator: LockScreenNavigatorOrchestrator,
    viewData: CameraPermissionDeniedViewData,
    modifier: Modifier = Modifier
) {
    // collectAsState starts from the StateFlow's current value, so the first frame already knows
    // whether to show the card.
    val isSupported by viewData.isLockSupported.collectAsState()
    // This is an ordinary call, not an observed state, so it is read on each recomposition and
    // cannot cause one by itself.
    val isRemoteControlExperimentRunning = viewData.isRemoteControlExperimentRunning()
    val res = if (isRemoteControlExperimentRunning) {
        StringResources.doors_header_controls
    } else StringResources.doors_title
    val icon = rememberVectorPainter(
        image = if (isRemoteControlExperimentRunning) IconResourceIds.remoteControl
        else IconResourceIds.lockStatus
    )
    if (isSupported) {
        // This flow is collected only inside the supported branch, so nothing subscribes to the
        // status text while the card is hidden.
        val status by viewData.lockStatusTextId.collectAsState()
        DataCard(
            modifier = modifier,
            data = DataCardContent.Data(
                icon = IconData(icon, { AppSpacing.value().icon.tint }, "exterior_status_icon")
            ),
            header = stringResource(res),
            text = stringResource(status.resId),
            status = DataCardStatus(iconKey = "exterior_status"),
            onClick = orchestrator::onLocksStatusClicked
        )
    }
}
