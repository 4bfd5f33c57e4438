package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.d1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.h0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.T_2
import kotlinx.coroutines.channels.i_2

/**
 * Content lambda for the picker's ConstraintLayout. Each pass it picks exactly one screen state
 * and places it against the startNode reference, plus endNode for the normal list.
 */
class RecentLocationPickerConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: h0_2<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: i_2<T_2>,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val orchestrator: RecentLocationPickerOrchestrator,
    private val viewData: RecentLocationPickerViewData,
    private val isFailedDelegate: d1_2<Boolean>,
    private val isRecentLocationsReloadingDelegate: d1_2<Boolean>,
    private val isRecentLocationsLoadingDelegate: d1_2<Boolean>,
    private val recentLocationsDelegate: d1_2<List<RecentLocation>>,
    private val isEditingDelegate: d1_2<Boolean>,
    private val showDeleteRecentLocationDialogDelegate: d1_2<Boolean>,
    private val isSaveButtonEnabledDelegate: d1_2<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the low two bits of changed are exactly 0x2 and composer.b() is
        // true; in that case only composer.k() runs.
        if (changed and 0x3 != 0x2 || !composer.b()) {
            if (ComposerKt.J()) {
                ComposerKt.S(
                    -74958949, changed,
                    -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
                )
            }
            contentTracker.value = Unit
            // Only a still-Unknown source is switched to Content, so a source recorded earlier is
            // never overwritten here.
            if (compositionSource.a() == CompositionSource.Unknown) {
                compositionSource.b(CompositionSource.Content)
            }
            scope.k()
            composer.q(-1561802711)
            // startNode holds the main view in every state; endNode is used only by the final
            // branch, for the sticky buttons.
            val references = scope.o()
            val startNode = references.a()
            val endNode = references.b()
            val isFailed = isFailed(isFailedDelegate)
            // Branch order sets precedence: failure beats loading, loading beats an empty list,
            // empty beats editing. The list with sticky buttons shows only when none of these
            // apply.
            when {
                isFailed -> {
                    composer.q(-1561824350)
                    composer.q(1849434622)
                    // This constraint block takes no inputs, so it is stored on the first pass and
                    // the same instance is read back on later passes.
                    var constrainBlock = composer.M()
                    if (constrainBlock == Composer.Companion.a()) {
                        constrainBlock = ParentEdgesConstraintA
                        composer.F(constrainBlock)
                    }
                    composer.n()
                    val isRecentLocationsReloading = isRecentLocationsReloading(isRecentLocationsReloadingDelegate)
                    renderRecentLocationPickerFailed(
                        scope.m(Modifier, startNode, constrainBlock as (Any?) -> Unit),
                        orchestrator,
                        isRecentLocationsReloading,
                        composer,
                        0,
                    )
                    composer.n()
                }

                isRecentLocationsLoading(isRecentLocationsLoadingDelegate) -> {
                    composer.q(-1561177101)
                    composer.q(1849434622)
                    var constrainBlock = composer.M()
                    if (constrainBlock == Composer.Companion.a()) {
                        constrainBlock = ParentEdgesConstraintB
                        composer.F(constrainBlock)
                    }
                    composer.n()
                    renderRecentLocationsLoading(
                        scope.m(Modifier, startNode, constrainBlock as (Any?) -> Unit),
                        orchestrator,
                        composer,
                        0,
                    )
                    composer.n()
                }

                getRecentLocations(recentLocationsDelegate).isEmpty() -> {
                    composer.q(-1560605337)
                    composer.q(1849434622)
                    var constrainBlock = composer.M()
                    if (constrainBlock == Composer.Companion.a()) {
                        constrainBlock = ParentEdgesConstraintC
                        composer.F(constrainBlock)
                    }
                    composer.n()
                    renderRecentLocationPickerEmpty(
                        scope.m(Modifier, startNode, constrainBlock as (Any?) -> Unit),
                        orchestrator,
                        viewData,
                        composer,
                        0,
                    )
                    composer.n()
                }

                isEditing(isEditingDelegate) -> {
                    composer.q(-1559993335)
                    composer.q(1849434622)
                    var constrainBlock = composer.M()
                    if (constrainBlock == Composer.Companion.a()) {
                        constrainBlock = ParentEdgesConstraintD
                        composer.F(constrainBlock)
                    }
                    composer.n()
                    val dspContentNode = scope.m(Modifier, startNode, constrainBlock as (Any?) -> Unit)
                    renderEditScrollView(dspContentNode, orchestrator, viewData, composer, 0)
                    // In editing mode the delete dialog is composed next to the edit list on every
                    // pass; whether it shows depends only on this flag.
                    val showDeleteRecentLocationDialog = showDeleteRecentLocationDialog(showDeleteRecentLocationDialogDelegate)
                    composer.q(5004770)
                    // Both dialog callbacks capture orchestrator. Each is rebuilt when
                    // composer.O(orchestrator) is true or nothing is stored yet, and is otherwise
                    // reused.
                    val firstActionChanged = composer.O(orchestrator)
                    var firstAction = composer.M()
                    if (firstActionChanged || firstAction == Composer.Companion.a()) {
                        firstAction = FirstActionCallback(orchestrator)
                        composer.F(firstAction)
                    }
                    composer.n()
                    composer.q(5004770)
                    val secondActionChanged = composer.O(orchestrator)
                    var secondAction = composer.M()
                    if (secondActionChanged || secondAction == Composer.Companion.a()) {
                        secondAction = SecondActionCallback(orchestrator)
                        composer.F(secondAction)
                    }
                    composer.n()
                    deleteLocationPickerAlertDialog(
                        showDeleteRecentLocationDialog,
                        firstAction as Function0<Unit>,
                        secondAction as Function0<Unit>,
                        composer,
                        0,
                    )
                    composer.n()
                }

                else -> {
                    composer.q(-1558955579)
                    composer.q(5004770)
                    // The scroll view's block captures endNode, the reference the sticky buttons
                    // are placed with below, so it is rebuilt whenever endNode is reported
                    // changed.
                    val endNodeChanged = composer.p(endNode)
                    var anchoredBlock = composer.M()
                    if (endNodeChanged || anchoredBlock == Composer.Companion.a()) {
                        anchoredBlock = AnchoredConstraintBlock(endNode)
                        composer.F(anchoredBlock)
                    }
                    composer.n()
                    renderRecentLocationPickerScrollView(
                        scope.m(Modifier, startNode, anchoredBlock as (Any?) -> Unit),
                        orchestrator,
                        viewData,
                        composer,
                        0,
                    )
                    composer.q(1849434622)
                    var topBlock = composer.M()
                    if (topBlock == Composer.Companion.a()) {
                        topBlock = ParentTopConstraintBlock
                        composer.F(topBlock)
                    }
                    composer.n()
                    val isSaveButtonEnabled = isSaveButtonEnabled(isSaveButtonEnabledDelegate)
                    renderStickyButtonsView(
                        scope.m(Modifier, endNode, topBlock as (Any?) -> Unit),
                        orchestrator,
                        isSaveButtonEnabled,
                        composer,
                        0,
                    )
                    composer.n()
                }
            }
            composer.n()
            // The effect also reads start and end, but it is rebuilt only when scope or channel is
            // reported changed.
            val effectInputsChanged = composer.O(scope) or composer.O(channel)
            var effect = composer.M()
            if (effectInputsChanged || effect == Composer.Companion.a()) {
                // While start or end is still null, the snapshot seeds both of them. Once both
                // hold values, every later run sends its snapshot to channel instead.
                effect = {
                    val c = T_2(scope.i().clone())
                    if (start.value != null && end.value != null) {
                        channel.r(c)
                    } else {
                        start.value = c
                        // end gets the same instance c as start, not a second snapshot.
                        end.value = start.value
                    }
                }
                composer.F(effect)
            }
            EffectsKt.j(effect as Function0<Unit>, composer, 0)
            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        } else {
            composer.k()
        }
    }

}
