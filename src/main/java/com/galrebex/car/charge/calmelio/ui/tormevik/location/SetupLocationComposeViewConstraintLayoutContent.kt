package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.h0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.T_2
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.volvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlinx.coroutines.channels.i_2

/**
 * Content lambda of a ConstraintLayout: it places the main view, close bar, optional blur and
 * sticky view, then passes the resulting constraint set to start/end or the channel.
 */
class SetupLocationComposeViewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: h0_2,
    private val scope: ConstraintLayoutScope,
    private val channel: i_2,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val viewData: TormeVikLocationContract.LocationStateFlows,
    private val orchestrator: TormeVikLocationView,
    private val bottomSheetExpanded: Boolean,
    private val managedEnergyContractDelegate: State<Boolean>
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips only when the flags under mask 0x3 equal 0x2 and the composer allows skipping;
        // then the previous output is kept and nothing below runs.
        if (changed and 0x3 == 0x2 && composer.b()) {
            composer.k()

            return
        }

        if (ComposerKt.J()) {
            ComposerKt.S(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")

        }

        contentTracker.value = Unit
        // Only the first run moves compositionSource from Unknown to Content; later values are
        // left as they are.
        if (compositionSource.a() == CompositionSource.Unknown) {
            compositionSource.b(CompositionSource.Content)
        }
        scope.k()
        composer.q(-2074534505)
        val refs = scope.o()
        val refA = refs.a()
        val refB = refs.b()
        val refC = refs.c()
        val modifier = Modifier.v3
        composer.q(5004770)
        // These constraints take refC as their anchor, so they are rebuilt when refC changes and
        // reused otherwise.
        val changedC = composer.p(refC)
        var rememberedConstraintC: Any? = composer.M()
        if (changedC || rememberedConstraintC === Composer.a.a()) {
            rememberedConstraintC = CloseButtonConstraints(refC)
            composer.F(rememberedConstraintC)
        }
        val constrainC = rememberedConstraintC as Function1<ConstrainScope, Unit>
        composer.n()
        // The main view sits at refB, with constraints that reference refC, so its position
        // follows the sticky view placed at refC.
        placeSetupLocationMainView(
            scope.m(modifier, refB, constrainC),
            viewData,
            orchestrator,
            readBottomSheetOpen(managedEnergyContractDelegate),
            composer,
            0
        )

        composer.q(1849434622)
        var rememberedConstraintA: Any? = composer.M()
        // TopCornerConstraints has no inputs, so it is remembered once with no change key.
        if (rememberedConstraintA === Composer.a.a()) {
            rememberedConstraintA = TopCornerConstraints
            composer.F(rememberedConstraintA)
        }
        val constrainA = rememberedConstraintA as Function1<ConstrainScope, Unit>
        composer.n()
        val closeModifier = withTestTagAsResourceId(
            scope.m(modifier, refA, constrainA),
            "close_button"
        )

        volvoNavigationBar(
            closeModifier,
            false,
            null,
            null,
            kotlin.collections.i_2.h(
                NavigationButton.Companion.closeIconFactory().invoke(
                    run {
                        // DismissAction is rebuilt only when orchestrator changes, so the close
                        // icon keeps the same callback across recompositions.
                        composer.q(5004770)
                        val changedOrchestrator = composer.O(orchestrator)
                        var rememberedDismiss: Any? = composer.M()
                        if (changedOrchestrator || rememberedDismiss === Composer.a.a()) {
                            rememberedDismiss = DismissAction(orchestrator)
                            composer.F(rememberedDismiss)
                        }
                        val dismiss = rememberedDismiss as Function0<Unit>
                        composer.n()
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

        composer.q(-66885121)
        // The group around this branch keeps slot positions the same whether or not the blur is
        // emitted.
        if (bottomSheetExpanded) {
            composeBottomSheetBlurBackground(
                withTestTagAsResourceId(modifier, "bottom_sheet_blur_background"),
                composer,
                0x0
            )

        }
        composer.n()

        composer.q(1849434622)

        var rememberedConstraintBottom: Any? = composer.M()
        if (rememberedConstraintBottom === Composer.a.a()) {
            rememberedConstraintBottom = BottomSheetConstraints
            composer.F(rememberedConstraintBottom)
        }
        val constrainBottom = rememberedConstraintBottom as Function1<ConstrainScope, Unit>
        composer.n()
        placeSetupLocationStickyView(
            scope.m(modifier, refC, constrainBottom),
            viewData,
            orchestrator,
            readBottomSheetOpen(managedEnergyContractDelegate),
            composer,
            0
        )

        composer.n()
        // The effect is rebuilt when either scope or channel changes, so it never sends to a stale
        // channel.
        val changedScopeChannel = composer.O(scope) or composer.O(channel)
        var rememberedEffect: Any? = composer.M()
        if (changedScopeChannel || rememberedEffect === Composer.a.a()) {

            // Seeds start/end with the first constraint set, later ones are sent to the channel
            val effectAction: () -> Unit = {
                val tracked = T_2(scope.i().clone())

                if (start.value != null && end.value != null) {

                    channel.r(tracked)
                } else {

                    // end is given the same value as start, so both hold one constraint set until
                    // later ones arrive on the channel.
                    start.value = tracked
                    end.value = start.value
                }
            }
            rememberedEffect = effectAction
            composer.F(rememberedEffect)

        }

        // Registered after every child is placed, so scope.i() already holds all the constrain
        // calls made above.
        EffectsKt.j(rememberedEffect as Function0<Unit>, composer, 0x0)
        if (ComposerKt.J()) {
            ComposerKt.R()

        }
    }

}
