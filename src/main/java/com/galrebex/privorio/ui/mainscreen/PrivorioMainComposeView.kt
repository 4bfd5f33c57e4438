/*
 * Draws the wallbox main screen with Jetpack Compose. mainComposeView collects the view type and
 * time range from the view data and hands them to AnimatedContent, which moves to another page
 * whenever the view type changes. renderMainView draws the MAIN page from ten view-data flows.
 * Each flow is collected as state, so a new value recomposes whatever reads it. User actions only
 * call back into the PrivorioMainView2 orchestrator, and the composables keep no state of their
 * own besides the scroll position.
 */
package com.galrebex.privorio.ui.mainscreen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.volvoappui.VolvoScaffold
import privorio.ui.components.PrivorioFeedbackNotification
import privorio.ui.components.PrivorioStatusCard
import torravan.buttons.VolvoPrimaryButton

/**
 * The wallbox main screen: one animated page per PrivorioMainComposeViewType (PrivorioMainViewContent).
 */
@Composable
internal fun mainComposeView(orchestrator: PrivorioMainView2, viewData: PrivorioMainContract.PrivorioMainViewData) {
    // collectAsState with no initial value needs a StateFlow, so viewTypeFlow and timeRangeFlow
    // each hold a current value for the first frame.
    val viewType = viewData.viewTypeFlow.collectAsState()
    // The schedule is passed on as a State rather than as its value. The pages read it themselves,
    // and this composable does not read schedule.value.
    val schedule = viewData.timeRangeFlow.collectAsState()
    // The label only names the transition for Compose tooling. targetState decides the page, and a
    // change of viewType animates from the old page to the new one.
    AnimatedContent(
        targetState = viewType.value,
        label = "PrivorioMainComposeViewType",
        content = PrivorioMainViewContent(orchestrator, viewData, schedule),
    )
}

/**
 * The MAIN page: status, charging power and delay countdown, the charge button, the wallbox's
 * settings and support rows, the restart dialog and the feedback notification.
 */
