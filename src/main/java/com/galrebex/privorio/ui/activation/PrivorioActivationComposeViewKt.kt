/*
 * Renders the Privorio activation flow as one scaffold whose body swaps between composables
 * according to the current view type. The view state exposes several flows that are turned into
 * Compose state, and the current view type picks one branch of a single when block inside
 * AnimatedContent. User actions in every branch are routed to methods on the orchestrator. This
 * view only draws whatever type, error and schedule values the flows hold next; a private helper
 * draws the centred loading indicator used by the LOADING branch.
 */
package com.galrebex.privorio.ui.activation

import app.resources2.StringResourceIds
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.formatMessage
import privorio.ui.components.PrivorioProgressWithTextComposeView
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import com.galrebex.privorio.ui.scanner.QrCodeScannerComposeView
import privorio.ui.components.PrivorioErrorComposeView
import privorio.ui.components.PrivorioProgressComposeView
import privorio.ui.components.PrivorioScheduleNoticeComposeView
import privorio.ui.components.PrivorioSuccessComposeView

/**
 * Main Compose view for the Privorio activation flow.
 *
 * This composable renders the entire workflow as a single scaffold. The internal content changes
 * based on [PrivorioActivationViewType], ensuring a continuous UI structure.
 */
@Composable
fun PrivorioActivationComposeView(
    orchestrator: PrivorioActivationViewOrchestrator,
    viewData: PrivorioActivationContract.PrivorioActivationViewState,
) {
    // Each flow is collected into Compose state once here, outside AnimatedContent, so switching
    // screens never adds collectors. Any emission recomposes only the code that reads the matching
    // .value.
    val viewTypeState = viewData.viewTypeFlow.collectAsState()
    val errorTypeState = viewData.errorType.collectAsState()
    val isAccountRegisteredState = viewData.isConnectedFlow.collectAsState()
    val shouldShowPuk = viewData.isPukVisibleFlow.collectAsState()
    val schedule = viewData.timeFormatFlow.collectAsState()

    // The scaffold supplies innerPadding, and the outer Column applies it, so every step shares
    // the same insets and fills the remaining size.
    VolvoScaffold { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
        ) {
            // When the target type changes, the outgoing and incoming content are composed
            // together during the transition. Each branch is chosen from the lambda's currentView,
            // not from viewTypeState.value, so the outgoing screen keeps rendering its own branch
            // while it animates out.
            AnimatedContent(
                targetState = viewTypeState.value,
                label = "privorioActivationViewType",
            ) { currentView ->
                Column {
                    // Each view type maps to exactly one composable, and the callbacks are bound
                    // references to orchestrator methods. Their signatures must match the
                    // parameter types the components expect, or the call sites stop compiling.
                    when (currentView) {
                        PrivorioActivationViewType.LOADING -> PrivorioProgressWithTextNoCloseButtonComposeView()
                        // The error kind comes from the errorType flow at recomposition time, so
                        // the screen shows whatever that flow holds while the type is ERROR_VIEW.
                        PrivorioActivationViewType.ERROR_VIEW ->
                            PrivorioErrorComposeView(
                                type = errorTypeState.value,
                                onCloseClicked = { orchestrator.onCloseClicked() },
                                onSetupClicked = orchestrator::setViewType,
                                onScheduleClicked = orchestrator::showErrorType,
                            )
                        // The success screen's only action leads to the QR scanner through the
                        // orchestrator.
                        PrivorioActivationViewType.SUCCESS ->
                            PrivorioActivationSuccessComposeView(
                                onClick = orchestrator::showQrScanner
                            )
                        // The test tag is exposed as a resource id, so UI tests can locate this
                        // screen.
                        PrivorioActivationViewType.SUCCESS_PENDING_CONFIRMATION ->
                            PrivorioSuccessComposeView(
                                modifier = Modifier.withTestTagAsResourceId("success_pending_confirmation_view"),
                                title =
                                    stringResource(StringResourceIds.privorio_uk_setup_complete_title),
                                subtitle =
                                    stringResource(StringResourceIds.privorio_uk_setup_complete_desc),
                                buttonText =
                                    stringResource(StringResourceIds.privorio_uk_setup_complete_btn),
                                onButtonClicked = orchestrator::showPairingInProgress,
                            )
                        // The two display flags are passed as they stand, the first from
                        // isPukVisibleFlow and the second from isConnectedFlow. Five scanner
                        // callbacks, covering permission, detection, button, error dismissal and
                        // close, each go to a separate orchestrator method.
                        PrivorioActivationViewType.QR_CODE ->
                            QrCodeScannerComposeView(
                                title = stringResource(StringResourceIds.privorio_ghostOne_setup_scan_page_title),
                                subtitle =
                                    stringResource(StringResourceIds.privorio_ghostOne_setup_scan_page_subtitle),
                                buttonText = stringResource(StringResourceIds.privorio_ghostOne_setup_scan_page_btn),
                                showPermissionDenied = shouldShowPuk.value,
                                showError = isAccountRegisteredState.value,
                                permissionDeniedErrorMessageText = "",
                                errorMessageText =
                                    stringResource(StringResourceIds.privorio_ghostOne_setup_scan_error_desc),
                                onPermissionGranted = orchestrator::setLoading,
                                onQrCodeDetected = orchestrator::showTitle,
                                onButtonClicked = orchestrator::showConfirmation,
                                onErrorViewDismiss = orchestrator::showSetupComplete,
                                onCloseClicked = { orchestrator.onCloseClicked() },
                            )
                        // Both step screens receive the whole orchestrator and view state rather
                        // than individual values, so they collect their own flows.
                        PrivorioActivationViewType.STEP_ONE -> PrivorioActivationStepOneComposeView(orchestrator, viewData)
                        PrivorioActivationViewType.STEP_TWO -> PrivorioActivationStepTwoComposeView(orchestrator, viewData)
                        // The proposed schedule text is built by formatMessage from a string
                        // resource, with the start time and end time of the current timeFormatFlow
                        // value as its two arguments, in that order.
                        PrivorioActivationViewType.SCHEDULE_PENDING ->
                            PrivorioScheduleNoticeComposeView(
                                modifier = Modifier.withTestTagAsResourceId("schedule_pending_view"),
                                proposedSchedule = formatMessage(
                                    stringResource(StringResourceIds.privorio_setup_uk_schedule_time),
                                    schedule.value.startTime,
                                    schedule.value.endTime,
                                ),
                                onFirstButtonClicked = orchestrator::showError,
                                onSecondButtonClicked = orchestrator::showRetryPrompt,
                            )

                        // Unlike ERROR_VIEW, the error kind here is fixed. onSetupClicked is
                        // omitted, so the component's default for that parameter applies.
                        PrivorioActivationViewType.SCHEDULE_PENDING_ERROR ->
                            PrivorioErrorComposeView(
                                type = PrivorioErrorViewType.SCHEDULE_PENDING_ERROR,
                                onCloseClicked = { orchestrator.onCloseClicked() },
                                onScheduleClicked = { orchestrator.showAccessTagSetup() },
                            )
                        // This plain progress view has no text and carries its own test tag, which
                        // keeps it distinguishable from the LOADING branch in tests.
                        PrivorioActivationViewType.SCHEDULE_PENDING_LOADING ->
                            PrivorioProgressComposeView(
                                modifier =
                                    Modifier.withTestTagAsResourceId("schedule_pending_loading_view")
                            )

                        // The button on the schedule completion screen hands off to the
                        // orchestrator's charging schedule action.
                        PrivorioActivationViewType.SCHEDULE_PENDING_SUCCESS ->
                            PrivorioSuccessComposeView(
                                modifier = Modifier.withTestTagAsResourceId("schedule_pending_success_view"),
                                title =
                                    stringResource(StringResourceIds.privorio_uk_schedule_complete_title),
                                subtitle =
                                    stringResource(StringResourceIds.privorio_uk_schedule_complete_desc),
                                buttonText =
                                    stringResource(StringResourceIds.privorio_uk_schedule_complete_cta),
                                onButtonClicked = orchestrator::showChargingSchedule,
                            )
                    }
                }
            }
        }
    }
}

/**
 * This is declared on ColumnScope so it can use weight, which means it can only be called inside a
 * Column, such as the one wrapping the when block.
 */
@Composable
private fun ColumnScope.PrivorioProgressWithTextNoCloseButtonComposeView() {
    // weight(1f) takes all leftover height in the parent Column, so Arrangement.Center centres the
    // indicator vertically within the screen's free space.
    Column(
        modifier = Modifier.weight(1f).withTestTagAsResourceId("icon_view"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // fillMaxWidth together with horizontal alignment keeps the indicator and its loading text
        // centred across the full width.
        PrivorioProgressWithTextComposeView(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            text = stringResource(StringResourceIds.privorio_ghostOne_setup_loading),
        )
    }
}
