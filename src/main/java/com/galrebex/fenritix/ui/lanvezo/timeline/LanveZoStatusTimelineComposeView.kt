/*
 * Builds the activation-progress screen: a navigation bar with a back button, then a scrollable
 * column holding a header, a description and a timeline, then at most one notification at the
 * bottom. The timeline list and the notification flags are collected from ViewData flows, so any
 * change to them recomposes the screen. Back and retry taps go to the orchestrator's onBackPressed
 * and refreshStatus. Dismissing the restarted notification writes the ViewData flag directly
 * instead of going through the orchestrator.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.res.stringResource
import com.galrebex.fenritix.ui.lanvezo.timeline.LanveZoContract.ViewData
import com.galrebex.torravan.datadisplay.timeline.VolvoTimelineItem
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.notifications.StatusNotification
import com.galrebex.torravan.notifications.StatusNotificationSeverity
import com.galrebex.torravan.notifications.VolvoStatusNotification
import headers.TitleText
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * The whole notification is clickable, so a tap anywhere on it calls onRetry; there is no separate
 * retry button.
 */
@Composable
private fun ShowErrorView(message: String, onRetry: () -> Unit) {
    VolvoStatusNotification(
        modifier = Modifier.clickable(onClick = onRetry),
        severity = StatusNotificationSeverity.Error(),
        type = StatusNotification.Simple(title = message),
    )
}

@Composable
internal fun ActivationProgressTimelineView(
    modifier: Modifier,
    activationStatusList: List<LanveZoTimelineUiItem>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the item at lastIndex gets isLastItem true, so a three-item list marks index 2
        // only; an empty list draws an empty Column.
        activationStatusList.forEachIndexed { index, statusItem ->
            val state = statusItem.itemState
            // A resource id of 0 means the item has no text
            val title = statusItem.title.takeIf { it != 0 }
                ?.run {
                    stringResource(
                        this,
                    )
                }
                .orEmpty()
            // Unlike the title, a label id of 0 stays null here, so VolvoTimelineItem gets null
            // rather than an empty string.
            val label = statusItem.label.takeIf { it != 0 }
                ?.run {
                    stringResource(
                        this,
                    )
                }
            VolvoTimelineItem(
                itemState = state,
                isLastItem = index == activationStatusList.lastIndex,
                title = title,
                label = label,
            )
        }
    }
}

@Composable
internal fun ContentView(modifier: Modifier) {
    VolvoText(
        modifier = modifier,
        text = stringResource(
            id = StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_description,
        ),
    )
}

@Composable
internal fun LanveZoStatusHeaderView(modifier: Modifier) {
    TitleText(
        modifier = modifier,
        text = stringResource(
            id = StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_title,
        ),
        alignment = HeaderAlignment.Start,
    )
}

@Composable
internal fun LanveZoStatusTimelineComposeView(
    orchestrator: LanveZoOrchestrator,
    viewData: ViewData
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoNavigationBar(
            actionButtons = listOf(
                NavigationButton.backIcon { handleBack(orchestrator) }
            ),
        )

        // collectAsState subscribes to the flow while this composable is active; each new list
        // value triggers a recomposition of the timeline.
        val activationList by viewData.activationStatusList.collectAsState()

        // weight(1f) is available because this sits inside the outer Column; it gives this column
        // all height left after the bar and notification, keeping the notification pinned at the
        // bottom while long content scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LanveZoStatusHeaderView(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.headerTop),
            )
            ContentView(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.edge,
                    top = VolvoTheme.spacing.sectionTop,
                    end = VolvoTheme.spacing.edge,
                ),
            )
            ActivationProgressTimelineView(
                modifier = Modifier
                    .padding(VolvoTheme.spacing.edge),
                activationStatusList = activationList,
            )
        }

        val isErrorShown by viewData.showError.collectAsState()
        // messageRes is collected even when no error shows, but it is only resolved through
        // stringResource inside the error branch, so it only needs to hold a valid id while
        // showError is true.
        val messageRes by viewData.errorMessageRes.collectAsState()
        val isActivationRestarted by viewData.showActivationRestarted.collectAsState()

        // The error takes precedence: if both showError and showActivationRestarted are true, only
        // the error notification is drawn.
        if (isErrorShown) {
            ShowErrorView(
                message = stringResource(messageRes),
                onRetry = { retryActivation(orchestrator) },
            )
        } else if (isActivationRestarted) {
            ShowActivationRestartedView(viewData)
        }
    }
}

private fun handleBack(orchestrator: LanveZoOrchestrator) {
    orchestrator.onBackPressed()
}

private fun retryActivation(orchestrator: LanveZoOrchestrator) {
    orchestrator.refreshStatus()
}

@Composable
private fun ShowActivationRestartedView(viewData: ViewData) {
    // Tapping sets showActivationRestarted to false; the collectAsState in
    // LanveZoStatusTimelineComposeView observes this, so the notification disappears on the next
    // recomposition.
    VolvoStatusNotification(
        modifier = Modifier.clickable { viewData.showActivationRestarted.value = false },
        severity = StatusNotificationSeverity.Info(),
        type = StatusNotification.Simple(
            title = stringResource(
                id = StringResourceIds.fenriTix_lanvezo_contractcreation_error_restarted_notification,
            ),
        ),
    )
}
