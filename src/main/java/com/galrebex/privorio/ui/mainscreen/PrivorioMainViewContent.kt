/*
 * Returns a composable lambda with AnimatedContentScope as receiver instead of drawing directly,
 * which is the shape AnimatedContent takes for its content, so the caller can animate between view
 * types. Each invocation draws one screen for the given PrivorioMainComposeViewType. Only the main
 * branch uses data, only the pending-schedule notice reads currentSchedule, and the buttons in
 * these branches call methods of view directly. The reboot-loading, pending, pending-loading and
 * pending-success branches set a test tag through withTestTagAsResourceId so UI tests can locate
 * them.
 */
package com.galrebex.privorio.ui.mainscreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.resources2.StringResourceIds
import app.schedule.ProposedSchedule

import com.galrebex.torravan.utils.formatMessage
import com.galrebex.torravan.utils.withTestTagAsResourceId
import privorio.ui.components.PrivorioErrorComposeView
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import privorio.ui.components.PrivorioProgressComposeView
import privorio.ui.components.PrivorioProgressWithTextComposeView
import privorio.ui.components.PrivorioSuccessComposeView
import privorio.ui.components.PrivorioScheduleNoticeComposeView

// Animated content of the main screen: one screen per view type
@Composable
internal fun PrivorioMainViewContent(
    view: PrivorioMainView2,
    data: PrivorioMainContract.PrivorioMainViewData,
    currentSchedule: State<ProposedSchedule>,
): @Composable AnimatedContentScope.(PrivorioMainComposeViewType) -> Unit =
    { currentViewType ->
        when (currentViewType) {
            // This is the only branch that uses data; the main layout is left to renderMainView.
            PrivorioMainComposeViewType.MAIN -> renderMainView(view, data)
            PrivorioMainComposeViewType.REBOOT_LOADING -> {
                PrivorioProgressWithTextComposeView(
                    modifier = Modifier.withTestTagAsResourceId("reboot_progress_view"),
                    text = stringResource(StringResourceIds.privorio_restart_loading),
                )
            }

            // No modifier is passed here, so unlike the reboot loading state this view carries no
            // test tag.
            PrivorioMainComposeViewType.REBOOT_SUCCESS -> {
                PrivorioSuccessComposeView(
                    title = stringResource(StringResourceIds.privorio_restart_confirmation_title),
                    subtitle = stringResource(StringResourceIds.privorio_restart_confirmation_subtitle),
                    onButtonClicked = view::onRebootDoneButtonClicked,
                )
            }

            // Reads currentSchedule.value during composition, so a new schedule in that State
            // redraws the notice. The start and end times are passed to formatMessage with the
            // localized template. The first button keeps the schedule and the second removes it.
            PrivorioMainComposeViewType.SCHEDULE_PENDING -> {
                PrivorioScheduleNoticeComposeView(
                    modifier = Modifier.withTestTagAsResourceId("schedule_pending_view"),
                    proposedSchedule = formatMessage(
                        stringResource(StringResourceIds.privorio_setup_uk_schedule_time),
                        currentSchedule.value.startTime,
                        currentSchedule.value.endTime,
                    ),
                    onFirstButtonClicked = view::onKeepScheduleClicked,
                    onSecondButtonClicked = view::onRemoveScheduleClicked,
                )
            }

            // Shows a plain spinner without text, unlike the reboot loading state.
            PrivorioMainComposeViewType.SCHEDULE_PENDING_LOADING -> {
                PrivorioProgressComposeView(
                    modifier = Modifier
                        .withTestTagAsResourceId("schedule_pending_loading_view"),
                )
            }

            // Overrides the button label with its own string, which the reboot success view does
            // not.
            PrivorioMainComposeViewType.SCHEDULE_PENDING_SUCCESS -> {
                PrivorioSuccessComposeView(
                    modifier = Modifier.withTestTagAsResourceId("schedule_pending_success_view"),
                    title = stringResource(StringResourceIds.privorio_uk_schedule_complete_title),
                    subtitle = stringResource(StringResourceIds.privorio_uk_schedule_complete_desc),
                    buttonText = stringResource(StringResourceIds.privorio_uk_schedule_complete_cta),
                    onButtonClicked = view::onPendingScheduleSavedSuccessfullyDoneButtonClicked,
                )
            }

            // Close navigates back, and the component's schedule button triggers
            // onActivationRetry.
            PrivorioMainComposeViewType.SCHEDULE_PENDING_ERROR ->
                PrivorioErrorComposeView(
                    type = PrivorioErrorViewType.SCHEDULE_PENDING_ERROR,
                    onCloseClicked = view::onNavigateBackClicked,
                    onScheduleClicked = { view.onActivationRetry() },
                )

            // Reuses the same error component with the restart type. Here the schedule button
            // calls onActivationSuccess, and close still navigates back.
            PrivorioMainComposeViewType.UNABLE_TO_REBOOT_ERROR ->
                PrivorioErrorComposeView(
                    type = PrivorioErrorViewType.UNABLE_TO_RESTART,
                    onCloseClicked = view::onNavigateBackClicked,
                    onScheduleClicked = { view.onActivationSuccess() },
                )
        }
    }
