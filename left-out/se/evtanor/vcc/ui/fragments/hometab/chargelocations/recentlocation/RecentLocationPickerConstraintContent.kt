/*
 * Builds the content of a constraint layout that shows one recent-location picker state per pass,
 * chosen by reading the state delegates in a fixed order: failed, loading, empty list, editing,
 * and otherwise the list with sticky buttons. Each branch constrains startNode with a constraint
 * block kept by the composer, and only the last branch also constrains endNode. Once the content
 * has run, a SideEffect wraps a clone of the scope's container in a RawConstraintSet. The first
 * such set fills both start and end, and later ones go to channel, so start, end and channel are
 * state shared with whoever created this object.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Holds no state of its own: every field is a shared holder or delegate, read afresh on each pass
 * that is not skipped, so a change to any of them shows up on the next pass.
 */
class RecentLocationPickerConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val orchestrator: RecentLocationPickerOrchestrator,
    private val viewData: RecentLocationPickerViewData,
    private val isFailedDelegate: State<Boolean>,
    private val isRecentLocationsReloadingDelegate: State<Boolean>,
    private val isRecentLocationsLoadingDelegate: State<Boolean>,
    private val recentLocationsDelegate: State<List<RecentLocation>>,
    private val isEditingDelegate: State<Boolean>,
    private val showDeleteRecentLocationDialogDelegate: State<Boolean>,
    private val isSaveButtonEnabledDelegate: State<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the low two bits of changed are exactly 0x2 and composer.skipping is
        // true; in that case only composer.skipToGroupEnd() runs.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949, changed,
                    -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
                )
            }
            contentTracker.value = Unit
            // Moves compositionSource only from Unknown to Content, so a value another writer has
            // already set is left as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The scope is reset before createRefs, so the references used below come from a scope
            // cleared on this pass.
            scope.reset()
            composer.startReplaceGroup(-1561802711)
            // Only the first two references are taken, and endNode is constrained only in the else
            // branch.
            val references = scope.createRefs()
            val startNode = references.component1()
            val endNode = references.component2()
            val isFailed = isFailed(isFailedDelegate)
            // The first true case wins, so the order sets priority: with isFailed and loading both
            // true, the failed view shows, and an empty list hides the edit view even while
            // editing.
            when {
                isFailed -> {
                    composer.startReplaceGroup(-1561824350)
                    composer.startReplaceGroup(1849434622)
                    // No key is checked here, so the fixed constraint object is stored on the
                    // first pass through this group and read back on every later one.
                    var constrainBlock = composer.rememberedValue()
                    if (constrainBlock == Composer.Empty) {
                        constrainBlock = ParentEdgesConstraintA
                        composer.updateRememberedValue(constrainBlock)
                    }
                    composer.endReplaceGroup()
                    // The reloading flag is read only in the failed branch, so it affects no other
                    // view.
                    val isRecentLocationsReloading = isRecentLocationsReloading(isRecentLocationsReloadingDelegate)
                    renderRecentLocationPickerFailed(
                        with(scope) { Modifier.constrainAs(startNode, constrainBlock as (Any?) -> Unit) },
                        orchestrator,
                        isRecentLocationsReloading,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                // Loading is checked only when isFailed is false.
                isRecentLocationsLoading(isRecentLocationsLoadingDelegate) -> {
                    composer.startReplaceGroup(-1561177101)
                    composer.startReplaceGroup(1849434622)
                    var constrainBlock = composer.rememberedValue()
                    if (constrainBlock == Composer.Empty) {
                        constrainBlock = ParentEdgesConstraintB
                        composer.updateRememberedValue(constrainBlock)
                    }
                    composer.endReplaceGroup()
                    renderRecentLocationsLoading(
                        with(scope) { Modifier.constrainAs(startNode, constrainBlock as (Any?) -> Unit) },
                        orchestrator,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                // Reached only when neither failed nor loading, so an empty list shown during
                // loading still gets the loading view.
                getRecentLocations(recentLocationsDelegate).isEmpty() -> {
                    composer.startReplaceGroup(-1560605337)
                    composer.startReplaceGroup(1849434622)
                    var constrainBlock = composer.rememberedValue()
                    if (constrainBlock == Composer.Empty) {
                        constrainBlock = ParentEdgesConstraintC
                        composer.updateRememberedValue(constrainBlock)
                    }
                    composer.endReplaceGroup()
                    renderRecentLocationPickerEmpty(
                        with(scope) { Modifier.constrainAs(startNode, constrainBlock as (Any?) -> Unit) },
                        orchestrator,
                        viewData,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                // The dialog call is made on every editing pass, and
                // showDeleteRecentLocationDialog is passed in as a value.
                isEditing(isEditingDelegate) -> {
                    composer.startReplaceGroup(-1559993335)
                    composer.startReplaceGroup(1849434622)
                    var constrainBlock = composer.rememberedValue()
                    if (constrainBlock == Composer.Empty) {
                        constrainBlock = ParentEdgesConstraintD
                        composer.updateRememberedValue(constrainBlock)
                    }
                    composer.endReplaceGroup()
                    val dspContentNode = with(scope) { Modifier.constrainAs(startNode, constrainBlock as (Any?) -> Unit) }
                    renderEditScrollView(dspContentNode, orchestrator, viewData, composer, 0)
                    val showDeleteRecentLocationDialog = showDeleteRecentLocationDialog(showDeleteRecentLocationDialogDelegate)
                    composer.startReplaceGroup(5004770)
                    // Both dialog callbacks capture orchestrator. Each is rebuilt when
                    // composer.changedInstance(orchestrator) is true or nothing is stored yet, and is otherwise
                    // reused.
                    val firstActionChanged = composer.changedInstance(orchestrator)
                    var firstAction = composer.rememberedValue()
                    if (firstActionChanged || firstAction == Composer.Empty) {
                        firstAction = FirstActionCallback(orchestrator)
                        composer.updateRememberedValue(firstAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val secondActionChanged = composer.changedInstance(orchestrator)
                    var secondAction = composer.rememberedValue()
                    if (secondActionChanged || secondAction == Composer.Empty) {
                        secondAction = SecondActionCallback(orchestrator)
                        composer.updateRememberedValue(secondAction)
                    }
                    composer.endReplaceGroup()
                    deleteLocationPickerAlertDialog(
                        showDeleteRecentLocationDialog,
                        firstAction as Function0<Unit>,
                        secondAction as Function0<Unit>,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    composer.startReplaceGroup(-1558955579)
                    composer.startReplaceGroup(5004770)
                    // anchoredBlock captures endNode, so it is rebuilt when
                    // composer.changed(endNode) reports a change and is otherwise reused.
                    val endNodeChanged = composer.changed(endNode)
                    var anchoredBlock = composer.rememberedValue()
                    if (endNodeChanged || anchoredBlock == Composer.Empty) {
                        anchoredBlock = AnchoredConstraintBlock(endNode)
                        composer.updateRememberedValue(anchoredBlock)
                    }
                    composer.endReplaceGroup()
                    renderRecentLocationPickerScrollView(
                        with(scope) { Modifier.constrainAs(startNode, anchoredBlock as (Any?) -> Unit) },
                        orchestrator,
                        viewData,
                        composer,
                        0,
                    )
                    // The top block captures nothing, so it is stored once like the fixed blocks
                    // in the other branches.
                    composer.startReplaceGroup(1849434622)
                    var topBlock = composer.rememberedValue()
                    if (topBlock == Composer.Empty) {
                        topBlock = ParentTopConstraintBlock
                        composer.updateRememberedValue(topBlock)
                    }
                    composer.endReplaceGroup()
                    val isSaveButtonEnabled = isSaveButtonEnabled(isSaveButtonEnabledDelegate)
                    renderStickyButtonsView(
                        with(scope) { Modifier.constrainAs(endNode, topBlock as (Any?) -> Unit) },
                        orchestrator,
                        isSaveButtonEnabled,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
            }
            // Closes the group opened before createRefs, so every branch must close its own groups
            // first or the groups stop matching.
            composer.endReplaceGroup()
            // The effect captures scope, channel, start and end but checks only scope and channel.
            // It is rebuilt when either instance changes and otherwise kept.
            val effectInputsChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var effect = composer.rememberedValue()
            if (effectInputsChanged || effect == Composer.Empty) {
                effect = {
                    val c = RawConstraintSet(scope.containerObject.clone())
                    if (start.value != null && end.value != null) {
                        // trySend does not suspend, and its result is not checked, so a set the
                        // channel cannot take at that moment is not retried here.
                        channel.trySend(c)
                    } else {
                        // Both holders get the same set, so after the first effect start.value and
                        // end.value point to one object, and every later effect goes down the
                        // channel path.
                        start.value = c
                        end.value = start.value
                    }
                }
                composer.updateRememberedValue(effect)
            }
            // SideEffect runs the stored lambda after each composition that succeeds, so the set
            // reflects the constraints of the branch just composed.
            SideEffect(effect as Function0<Unit>)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when the low two bits of changed are 0x2 and composer.skipping is true, and
            // no state delegate is read.
            composer.skipToGroupEnd()
        }
    }

}
