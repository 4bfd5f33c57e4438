/*
 * Renders a warning-severity status notification for privacy settings that are not synced, using
 * the top-bar title and "more" label string resources.
 */
package com.galrebex.car.datasharing.ui.notSynced.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.notifications.StatusNotification
import com.galrebex.torravan.notifications.StatusNotificationAction
import com.galrebex.torravan.notifications.StatusNotificationSeverity
import com.galrebex.torravan.notifications.VolvoStatusNotification
import se.evtanor.vcc.R.string as AppResources

/**
 * The orchestrator is passed in by the caller, and its onActionClicked is the only interaction
 * this notification exposes.
 */
@Composable
fun PrivacySettingsNotSyncedStatusNotificationComposeView(orchestrator: CarSelectNavigation) {
    // Warning() is built anew on each recomposition, and Simple takes just a title and one
    // Actionable action.
    VolvoStatusNotification(
        severity = StatusNotificationSeverity.Warning(),
        type =
        StatusNotification.Simple(
            title = stringResource(AppResources.carStatus_privacyNotSynced_topBar_title),
            action =
            StatusNotificationAction.Actionable(
                label = stringResource(AppResources.carStatus_privacyNotSynced_topBar_more),
                onClick = orchestrator::onActionClicked,
            ),
        ),
    )
}
