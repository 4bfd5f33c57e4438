/*
 * Renders the climate timers screen by reading the timers state and the loading flag from the view
 * model and showing one of four views. TimersComposeView is the entry point, and each state branch
 * hands the orchestrator, or one of its methods, to the view it shows. The public views unpack a
 * state object and pass plain values to private overloads. Shared helpers give buttons and
 * messages fixed test tags for UI tests.
 */
package com.galrebex.car.climate.ui.timer.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoTextButton
import com.galrebex.car.climate.ui.timer.TimersContract.TimersViewModel
import com.galrebex.car.climate.ui.timer.TimersOrchestrator
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.withTestTag
import app.ui.text2.VolvoText
import app.timer.model.Timer
import app.resources2.StringResourceIds
import preview.createEmptyTimerListener
import preview.createFakeTimerViewModel
import app.ui.theme.VolvoAppTheme
import app.ui.theme.VolvoTheme
import app.timers.TimersState

@Composable
fun TimersComposeView(orchestrator: TimersOrchestrator, viewData: TimersViewModel) {
    // Both values are read through delegates, so each change recomposes this function and the when
    // below picks the matching view again.
    val timersState by viewData.timers.collectAsState()
    val isBusy by viewData.loading.collectAsState()

    // Loading shows the timer description with an add button that is disabled while isBusy is
    // true, and Idle shows the loading message with a progress bar.
    when (timersState) {
        is TimersState.Loading -> {
            EmptyListView(onAddTimer = orchestrator::onAddTimer, enabled = !isBusy)
        }

        is TimersState.Failed -> {
            // The explicit cast is needed because a property delegated with by cannot be
            // smart-cast after the is check.
            FailedView(orchestrator, timersState as TimersState.Failed)
        }

        is TimersState.Idle -> LoadingTimersView()

        is TimersState.TimersFetched -> {
            TimerListView(orchestrator, timersState as TimersState.TimersFetched)
        }
    }
}

@Composable
fun TimerListView(
    orchestrator: TimersOrchestrator,
    viewState: TimersState.TimersFetched
) {
    val list = viewState.list
    // isVisible decides whether the add button row is put into the list at all, while isEnabled
    // only greys it out; for example, isVisible true with isEnabled false gives a visible but
    // inactive button.
    val isEnabled = viewState.addButtonState.isVisible
    val isAddButtonEnabled = viewState.addButtonState.isEnabled
    val modifier =
        Modifier
            .padding(top = VolvoTheme.spacing.list)
            .withTestTag("timer_list")
    TimerListView(
        modifier = modifier,
        list = list,
        isAddButtonEnabled = isAddButtonEnabled,
        isAnyTimerInProgress = isEnabled,
        orchestrator = orchestrator,
    )
}

@Composable
private fun TimerListView(
    modifier: Modifier,
    list: List<Timer>,
    isAddButtonEnabled: Boolean,
    isAnyTimerInProgress: Boolean,
    orchestrator: TimersOrchestrator,
) {
    // The list fills the space it is given and starts at the top; its modifier arrives with top
    // padding and the timer_list tag already applied.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Each timer's id goes into its test tag, so a timer with id 3 is found as
        // climate_timers_list_item_3; no key is passed to items, so rows are keyed by position.
        items(list) { timer ->
            TimerItemView(
                modifier =
                    Modifier
                        .padding(top = VolvoTheme.spacing.item)
                        .withTestTag(
                            "climate_timers_list_item_${timer.id}",
                        ),
                timer = timer,
                orchestrator = orchestrator,
            )
        }

        // The add button is only shown when the flag is set
        if (isAnyTimerInProgress) {
            item {
                // enabled make the button disable/greyed out.
                AddButton(
                    modifier =
                        Modifier.padding(
                            top = VolvoTheme.spacing.button,
                        ),
                    enabled = isAddButtonEnabled,
                    onAddTimer = orchestrator::onAddTimer,
                )
            }
        }
        // The spacer's height is the navigation bar inset, so the last row can scroll clear of the
        // system bar.
        item {
            // Trailing spacer at the end of the list
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

/**
 * Renders one given state with a no-op orchestrator and a fake view model. The state is set before
 * composing, so the first frame already reflects it.
 */
@Composable
private fun TimersComposeViewPreview(state: TimersState) {
    val orchestrator = createEmptyTimerListener()
    val viewData = createFakeTimerViewModel()
    viewData.presentTimerViewState(state)
    VolvoAppTheme {
        TimersComposeView(orchestrator, viewData)
    }
}

@Composable
private fun TryAgainButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Shares the climate_timers_list_button tag with AddButton; each state of TimersComposeView
    // composes at most one of the two buttons, so the tag matches a single node.
    VolvoTextButton(
        modifier =
            modifier
                .fillMaxWidth()
                .withTestTag("climate_timers_list_button"),
        text = stringResource(id = StringResourceIds.hmiCore_try_again),
        size = ButtonSize.Small,
        onClick = onClick,
    )
}

@Composable
private fun AddButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onAddTimer: () -> Unit,
) {
    // Takes the full row width; enabled false greys the button out and blocks clicks without
    // removing it from the layout.
    VolvoTextButton(
        modifier =
            modifier
                .fillMaxWidth()
                .withTestTag("climate_timers_list_button"),
        text = stringResource(id = StringResourceIds.climate_add_timer),
        enabled = enabled,
        size = ButtonSize.Small,
        onClick = onAddTimer,
    )
}

@Composable
fun EmptyListView(
    onAddTimer: () -> Unit,
    enabled: Boolean,
) {
    // Fills the screen and stacks the timer description above an add button, both centred
    // horizontally; the two padding calls add side insets and a top inset of the same content
    // spacing.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = VolvoTheme.spacing.content)
                .padding(top = VolvoTheme.spacing.content),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MessageText(text = stringResource(StringResourceIds.climate_timer_description))

        AddButton(enabled = enabled, onAddTimer = onAddTimer)
    }
}

@Composable
fun FailedView(
    orchestrator: TimersOrchestrator,
    viewState: TimersState.Failed,
) {
    val errorMessage = viewState.message
    val showButton = viewState.showRetryButton

    // A tap on try again calls the orchestrator's onRefresh.
    FailedView(
        onTryAgain = orchestrator::onRefresh,
        errorMessage = errorMessage,
        showButton = showButton,
    )
}

@Composable
private fun FailedView(
    onTryAgain: () -> Unit,
    errorMessage: String,
    showButton: Boolean,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.content)
                .padding(top = VolvoTheme.spacing.message),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MessageText(modifier = Modifier, text = errorMessage)
        // When showRetryButton is false, only the message is shown and this screen offers no retry
        // action.
        if (showButton) {
            TryAgainButton(
                modifier = Modifier.padding(top = VolvoTheme.spacing.content),
                onClick = onTryAgain,
            )
        }
    }
}

@Composable
fun LoadingTimersView() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = VolvoTheme.spacing.message),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The horizontal padding is set on the text alone, so the progress bar below still spans
        // the full width.
        MessageText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.content),
            text = stringResource(id = StringResourceIds.climate_loading_timers),
        )
        VolvoLinearProgress(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun MessageText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Every message in these views is drawn here, so all of them share the
    // climate_timers_list_label tag and centred alignment.
    VolvoText(
        modifier = modifier.withTestTag("climate_timers_list_label"),
        text = text,
        textAlign = TextAlign.Center,
    )
}