@Composable
internal fun renderMainView(view: PrivorioMainView2, data: PrivorioMainContract.PrivorioMainViewData) {
    val uiStatus = data.uiStatusFlow.collectAsState()
    val pageSpeed = data.pageSpeedFlow.collectAsState()
    val countDown = data.countDownTextState.collectAsState()
    val charging = data.chargingFlow.collectAsState()
    val chargeButtonShown = data.chargeNowButtonFlow.collectAsState()
    val chargePending = data.chargeNowPendingFlow.collectAsState()
    // pendingTwoFlow controls whether the offline setup row appears, and pendingFlagFlow controls
    // whether the restart dialog appears.
    val connectWifiShown = data.pendingTwoFlow.collectAsState()
    val restartDialogShown = data.pendingFlagFlow.collectAsState()
    val hasFeedback = data.hasFeedbackFlow.collectAsState()
    val feedbackType = data.feedbackTypeStateFlow.collectAsState()

    VolvoScaffold(
        navigationBar = {
            VolvoNavigationBar(
                modifier = Modifier.withTestTagAsResourceId("navigation_view"),
                backButton = NavigationButton.backIcon { view.onNavigateBackClicked() },
            )
        },
        bottomBar = {
            // The orchestrator's onConnectWifiClicked hides the shown feedback.
            PrivorioFeedbackNotification(
                isVisible = hasFeedback.value,
                type = feedbackType.value,
                onDismiss = { view.onConnectWifiClicked() },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PrivorioStatusCard(
                modifier = Modifier.withTestTagAsResourceId("status_card"),
                titleText = stringResource(StringResourceIds.privorio_ghostone_page_title),
                status = uiStatus.value,
            )
            // onClick is null, so this row only shows the text that pageSpeed.format() gives.
            VolvoSecondaryListItemTwoRow(
                primaryText = stringResource(StringResourceIds.privorio_page_speed_title),
                secondaryText = pageSpeed.value.format(),
                onClick = null,
            )
            // The countdown text appears only while it is non-empty. An empty string removes the
            // text entirely, leaving no gap.
            if (countDown.value.isNotEmpty()) {
                volvoText(
                    text = countDown.value,
                    modifier = Modifier
                        .padding(horizontal = VolvoTheme.instance.spacing().horizontalSpacing)
                        .withTestTagAsResourceId("delay_countdown"),
                )
            }
            // The button stops a running session and starts one otherwise; it waits while a
            // request is pending.
            if (chargeButtonShown.value || !charging.value) {
                // Visible whenever no session is running, and during a session only while
                // chargeNowButtonFlow is true. For example, charging true with the flag false
                // hides the button, while charging false shows it with the charge label. The click
                // passes the current charging value, so the orchestrator chooses the action.
                VolvoPrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = VolvoTheme.instance.spacing().horizontalSpacing)
                        .withTestTagAsResourceId("charge_button"),
                    text = stringResource(
                        if (charging.value) {
                            StringResourceIds.privorio_ghostone_page_btn_stop
                        } else {
                            StringResourceIds.privorio_ghostone_page_btn_charge
                        },
                    ),
                    loading = chargePending.value,
                    enabled = !chargePending.value,
                    onClick = { view.onChargingStateChanged(charging.value) },
                )
            }

            // Rows under this header reach the orchestrator only through its callbacks, and the
            // callback decides what happens. For example, the access row calls onDismissClicked
            // and the sessions row calls onContactClicked.
            VolvoListHeader(headerText = stringResource(StringResourceIds.privorio_ghostone_page_settings_subheader))
            VolvoSecondaryListItemTwoRow(
                primaryText = stringResource(StringResourceIds.privorio_ghostone_page_settings_charging),
                secondaryText = stringResource(StringResourceIds.privorio_ghostone_page_settings_charging_subtitle),
                onClick = { view.onChargeSettingsClicked() },
            )
            VolvoSecondaryListItemTwoRow(
                primaryText = stringResource(StringResourceIds.privorio_ghostone_page_settings_access),
                secondaryText = stringResource(StringResourceIds.privorio_ghostone_page_settings_access_subtitle),
                onClick = { view.onDismissClicked() },
            )
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(StringResourceIds.privorio_ghostone_page_sessions_subheader),
                onClick = { view.onContactClicked() },
            )
            // The offline setup row is added only while pendingTwoFlow is true, and it calls
            // onInsightsClicked.
            if (connectWifiShown.value) {
                VolvoSecondaryListItemOneRow(
                    primaryText = stringResource(StringResourceIds.privorio_page_offline_setup_title),
                    onClick = { view.onInsightsClicked() },
                )
            }
            // The restart row calls onManageOwnershipClicked. The restart dialog itself is shown
            // by the pendingFlagFlow check at the end of this function.
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(StringResourceIds.privorio_ghostone_page_restart_btn),
                onClick = { view.onManageOwnershipClicked() },
            )

            // The single support row calls onRetryClicked.
            VolvoListHeader(headerText = stringResource(StringResourceIds.privorio_ghostone_page_support))
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(StringResourceIds.privorio_ghostone_page_support_contactus),
                onClick = { view.onRetryClicked() },
            )
        }
    }

    // Drawn after the scaffold and outside it. AlertDialog opens in its own window over the page,
    // so its place in the code does not affect the layout. Tapping outside the dialog and pressing
    // the cancel button both call onRebootClicked, while the confirm button calls
    // onScheduleClicked.
    if (restartDialogShown.value) {
        AlertDialog(
            onDismissRequest = { view.onRebootClicked() },
            title = restartDialogTitle,
            confirmButton = { TextButton(onClick = { view.onScheduleClicked() }, content = restartConfirmButton) },
            dismissButton = { TextButton(onClick = { view.onRebootClicked() }, content = cancelButton) },
        )
    }
}
