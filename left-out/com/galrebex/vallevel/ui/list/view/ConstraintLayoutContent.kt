/*
 * Emits the children of a ConstraintLayout for the trip list: a LazyColumn of trip items and a
 * bottom column that shows either a selection bar or a default bar, joined through two refs on the
 * shared scope. Each run writes contentTracker, marks compositionSource as Content if it is still
 * Unknown, clears the scope and then registers constraints and content in a fixed order. The
 * constraint lambdas, the list builder and the final effect are kept in composer slots and rebuilt
 * only when their inputs change. After the content, a SideEffect hands scope, start, end and
 * channel to ConstraintLayoutEffect.
 */
package com.galrebex.vallevel.ui.list.view

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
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
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.vallevel.ui.list.orchestrator.TripListOrchestrator
import com.galrebex.vallevel.ui.list.viewmapper.TripListViewMapper.TripsListViewData
import com.galrebex.utils.FlowInput
import theme.AppSpacing
import kotlinx.coroutines.channels.Channel

/**
 * Every state and collaborator is captured at construction. The State fields are read inside
 * invoke, so one instance picks up new values on each recomposition without being rebuilt.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any?>,
    private val selectedRange: FlowInput,
    private val selectedCategories: FlowInput,
    private val totalTripNumberAndDistanceDelegate: State<TripsListViewData>,
    private val orchestrator: TripListOrchestrator,
    private val tripDaysDelegate: State<List<TripDayGroup>>,
    private val isInSelectionModeDelegate: State<Boolean>,
    private val bottomSheetHost: TripsListBottomSheetHost,
    private val viewData: TripsListViewData,
    private val selectedTripsCountTextDelegate: State<String>,
    private val isTripSelectedDelegate: State<Boolean>,
    private val tripActionFeedbackContentDelegate: State<TripLocalListActionFeedbackEntity?>,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, `$changed`: Int) {
        // The body runs unless the low two bits of $changed equal 2 and composer.skipping is true. For
        // example, $changed = 6 has low bits 2. When the body is skipped, only composer.skipToGroupEnd() runs.
        if ((`$changed` and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    `$changed`,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
                )
            }
            // This write happens on every run of the body, before any content, so code reading
            // contentTracker sees one write per recomposition. Whether readers are notified for
            // the same Unit value depends on the policy the state was created with.
            contentTracker.setValue(Unit)
            // Only the Unknown value is replaced. Once compositionSource holds Content or any
            // other value, later runs leave it as it is.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // reset() runs before createRefs() and every constrainAs call, so all of them are
            // registered on the scope after it is cleared for this pass.
            this.scope.reset()
            val constraintLayoutScope =
                this.scope
            // This outer replace group spans all emitted content. It closes only after
            // composer.endNode() for the bottom column.
            composer.startReplaceGroup(2067653248)
            // refs.component1() positions the list. refs.component2() is shared by the list's top constraint and the
            // bottom column, which ties the two together.
            val refs = constraintLayoutScope.createRefs()
            val lazyColumnRef = refs.component1()
            val annotationHelperFadeRef = refs.component2()
            val modifierCompanion = Modifier
            composer.startReplaceGroup(5004770)
            // A new TripItemTopConstraint is built on first composition, while the slot still
            // holds Composer.Empty, or when the ref differs from the one stored last time.
            // Otherwise the earlier lambda is reused, so constrainAs receives the same instance.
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
            composer.startReplaceGroup(-1224400529)
            // Each check is a boolean ORed in, so a change in any one of the six inputs rebuilds
            // the builder. For example, if only tripDaysDelegate is a different State object,
            // content is true and a new TripListItemsBuilder replaces the stored one.
            val content =
                composer.changedInstance(selectedRange) or composer.changedInstance(selectedCategories) or composer.changed(totalTripNumberAndDistanceDelegate) or composer.changedInstance(
                    orchestrator
                ) or composer.changed(tripDaysDelegate) or composer.changed(isInSelectionModeDelegate)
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
            // No change check guards this slot. TripItemBottomConstraint is stored on first
            // composition and the same value is returned on every later run.
            var constraintBlock = composer.rememberedValue()
            if (constraintBlock === Composer.Empty) {
                constraintBlock = TripItemBottomConstraint
                composer.updateRememberedValue(constraintBlock)
            }
            composer.endReplaceGroup()
            val buttonHelperModifier2 =
                constraintLayoutScope.constrainAs(buttonHelperModifier, annotationHelperFadeRef, constraintBlock as Function1<Any?, Unit>)
            val columnMeasurePolicy =
                columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap =
                composer.currentCompositionLocalMap
            val modifier = materializeModifier(composer, buttonHelperModifier2)
            val nodeFactory = ComposeUiNode.Constructor
            // The bottom column is emitted as a raw ComposeUiNode: the node is started, created on
            // insertion or reused otherwise, and given its measure policy, locals, key hash and
            // modifier. Then its children are emitted and the node is ended.
            if (composer.applier == null) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updaterComposer = composer
            // Each Updater.set writes its property to the node only when inserting or when the
            // value differs from the one remembered last time.
            Updater<ComposeUiNode>(updaterComposer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(updaterComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when updaterComposer.inserting is true or the stored value
            // differs from compositeKeyHash.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                updaterComposer.updateRememberedValue(compositeKeyHash)
                updaterComposer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(updaterComposer).set(modifier, ComposeUiNode.SetModifier)
            val columnScopeInstance =
                ColumnScopeInstance
            // The two bars sit in separate replace groups with different keys, so toggling
            // selection mode replaces one bar's content with the other's instead of reusing its
            // slots. In selection mode the bar gets the count text and the selected flag;
            // otherwise the default bar gets viewData and the current feedback content.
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
            // Ends must mirror starts: the node closes before the outer replace group that was
            // opened after scope.reset().
            composer.endNode()
            composer.endReplaceGroup()
            val scope: ConstraintLayoutScope =
                this.scope
            val start: MutableState<Any> = this.start
            val end: MutableState<Any?> = this.end
            val channel: Channel<Unit> = this.channel
            // The effect is rebuilt when scope or channel is a different instance. start and end
            // are stored as they stand when the effect is built and are not part of this check.
            val effectChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === Composer.Empty) {
                effect =
                    ConstraintLayoutEffect(scope, start, end, channel)
                composer.updateRememberedValue(effect)
            }
            // SideEffect runs the stored effect after each composition of this body is applied,
            // not while it is composing.
            SideEffect(effect as () -> Unit)
            // traceEventEnd() is behind the same isTraceInProgress() check as traceEventStart() at the start of the body.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // Skipping leaves every slot and node in this group as the previous run left them.
        composer.skipToGroupEnd()
    }
}
