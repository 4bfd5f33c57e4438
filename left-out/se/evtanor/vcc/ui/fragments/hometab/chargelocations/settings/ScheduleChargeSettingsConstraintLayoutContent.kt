/*
 * Builds the body of a ConstraintLayout for the schedule-charge settings screen: the settings
 * content fills the space above a full-width save button pinned to the bottom, and a delete
 * confirmation dialog is composed alongside them. State values passed in at construction drive the
 * button's enabled and saving flags and the dialog's visibility, while user actions are routed to
 * the orchestrator. After each composition the layout's constraints are captured and handed either
 * to the shared start/end state or to the channel.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ScheduleChargeSettingsConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val orchestrator: ScheduleChargeOrchestrator,
    private val viewData: se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings.ScheduleChargeSettingsViewData,
    private val isSaveButtonEnabledDelegate: State<Boolean>,
    private val isDeletingDelegate: State<Boolean>,
    private val isSavingDelegate: State<Boolean>,
    private val showDeleteScheduleDialogDelegate: State<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only a composition that finds the source still Unknown sets it to Content; a value
        // already recorded is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before new references are created, so each composition builds its
        // constraints from scratch instead of adding to the previous ones.
        scope.reset()
        val (ref0, ref1) = scope.createRefs()
        ScheduleChargeSettingsContent(
            modifier = with(scope) {
                Modifier.constrainAs(ref0) {
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    // Linking the bottom to the button's top, with a fillToConstraints height,
                    // gives the content all vertical space between the parent top and the button.
                    bottom.linkTo(ref1.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            },
            orchestrator = orchestrator,
            viewData = viewData
        )
        SaveButton(
            modifier = with(scope) {
                Modifier.constrainAs(ref1) {
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            },
            orchestrator = orchestrator,
            actionIsEnabled = isSaveButtonEnabledDelegate.value && !isDeletingDelegate.value,
            isSaving = isSavingDelegate.value
        )
        DeleteScheduleDialog(
            showDialog = showDeleteScheduleDialogDelegate.value,
            onConfirm = { orchestrator.confirmDeleteSchedule() },
            onDismiss = { orchestrator.dismissDeleteScheduleDialog() }
        )
        val currentScope = scope
        val currentStart = start
        val currentEnd = end
        val currentChannel = channel
        // Seeds start/end with the first constraint set, afterwards forwards updates through the channel
        SideEffect {
            // The container is cloned so that later compositions that reuse the scope do not
            // change the captured constraint set.
            val constraintSet = RawConstraintSet(currentScope.containerObject.clone())
            if (currentStart.value != null && currentEnd.value != null) {
                currentChannel.trySend(constraintSet)
            } else {
                currentStart.value = constraintSet
                // Both now hold the same set, so from the next composition on, updates take the
                // channel branch.
                currentEnd.value = currentStart.value
            }
        }
    }
}
