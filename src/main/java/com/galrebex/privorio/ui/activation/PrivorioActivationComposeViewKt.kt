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
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.formatMessage
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import com.galrebex.privorio.ui.scanner.qrCodeScannerComposeView
import spinner.LoadingSpinner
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
    orchestrator: PrivorioActivationView,
    viewData: PrivorioActivationViewState,
) {
    // Each flow is collected here once, so any emission recomposes the view and every branch below
    // reads the latest value.
    val viewTypeState = viewData.viewTypeFlow.collectAsState()
    val errorTypeState = viewData.errorType.collectAsState()
    val isAccountRegisteredState = viewData.isConnectedFlow.collectAsState()
    val shouldShowPuk = viewData.isPukVisibleFlow.collectAsState()
    val schedule = viewData.timeFormatFlow.collectAsState()

    // A single scaffold wraps every state, so only the inner content changes between steps.
    // innerPadding keeps that content clear of the scaffold's own areas.
    VolvoScaffold { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
        ) {
            // The lambda's currentView, not viewTypeState.value, must drive the branches, so the
            // outgoing screen keeps rendering its old type while the transition animates.
            AnimatedContent(
                targetState = viewTypeState.value,
                label = "privorioActivationViewType",
            ) { currentView ->
                Column {
                    // Every view type has its own branch, so adding a type means adding its screen
                    // here.
                    when (currentView) {
                        PrivorioActivationViewType.LOADING -> PrivorioProgressWithTextNoCloseButtonComposeView()
                        // Whatever the error flow holds when this screen is composed decides which
                        // error is shown.
                        PrivorioActivationViewType.ERROR_VIEW ->
                            PrivorioErrorComposeView(
                                errorName = errorTypeState.value,
                                onClose = orchestrator::onCloseClicked,
                                setView = orchestrator::onTryAgainClicked,
                                showError = orchestrator::onBackToSetupClicked,
                            )
                        PrivorioActivationViewType.SUCCESS ->
                            PrivorioActivationSuccessComposeView(
                                scanNewCharger = orchestrator::onSuccessClicked
                            )
                        // Test tags give UI tests a stable handle on each state's screen, so
                        // renaming one breaks the tests that look it up.
                        PrivorioActivationViewType.SUCCESS_PENDING_CONFIRMATION ->
                            PrivorioSuccessComposeView(
                                modifier = Modifier.withTestTagAsResourceId("success_pending_confirmation_view"),
                                titleText =
                                    stringResource(StringResourceIds.privorio_uk_setup_complete_title),
                                bodyText =
                                    stringResource(StringResourceIds.privorio_uk_setup_complete_desc),
                                btnText =
                                    stringResource(StringResourceIds.privorio_uk_setup_complete_btn),
                                onClickButton = orchestrator::onSuccessPendingScheduleNextButtonClicked,
                            )
                        PrivorioActivationViewType.QR_CODE ->
                            qrCodeScannerComposeView(
                                title = stringResource(StringResourceIds.privorio_ghostOne_setup_scan_page_title),
                                subtitle =
                                    stringResource(StringResourceIds.privorio_ghostOne_setup_scan_page_subtitle),
                                buttonTitle = stringResource(StringResourceIds.privorio_ghostOne_setup_scan_page_btn),
                                showPUK = shouldShowPuk.value,
                                isAccountRegistered = isAccountRegisteredState.value,
                                puk = "",
                                subtext =
                                    stringResource(StringResourceIds.privorio_ghostOne_setup_scan_error_desc),
                                goToLoading = orchestrator::onPermissionGranted,
                                goToEnterDetailsPageNew = orchestrator::onQRTextChanged,
                                goToActivationConfirmationPage = orchestrator::onEnterManuallyClicked,
                                goToActivationSuccessPage = orchestrator::onCloseWrongQRErrorClicked,
                                close = orchestrator::onCloseClicked,
                            )
                        PrivorioActivationViewType.STEP_ONE -> showStepOne(orchestrator, viewData)
                        PrivorioActivationViewType.STEP_TWO -> showStepTwo(orchestrator, viewData)
                        // The localized string takes the schedule's start and end times as its two
                        // format arguments, in that order.
                        PrivorioActivationViewType.SCHEDULE_PENDING ->
                            PrivorioScheduleNoticeComposeView(
                                modifier = Modifier.withTestTagAsResourceId("schedule_pending_view"),
                                descriptionText =
                                    stringResource(StringResourceIds.privorio_setup_uk_schedule_time)
                                        .formatMessage(schedule.value.startTime, schedule.value.endTime),
                                onClickButton = orchestrator::onKeepScheduleClicked,
                                onClickLink = orchestrator::onRemoveScheduleClicked,
                            )

                        // The error type is fixed here rather than read from errorTypeState, and
                        // no setView is passed, so the error component's default applies to that
                        // action.
                        PrivorioActivationViewType.SCHEDULE_PENDING_ERROR ->
                            PrivorioErrorComposeView(
                                errorName = PrivorioErrorViewType.SCHEDULE_PENDING_ERROR,
                                onClose = { orchestrator.onCloseClicked() },
                                showError = { orchestrator.showAccessTagSetup() },
                            )
                        PrivorioActivationViewType.SCHEDULE_PENDING_LOADING ->
                            PrivorioProgressComposeView(
                                modifier =
                                    Modifier.withTestTagAsResourceId("schedule_pending_loading_view")
                            )

                        PrivorioActivationViewType.SCHEDULE_PENDING_SUCCESS ->
                            PrivorioSuccessComposeView(
                                modifier = Modifier.withTestTagAsResourceId("schedule_pending_success_view"),
                                titleText =
                                    stringResource(StringResourceIds.privorio_uk_schedule_complete_title),
                                bodyText =
                                    stringResource(StringResourceIds.privorio_uk_schedule_complete_desc),
                                btnText =
                                    stringResource(StringResourceIds.privorio_uk_schedule_complete_cta),
                                onClickButton = orchestrator::onPendingScheduleSavedSuccessfullyDoneButtonClicked,
                            )
                    }
                }
            }
        }
    }
}

/**
 * The ColumnScope receiver is what makes Modifier.weight available, so this can only be called
 * from inside a Column.
 */
@Composable
private fun ColumnScope.PrivorioProgressWithTextNoCloseButtonComposeView() {
    // weight(1f) takes all height left in the parent column, and the centered arrangement then
    // puts the spinner in the middle of the screen.
    Column(
        modifier = Modifier.weight(1f).withTestTagAsResourceId("icon_view"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingSpinner(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            size = SpinnerSize.Large,
            text = stringResource(StringResourceIds.privorio_ghostOne_setup_loading),
        )
    }
}
