package com.galrebex.vallevel.ui.list.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.e_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.vallevel.ui.list.orchestrator.TripListOrchestrator
import com.galrebex.vallevel.ui.list.viewmapper.TripListViewMapper.TripsListViewData
import com.galrebex.utils.FlowInput
import designsystem.AppSpacing

/**
 * Same layout as ConstraintLayoutContent, but without compositionSource or the start/end effect.
 * Instead, it compares scope.j() before and after the content and reacts through onHelpersChanged.
 */
class ConstraintLayoutContentWithHelpers(
    private val contentTracker: e0_2<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val selectedRange: FlowInput,
    private val selectedCategories: FlowInput,
    private val totalTripNumberAndDistanceDelegate: e1_2<TripsListViewData>,
    private val orchestrator: TripListOrchestrator,
    private val tripDaysDelegate: e1_2<List<TripDayGroup>>,
    private val isInSelectionModeDelegate: e1_2<Boolean>,
    private val bottomSheetHost: TripsListBottomSheetHost,
    private val viewData: TripsListViewData,
    private val selectedTripsCountTextDelegate: e1_2<String?>,
    private val isTripSelectedDelegate: e1_2<Boolean>,
    private val tripActionFeedbackContentDelegate: e1_2<TripLocalListActionFeedbackEntity?>,
) : Function2<i_2, Int, Unit> {

    override operator fun invoke(composer: i_2, `$changed`: Int) {
        // The body runs unless the low two bits of $changed equal 2 and composer.c() is true. When
        // it is skipped, only composer.n() runs.
        if ((`$changed` and 3) != 2 || !composer.c()) {
            if (k_2.M()) {
                k_2.U(
                    1200550679,
                    `$changed`,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)",
                )
            }
            contentTracker.setValue(Unit)
            // Read before scope.k(), so the final comparison is against the count from before this
            // run's content was emitted.
            val helperCountBeforeContent =
                this.scope.j()
            this.scope.k()
            val constraintLayoutScope =
                this.scope
            composer.t(2067653248)
            val refs = constraintLayoutScope.q()
            val lazyColumnRef = refs.a()
            val annotationHelperFadeRef = refs.b()
            val modifierCompanion = androidx.compose.ui.k_2.s3
            composer.t(5004770)
            // The top constraint is rebuilt only when refChanged is true or the stored value is
            // the i_2.a.a() marker. Otherwise, the instance built for the same ref is reused.
            val refChanged = composer.s(annotationHelperFadeRef)
            var topConstraint = composer.Q()
            if (refChanged || topConstraint === i_2.a.a()) {
                topConstraint = TripItemTopConstraint(annotationHelperFadeRef)
                composer.J(topConstraint)
            }
            composer.q()
            val lazyColumnModifier =
                constraintLayoutScope.o(
                    modifierCompanion,
                    lazyColumnRef,
                    topConstraint as Function1<Any?, Unit>,
                )
            composer.t(-1224400529)
            // `or` evaluates all six checks even after one returns true. bottomSheetHost is passed
            // to the builder but not checked, so changing only it keeps the stored listContent.
            val content =
                composer.S(selectedRange) or
                        composer.S(selectedCategories) or
                        composer.s(totalTripNumberAndDistanceDelegate) or
                        composer.S(orchestrator) or
                        composer.s(tripDaysDelegate) or
                        composer.s(isInSelectionModeDelegate)
            var listContent = composer.Q()
            if (content || listContent === i_2.a.a()) {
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
                composer.J(listContent)
            }
            composer.q()
            LazyDslKt.b(
                lazyColumnModifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                listContent as Function1<Any?, Unit>,
                composer,
                0,
                510,
            )
            val buttonHelperModifier =
                PaddingKt.i(
                    SizeKt.h(modifierCompanion, 0.0f, 1, null),
                    AppSpacing.Companion.current().screenPadding(),
                )
            composer.t(1849434622)
            var changed2 = composer.Q()
            // TripItemBottomConstraint has no inputs, so it is stored once and reused afterwards.
            if (changed2 === i_2.a.a()) {
                changed2 = TripItemBottomConstraint
                composer.J(changed2)
            }
            composer.q()
            val buttonHelperModifier2 =
                constraintLayoutScope.o(buttonHelperModifier, annotationHelperFadeRef, changed2 as Function1<Any?, Unit>)
            val columnMeasurePolicy =
                j_2.a(Arrangement.a.h(), e_2.a.g(), composer, 48)
            val compositeKeyHash = f_2.a(composer, 0)
            val localMap =
                composer.g()
            val modifier = ComposedModifierKt.e(composer, buttonHelperModifier2)
            val nodeFactory = ComposeUiNode.x3.a()
            if (composer.E() == null) {
                f_2.c()
            }
            composer.l()
            if (composer.C()) {
                composer.X(nodeFactory)
            } else {
                composer.h()
            }
            val updaterComposer = Updater.a(composer)
            Updater.c(updaterComposer, columnMeasurePolicy, ComposeUiNode.x3.e())
            Updater.c(updaterComposer, localMap, ComposeUiNode.x3.g())
            val setCompositeKeyHash = ComposeUiNode.x3.b()
            // The key hash is rewritten only when updaterComposer.C() is true or the stored hash
            // differs.
            if (updaterComposer.C() || updaterComposer.Q() != compositeKeyHash) {
                updaterComposer.J(compositeKeyHash)
                updaterComposer.d(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updaterComposer, modifier, ComposeUiNode.x3.f())
            val columnScopeInstance =
                l_2.a
            // The bar shown depends on isInSelectionModeDelegate. Here the count text may be null,
            // unlike in ConstraintLayoutContent.
            if (
                readSelectionMode(
                    isInSelectionModeDelegate = isInSelectionModeDelegate
                )
            ) {
                composer.t(-2037227317)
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
                composer.q()
            } else {
                composer.t(-2036934894)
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
                composer.q()
            }
            composer.j()
            composer.q()
            // Read after the bottom column is closed, so helpers added by any child are counted.
            val helperCountAfterContent =
                this.scope.j()
            // For example, 2 before and 3 after registers onHelpersChanged through EffectsKt.j.
            // Equal counts register nothing on this run.
            if (
                helperCountAfterContent != helperCountBeforeContent
            ) {
                EffectsKt.j(this.onHelpersChanged, composer, 6)
            }
            // Ends the trace only under the same k_2.M() check used to start it.
            if (k_2.M()) {
                k_2.T()
                return
            }
            return
        }
        composer.n()
    }
}
