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
import androidx.compose.runtime.k_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.e_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.j0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.vallevel.ui.list.orchestrator.TripListOrchestrator
import com.galrebex.vallevel.ui.list.viewmapper.TripListViewMapper.TripsListViewData
import com.galrebex.utils.FlowInput
import designsystem.AppSpacing
import kotlinx.coroutines.channels.i_2

/**
 * Body of the trip list layout: a lazy list and a bottom bar column placed through two refs from
 * scope, followed by an effect built from scope, start, end and channel.
 */
class ConstraintLayoutContent(
    private val contentTracker: e0_2<Unit>,
    private val compositionSource: j0_2<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: i_2<Unit>,
    private val start: e0_2<Any>,
    private val end: e0_2<Any?>,
    private val selectedRange: FlowInput,
    private val selectedCategories: FlowInput,
    private val totalTripNumberAndDistanceDelegate: e1_2<TripsListViewData>,
    private val orchestrator: TripListOrchestrator,
    private val tripDaysDelegate: e1_2<List<TripDayGroup>>,
    private val isInSelectionModeDelegate: e1_2<Boolean>,
    private val bottomSheetHost: TripsListBottomSheetHost,
    private val viewData: TripsListViewData,
    private val selectedTripsCountTextDelegate: e1_2<String>,
    private val isTripSelectedDelegate: e1_2<Boolean>,
    private val tripActionFeedbackContentDelegate: e1_2<TripLocalListActionFeedbackEntity?>,
) : Function2<androidx.compose.runtime.i_2, Int, Unit> {

    override operator fun invoke(composer: androidx.compose.runtime.i_2, `$changed`: Int) {
        // The body runs unless the low two bits of $changed equal 2 and composer.c() is true. For
        // example, $changed = 6 has low bits 2. When the body is skipped, only composer.n() runs.
        if ((`$changed` and 3) != 2 || !composer.c()) {
            if (k_2.M()) {
                k_2.U(
                    -74958949,
                    `$changed`,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
                )
            }
            // Written on every run of the body, before any ref is taken from scope.
            contentTracker.setValue(Unit)
            // Moves the source from Unknown to Content once. Any other value already set is kept.
            if (compositionSource.a() === CompositionSource.Unknown) {
                compositionSource.b(CompositionSource.Content)
            }
            this.scope.k()
            val constraintLayoutScope =
                this.scope
            composer.t(2067653248)
            // refs.a() positions the list. refs.b() is shared by the list's top constraint and the
            // bottom column, which ties the two together.
            val refs = constraintLayoutScope.q()
            val lazyColumnRef = refs.a()
            val annotationHelperFadeRef = refs.b()
            val modifierCompanion = androidx.compose.ui.k_2.s3
            composer.t(5004770)
            val refChanged = composer.s(annotationHelperFadeRef)
            var topConstraint = composer.Q()
            // TripItemTopConstraint is rebuilt only when refChanged is true or the stored value is
            // the i_2.a.a() marker. Otherwise the stored instance, built for the same ref, is
            // reused.
            if (refChanged || topConstraint === androidx.compose.runtime.i_2.a.a()) {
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
            // All six checks run on every pass because `or` does not short-circuit.
            // bottomSheetHost also goes into TripListItemsBuilder but is not checked, so a change
            // to it alone keeps the stored listContent.
            val content =
                composer.S(selectedRange) or composer.S(selectedCategories) or composer.s(totalTripNumberAndDistanceDelegate) or composer.S(
                    orchestrator
                ) or composer.s(tripDaysDelegate) or composer.s(isInSelectionModeDelegate)
            var listContent = composer.Q()
            if (content || listContent === androidx.compose.runtime.i_2.a.a()) {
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
            var constraintBlock = composer.Q()
            // TripItemBottomConstraint takes no inputs to check, so it is stored once and reused
            // on every later run.
            if (constraintBlock === androidx.compose.runtime.i_2.a.a()) {
                constraintBlock = TripItemBottomConstraint
                composer.J(constraintBlock)
            }
            composer.q()
            val buttonHelperModifier2 =
                constraintLayoutScope.o(buttonHelperModifier, annotationHelperFadeRef, constraintBlock as Function1<Any?, Unit>)
            val columnMeasurePolicy =
                j_2.a(Arrangement.a.h(), e_2.a.g(), composer, 48)
            val compositeKeyHash = f_2.a(composer, 0)
            val localMap =
                composer.g()
            val modifier = ComposedModifierKt.e(composer, buttonHelperModifier2)
            val nodeFactory = ComposeUiNode.x3.a()
            if (composer.E() == null) f_2.c()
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
            // The key hash is written only when updaterComposer.C() is true or the stored value
            // differs from compositeKeyHash.
            if (updaterComposer.C() || updaterComposer.Q() != compositeKeyHash) {
                updaterComposer.J(compositeKeyHash)
                updaterComposer.d(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.c(updaterComposer, modifier, ComposeUiNode.x3.f())
            val columnScopeInstance =
                l_2.a
            // In selection mode, SelectionModeBar gets the count text and the selection flag.
            // Otherwise, DefaultBottomBar gets viewData, the feedback entity and bottomSheetHost.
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
            val scope: ConstraintLayoutScope =
                this.scope
            val start: e0_2<Any> = this.start
            val end: e0_2<Any?> = this.end
            val channel: i_2<Unit> = this.channel
            // Only scope and channel are checked. New start or end states alone keep the stored
            // ConstraintLayoutEffect with the references it was first built with.
            val effectChanged = composer.S(scope) or composer.S(channel)
            var effect = composer.Q()
            if (effectChanged || effect === androidx.compose.runtime.i_2.a.a()) {
                effect =
                    ConstraintLayoutEffect(scope, start, end, channel)
                composer.J(effect)
            }
            EffectsKt.j(effect as () -> Unit, composer, 0)
            // k_2.T() is behind the same k_2.M() check as k_2.U() at the start of the body.
            if (k_2.M()) {
                k_2.T()
                return
            }
            return
        }
        composer.n()
    }
}
