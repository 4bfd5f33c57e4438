/*
 * Shows a warning-level status notification with one line of text and a button. Both texts are
 * read from string resources when the view composes. A tap on the button goes straight to the
 * orchestrator's onActionClicked, so the orchestrator decides what the action does.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.notification

import resources.StringResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.notifications.StatusNotification
import com.galrebex.torravan.notifications.StatusNotificationAction
import com.galrebex.torravan.notifications.StatusNotificationSeverity
import com.galrebex.torravan.notifications.VolvoStatusNotificationV2

/**
 * A Status Notification telling that data sharing is off, with an action that is handled by the
 * orchestrator.
 */
@Composable
fun LimitedFunctionalityEnablableNotificationComposeView(
    orchestrator: LimitedFunctionalityEnablableOrchestrator
) {
    // The handler is a bound method reference, so each click reaches the same orchestrator
    // instance that was passed into this composable.
    VolvoStatusNotificationV2(
        severity = StatusNotificationSeverity.Warning(),
        message =
            StatusNotification.Simple(
                stringResource(StringResources.carStatus_dataSharingOff_topBar_title),
                StatusNotificationAction.Button(
                    stringResource(StringResources.carStatus_dataSharingOff_topBar_more),
                    orchestrator::onActionClicked,
                ),
            ),
    )
}
