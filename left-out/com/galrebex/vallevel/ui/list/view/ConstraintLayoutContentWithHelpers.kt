/*
 * Emits the trip list's ConstraintLayout children, a LazyColumn and a bottom column with a
 * mode-dependent bar, joined through two refs on the shared scope. Each run writes contentTracker,
 * clears the scope and registers constraints and content in a fixed order. The constraint lambdas
 * and the list builder are kept in composer slots, so they are rebuilt only when their inputs
 * change. Once the content is emitted, scope.helpersHashCode is read again, and a difference from
 * the value taken before reset() schedules onHelpersChanged as a SideEffect.
 */
package com.galrebex.vallevel.ui.list.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.SideEffect
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.vallevel.ui.list.orchestrator.TripListOrchestrator
import com.galrebex.vallevel.ui.list.viewmapper.TripListViewMapper.TripsListViewData
import com.galrebex.utils.FlowInput
import theme.AppSpacing

/**
 * Same layout as ConstraintLayoutContent, but without compositionSource or the start/end effect.
 * Instead, it compares scope.helpersHashCode before and after the content and reacts through onHelpersChanged.
 */
class ConstraintLayoutContentWithHelpers(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val selectedRange: FlowInput,
    private val selectedCategories: FlowInput,
    private val totalTripNumberAndDistanceDelegate: State<TripsListViewData>,
    private val orchestrator: TripListOrchestrator,
    private val tripDaysDelegate: State<List<TripDayGroup>>,
    private val isInSelectionModeDelegate: State<Boolean>,
    private val bottomSheetHost: TripsListBottomSheetHost,
    private val viewData: TripsListViewData,
    private val selectedTripsCountTextDelegate: State<String?>,
    private val isTripSelectedDelegate: State<Boolean>,
    private val tripActionFeedbackContentDelegate: State<TripLocalListActionFeedbackEntity?>,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, `$changed`: Int) {
        // The body runs unless the low two bits of $changed equal 2 and composer.skipping is true. When
        // it is skipped, only composer.skipToGroupEnd() runs.
        if ((`$changed` and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    `$changed`,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)",
                )
            }
            // This write happens on each run ahead of any content, so readers of contentTracker
            // can observe that this block recomposed, subject to the state's equality policy.
            contentTracker.setValue(Unit)
            // Read before scope.reset(), so the final comparison is against the count from before this
            // run's content was emitted.
            val helperCountBeforeContent =
                this.scope.helpersHashCode
            // reset() comes before createRefs() and all constrainAs calls, so this pass's refs and
            // constraints are registered on a freshly cleared scope.
            this.scope.reset()
            val constraintLayoutScope =
                this.scope
            composer.startReplaceGroup(2067653248)
            // The first ref positions the list. The second is both the list's top anchor and the
            // bottom column's own ref, which links the two.
            val refs = constraintLayoutScope.createRefs()
            val lazyColumnRef = refs.component1()
            val annotationHelperFadeRef = refs.component2()
            val modifierCompanion = Modifier
            composer.startReplaceGroup(5004770)
            // The top constraint is rebuilt only when refChanged is true or the stored value is
            // the Composer.Empty marker. Otherwise, the instance built for the same ref is reused.
            val refChanged = composer.changed(annotationHelperFadeRef)
            var topConstraint = composer.rememberedValue()
            if (refChanged || topConstraint === Composer.Empty) {
                topConstraint = TripItemTopConstraint(annotationHelperFadeRef)
                composer.updateRememberedValue(topConstraint)
            }
            composer.endReplaceGroup()
            val lazyColumnModifier =
                constraintLayoutScope.constrainAs(
                    modifierCompanion,
                    lazyColumnRef,
                    topConstraint as Function1<Any?, Unit>,
                )
            // Any one of the six checks being true rebuilds the builder. For example, a new
            // orchestrator instance with the same delegates makes content true and replaces the
            // stored TripListItemsBuilder. If all six are unchanged, the stored builder is passed
            // to LazyColumn again.
            composer.startReplaceGroup(-1224400529)
            val content =
                composer.changedInstance(selectedRange) or
                        composer.changedInstance(selectedCategories) or
                        composer.changed(totalTripNumberAndDistanceDelegate) or
                        composer.changedInstance(orchestrator) or
                        composer.changed(tripDaysDelegate) or
                        composer.changed(isInSelectionModeDelegate)
            var listContent = composer.rememberedValue()
            if (content || listContent === Composer.Empty) {
                listContent =
                    TripListItemsBuilder(
                        selectedRange,
                        bottomSheetHost,
                        selectedCategories,
                        totalTripNumberAndDistanceDelegate,
                        orchestrator,
                        tripDaysDelegate,
                        isInSelectionModeDelegate,
                    )
                composer.updateRememberedValue(listContent)
            }
            composer.endReplaceGroup()
            LazyColumn(modifier = lazyColumnModifier, content = listContent as Function1<Any?, Unit>)
            val buttonHelperModifier =
                modifierCompanion.fillMaxWidth().padding(AppSpacing.Companion.current().screenPadding())
            composer.startReplaceGroup(1849434622)
            // This value is stored once on first composition with no change check, so every later
            // run reuses TripItemBottomConstraint from the slot.
            var changed2 = composer.rememberedValue()
            if (changed2 === Composer.Empty) {
                changed2 = TripItemBottomConstraint
                composer.updateRememberedValue(changed2)
            }
            composer.endReplaceGroup()
            val buttonHelperModifier2 =
                constraintLayoutScope.constrainAs(buttonHelperModifier, annotationHelperFadeRef, changed2 as Function1<Any?, Unit>)
            // The bottom column stacks its children from the top, centered horizontally.
            val columnMeasurePolicy =
                columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap =
                composer.currentCompositionLocalMap
            val modifier = materializeModifier(composer, buttonHelperModifier2)
            val nodeFactory = ComposeUiNode.Constructor
            // An applier must be present before a node can be emitted; invalidApplier() is called
            // when it is missing.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition of this node, inserting is true and a new ComposeUiNode is
            // created. On later runs the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updaterComposer = composer
            // Updater.set applies each property only on insertion or when its value differs from
            // the last one set, so an unchanged policy, locals or modifier causes no node writes.
            Updater<ComposeUiNode>(updaterComposer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(updaterComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is rewritten only when updaterComposer.inserting is true or the stored hash
            // differs.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                updaterComposer.updateRememberedValue(compositeKeyHash)
                updaterComposer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(updaterComposer).set(modifier, ComposeUiNode.SetModifier)
            val columnScopeInstance =
                ColumnScopeInstance
            // Selection mode picks between two bars held in differently keyed replace groups, so
            // switching modes swaps the group contents rather than sharing slots. The selection
            // bar reads the count text and the selected flag; the default bar reads viewData and
            // the feedback content.
            if (
                readSelectionMode(
                    isInSelectionModeDelegate = isInSelectionModeDelegate
                )
            ) {
                composer.startReplaceGroup(-2037227317)
                CarCalneToNavigation.SelectionModeBar(
                    readTripList(
                        selectedTripsCountTextDelegate = selectedTripsCountTextDelegate
                    ),
                    readLoading(
                        isTripSelectedDelegate = isTripSelectedDelegate
                    ),
                    this.orchestrator,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2036934894)
                val tripsListViewData =
                    viewData
                TripsListFeedbackSheet.DefaultBottomBar(
                    tripsListViewData,
                    readTripFilter(
                        tripActionFeedbackContentDelegate = tripActionFeedbackContentDelegate
                    ),
                    bottomSheetHost,
                    this.orchestrator,
                    composer,
                    384,
                )
                composer.endReplaceGroup()
            }
            // The node is closed first, then the outer replace group, matching the order in which
            // they were started.
            composer.endNode()
            composer.endReplaceGroup()
            // This value is read only after all constraints are registered, so it reflects this
            // pass's helpers. For example, a before value of 3 and an after value of 3 schedule
            // nothing, while 3 and 4 make SideEffect run onHelpersChanged after this composition
            // is applied.
            val helperCountAfterContent =
                this.scope.helpersHashCode
            if (
                helperCountAfterContent != helperCountBeforeContent
            ) {
                SideEffect(this.onHelpersChanged)
            }
            // Ends the trace only under the same isTraceInProgress() check used to start it.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // A skipped run keeps every slot, node and stored lambda from the previous run.
        composer.skipToGroupEnd()
    }
}
