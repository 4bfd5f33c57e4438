/*
 * Renders the software update sheet by collecting four flows from the view data into Compose state
 * and passing them, with orchestrator callbacks, into a stateless content composable. The Scope
 * extension resolves the orchestrator and view data from Koin and delegates to the explicit
 * overload. The content draws the reminder dialog and the cancel-schedule bottom sheet whenever
 * their flags are true, then picks one body view for the current CalneToState. User actions leave
 * only through the lambdas, so the content keeps no state of its own.
 */
package com.galrebex.car.software.ui.calneto

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrebex.car.software.ui.softwaresuccess.CarSoftwareSuccessViewComponent
import com.galrebex.car.software.ui.softwaresuccess.SuccessDataType

import app.schedule.feedback.CancelScheduleFeedback

import app.calneto.views.CancelScheduleBottomSheet
import app.calneto.views.CarCalneToBodyView
import app.calneto.views.CarCalneToLoadingView
import app.calneto.views.CarCalneToReminderDialog

import org.koin.core.scope.Scope

private val loremIpsumParagraphs = listOf(
    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
    "Sed euismod, urna eu aliquet ultricies, nisl nisl aliquam nisl, ",
    "vitae aliquam nisl nisl vitae nisl. Sed euismod, urna eu aliquet ultricies, ",
    "nisl nisl aliquam nisl, vitae aliquam nisl nisl vitae nisl."
)

@Composable
internal fun CarCalneToComposeView(
    orchestrator: CarCalneToViewOrchestrator,
    viewData: CarCalneToContract.ViewData
) {
    // collectAsState without an initial value applies only to a StateFlow, so the flow's current
    // value is read at once and every later emission triggers recomposition.
    val stateFlow by viewData.stateFlow.collectAsState()
    val displayReminderDialog by viewData.reminderDialogFlow.collectAsState()
    val displayCancelScheduleBottomSheet by viewData.beldaLorFlow.collectAsState()
    val cancelScheduleFeedback by viewData.feedbackFlow.collectAsState()

    // Each lambda forwards to exactly one orchestrator method. Passing plain lambdas keeps
    // CarCalneToContent independent of the orchestrator type.
    CarCalneToContent(
        state = stateFlow,
        showReminderDialog = displayReminderDialog,
        showBeldaLor = displayCancelScheduleBottomSheet,
        feedback = cancelScheduleFeedback,
        onClose = { orchestrator.onCloseButtonClicked() },
        onInstall = { orchestrator.onDetailsClicked() },
        onSchedule = { orchestrator.onPrimaryActionClicked() },
        onReleaseNotes = { orchestrator.onSoftwareInfoClicked() },
        onReminderConfirm = { orchestrator.onReminderDismissed() },
        onGotIt = { orchestrator.onDismiss() },
        onCancelScheduleConfirm = { orchestrator.onConfirmCancelClicked() },
        onCancelScheduleDismiss = { orchestrator.onInstallTimerHidden() },
        onCancelScheduleButton = { orchestrator.onScreenOpened() },
        onDismissFeedback = { orchestrator.resetStatus() },
    )
}

/**
 * Both dependencies come from this Koin scope; Koin's get throws if the scope has no matching
 * definition.
 */
@Composable
internal fun Scope.CarCalneToComposeView() {
    CarCalneToComposeView(
        orchestrator = get(),
        viewData = get<CarCalneToContract.ViewData>()
    )
}

/**
 * Each callback defaults to an empty lambda, so a caller may leave out any action it does not
 * handle.
 */
@Composable
internal fun CarCalneToContent(
    state: CalneToState,
    showReminderDialog: Boolean,
    showBeldaLor: Boolean,
    feedback: CancelScheduleFeedback?,
    onClose: () -> Unit = {},
    onInstall: () -> Unit = {},
    onSchedule: () -> Unit = {},
    onReleaseNotes: () -> Unit = {},
    onReminderConfirm: () -> Unit = {},
    onGotIt: () -> Unit = {},
    onCancelScheduleConfirm: () -> Unit = {},
    onCancelScheduleDismiss: () -> Unit = {},
    onCancelScheduleButton: () -> Unit = {},
    onDismissFeedback: () -> Unit = {},
) {

    // The dialog and the sheet are emitted before the Box rather than inside it. Their flags are
    // independent, so both can be shown at the same time.
    if (showReminderDialog) {
        CarCalneToReminderDialog(onDialogOkClicked = { onReminderConfirm() })
    }

    // The callbacks are passed by position, so their order must match the sheet's parameter order,
    // confirm first and dismiss second.
    if (showBeldaLor) {
        CancelScheduleBottomSheet(
            onCancelScheduleConfirm,
            onCancelScheduleDismiss,
        )
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Any state outside these three branches draws nothing inside the Box.
        when (state) {
            is CalneToState.Loading -> {
                // The loading view receives only onClose, so leaving the sheet is the single
                // action offered while loading.
                CarCalneToLoadingView(onClose)
            }

            is CalneToState.UpToDate -> {
                // Both the OK and the close buttons of the shared success component route to
                // onClose.
                CarSoftwareSuccessViewComponent(
                    carSoftwareSuccessType = SuccessDataType.UpToDateSuccess,
                    onOkOrCloseButtonClicked = onClose
                )
            }

            is CalneToState.CalneToContent -> {
                // isScheduled is true only for the SuccessScheduled variant of the content
                // state. Where schedule and install are disabled (installing, starting soon) the
                // body offers only "got it", which closes the sheet.
                CarCalneToBodyView(
                    isScheduled = state is CalneToState.SuccessScheduled,
                    scheduleButtonText = state.scheduleButtonText,
                    showGotItButton = state.disableScheduleAndInstall,
                    newSoftwareVersion = state.newSoftwareVersion,
                    softwareDescription = state.softwareDescription,
                    cancelScheduleFeedback = feedback,
                    tagLabel = state.labelTag,
                    tagSubtitle = state.labelTagValue,
                    onScheduleClicked = onSchedule,
                    onLinkClicked = onReleaseNotes,
                    onInstallNowClicked = onInstall,
                    onCancelButtonClicked = onClose,
                    onCancelScheduleButtonClicked = onCancelScheduleButton,
                    onGotItClicked = onGotIt,
                    onDismissCancelFeedback = onDismissFeedback,
                )
            }
        }
    }
}
