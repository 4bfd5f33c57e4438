/*
 * Content lambda of a ConstraintLayout with three references: the main view (refB), a navigation
 * bar with a close button at top-end (refA), and a sticky view pinned to the bottom (refC). A blur
 * background is added while the sheet is expanded. Each constraint lambda is remembered in the
 * composer and rebuilt only when its input changes. After composition, a side effect snapshots the
 * constraint set: the first snapshot seeds start and end, and later ones go to the channel.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.runtime.SideEffect
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlinx.coroutines.channels.Channel

class SetupLocationComposeViewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewData: TormeVikLocationContract.LocationStateFlows,
    private val orchestrator: TormeVikLocationView,
    private val bottomSheetExpanded: Boolean,
    private val managedEnergyContractDelegate: State<Boolean>
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Returns early only when the composer is skipping and the bit test on changed holds; no
        // trace start was issued, so skipping the trace end is consistent.
        if (changed and 0x3 == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()

            return
        }

        if (isTraceInProgress()) {
            traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")

        }

        // contentTracker is written on every run, but compositionSource becomes Content only while
        // it is still Unknown, so a value set elsewhere is never overwritten.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting the scope before createRefs makes each run create its three references from
        // the same scope state.
        scope.reset()
        composer.startReplaceGroup(-2074534505)
        val refs = scope.createRefs()
        val refA = refs.component1()
        val refB = refs.component2()
        val refC = refs.component3()
        val modifier = Modifier.v3
        composer.startReplaceGroup(5004770)
        // The main view's constraints depend on refC, so CloseButtonConstraints is rebuilt when
        // refC changes or when the remembered slot holds the Composer.a.a() value.
        val changedC = composer.changed(refC)
        var rememberedConstraintC: Any? = composer.rememberedValue()
        if (changedC || rememberedConstraintC === Composer.a.a()) {
            rememberedConstraintC = CloseButtonConstraints(refC)
            composer.updateRememberedValue(rememberedConstraintC)
        }
        val constrainC = rememberedConstraintC as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        // The main view fills from the parent top down to refC's top, so its bottom edge meets the
        // sticky view.
        placeSetupLocationMainView(
            with(scope) { modifier.constrainAs(refB, constrainC) },
            viewData,
            orchestrator,
            readBottomSheetOpen(managedEnergyContractDelegate),
            composer,
            0
        )

        composer.startReplaceGroup(1849434622)
        var rememberedConstraintA: Any? = composer.rememberedValue()
        // TopCornerConstraints is a stateless object, so it is remembered without any key.
        if (rememberedConstraintA === Composer.a.a()) {
            rememberedConstraintA = TopCornerConstraints
            composer.updateRememberedValue(rememberedConstraintA)
        }
        val constrainA = rememberedConstraintA as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        val closeModifier = withTestTagAsResourceId(
            with(scope) { modifier.constrainAs(refA, constrainA) },
            "close_button"
        )

        VolvoNavigationBar(
            closeModifier,
            false,
            null,
            null,
            listOf(
                NavigationButton.Companion.closeIconFactory().invoke(
                    run {
                        composer.startReplaceGroup(5004770)
                        // The action is rebuilt when the orchestrator instance changes, so the
                        // close button calls refresh on the current orchestrator.
                        val changedOrchestrator = composer.changedInstance(orchestrator)
                        var rememberedDismiss: Any? = composer.rememberedValue()
                        if (changedOrchestrator || rememberedDismiss === Composer.a.a()) {
                            rememberedDismiss = DismissAction(orchestrator)
                            composer.updateRememberedValue(rememberedDismiss)
                        }
                        val dismiss = rememberedDismiss as Function0<Unit>
                        composer.endReplaceGroup()
                        dismiss
                    }
                )
            ),
            null,
            null,
            composer,
            0x0,
            110
        )

        composer.startReplaceGroup(-66885121)
        // The blur background exists only while bottomSheetExpanded is true; its own group keeps
        // this optional call from shifting the groups after it.
        if (bottomSheetExpanded) {
            composeBottomSheetBlurBackground(
                withTestTagAsResourceId(modifier, "bottom_sheet_blur_background"),
                composer,
                0x0
            )

        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1849434622)

        var rememberedConstraintBottom: Any? = composer.rememberedValue()
        if (rememberedConstraintBottom === Composer.a.a()) {
            rememberedConstraintBottom = BottomSheetConstraints
            composer.updateRememberedValue(rememberedConstraintBottom)
        }
        val constrainBottom = rememberedConstraintBottom as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        placeSetupLocationStickyView(
            with(scope) { modifier.constrainAs(refC, constrainBottom) },
            viewData,
            orchestrator,
            readBottomSheetOpen(managedEnergyContractDelegate),
            composer,
            0
        )

        composer.endReplaceGroup()
        // The effect is rebuilt when the scope or channel instance changes, so it snapshots the
        // current scope and sends to the current channel.
        val changedScopeChannel = composer.changedInstance(scope) or composer.changedInstance(channel)
        var rememberedEffect: Any? = composer.rememberedValue()
        if (changedScopeChannel || rememberedEffect === Composer.a.a()) {

            // Seeds start/end with the first constraint set, later ones are sent to the channel
            val effectAction: () -> Unit = {
                val tracked = RawConstraintSet(scope.containerObject.clone())

                if (start.value != null && end.value != null) {

                    // Example: the first run finds start null, so start and end both become
                    // snapshot one; the next run finds both set and offers snapshot two without
                    // suspending.
                    channel.trySend(tracked)
                } else {

                    start.value = tracked
                    end.value = start.value
                }
            }
            rememberedEffect = effectAction
            composer.updateRememberedValue(rememberedEffect)

        }

        // SideEffect runs the action after each successful composition, so the snapshot holds the
        // constraints applied in this pass.
        SideEffect(rememberedEffect as Function0<Unit>)
        if (isTraceInProgress()) {
            traceEventEnd()

        }
    }

}
