/*
 * Renders an expandable informational status notification whose title, message and action label
 * come from string resources, and whose action button forwards clicks to the orchestrator it is
 * given. The expanded flag is held in saveable state, so it survives recomposition and activity
 * recreation.
 */
package com.galrebex.car.home.statusnotification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.notifications.StatusNotificationAction
import com.galrebex.torravan.notifications.StatusNotificationSeverity
import com.galrebex.torravan.notifications.StatusNotification
import com.galrebex.torravan.notifications.VolvoStatusNotification
import resources.StringResources

@Composable
fun ComposeView(orchestrator: Ex30BetaStatusNotificationOrchestrator) {
    // Starts collapsed, and rememberSaveable restores the last value after recreation.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The expand callback ignores any argument and flips the flag on every call, so collapsed
    // becomes expanded and back.
    VolvoStatusNotification(
        severity = StatusNotificationSeverity.Info(),
        type = StatusNotification.Expandable(
            title = stringResource(StringResources.tabRoot_ex30banner_title),
            action = StatusNotificationAction.Actionable(
                text = stringResource(StringResources.tabRoot_ex30banner_action),
                onClick = orchestrator::onActionButtonClick
            ),
            message = stringResource(StringResources.tabRoot_ex30banner_description),
            isExpanded = expanded,
            onIsExpandedChanged = { expanded = !expanded }
        )
    )
}
