/*
 * Builds the settings screen's constraint layout content: a scroll view stretched from the
 * parent's top down to a button row pinned at the bottom, plus a delete dialog. Each run resets
 * the scope, creates two references, constrains them with AnchorConstraintLambda and
 * ParentConstraintLambda, and wires the dialog to two presenter calls. After composition, a
 * SideEffect runs ConstraintLayoutEffectLambda, which stores the resulting constraints in the
 * shared start and end states or sends them on the channel.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val orchestrator: TormeVikSettingsPresenter,
    private val viewData: TormeVikSettingsModel.SettingsFlows,
    private val isSaveButtonEnabled: State<Boolean>,
    private val isDeleting: State<Boolean>,
    private val isSaving: State<Boolean>,
    private val showDeleteScheduleDialog: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only the Unknown value is replaced; any other source already recorded is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes each run create its two references in a cleared scope.
        scope.reset()
        val refs = scope.createRefs()
        val content = refs.component1()
        val buttonRow = refs.component2()
        val topAnchor = remember(buttonRow, {
            AnchorConstraintLambda(buttonRow)
        })
        showScrollView(with(scope) { Modifier.constrainAs(content, topAnchor) }, orchestrator, viewData)
        // The save button is enabled only when saving is allowed and no delete is running; with
        // deletion in progress it stays disabled.
        showScheduleStickyView(with(scope) { Modifier.constrainAs(buttonRow, ParentConstraintLambda) }, orchestrator, isSaveButtonEnabled(isSaveButtonEnabled) && isDeleting(isDeleting).not(), isSaving(isSaving))
        val isDeleteDialogShown = showDeleteScheduleDialog(showDeleteScheduleDialog)
        val onDelete = remember(orchestrator, {
            OrchestratorActionOneLambda(orchestrator)
        })
        val onCancel = remember(orchestrator, {
            OrchestratorActionTwoLambda(orchestrator)
        })
        deleteScheduleDialog(isDeleteDialogShown, onDelete, onCancel)
        // Keyed on scope and channel only, so new start or end state objects alone do not rebuild
        // the effect.
        val updateConstraintSet = remember(scope, channel, {
            ConstraintLayoutEffectLambda(scope, start, end, channel)
        })
        SideEffect(updateConstraintSet)
    }
}
