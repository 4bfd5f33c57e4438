package com.galrebex.service.booking.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.h0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.T_2
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlinx.coroutines.channels.i_2

class HeaderConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: h0_2,
    private val scope: ConstraintLayoutScope,
    private val channel: i_2<T_2>,
    private val start: MutableState<T_2?>,
    private val end: MutableState<T_2?>,
    private val testTag: String,
    private val icon: Int,
    private val title: String,
    private val subTitle: String,
) : (Composer, Int) -> Unit {
    /**
     * Draws icon, title and subtitle inside the constraint-layout scope and registers an effect
     * that captures the resulting constraints.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two change bits equal 2 and b() reports true, only k() runs, so
        // contentTracker is not written.
        if (changed and 3 == 2 && composer.b()) {
            composer.k()
            return
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        // Written on every full run, including when the value is already Unit.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source set earlier is kept.
        if (compositionSource.a() == CompositionSource.Unknown) {
            compositionSource.b(CompositionSource.Content)
        }
        scope.k()
        // Closed by the last n() below, after LowerTextEntry.
        composer.q(-1944938565)
        val references = scope.o()
        val startReference = references.a()
        val endReference = references.b()
        val bottomReference = references.c()
        val modifier = Modifier
        composer.q(1849434622)
        // Built once and stored with F; later runs reuse the stored value from M.
        var iconConstraints = composer.M()
        val composerCompanion = Composer.Companion
        if (iconConstraints === composerCompanion.a()) {
            iconConstraints = ParentEdgesConstraints
            composer.F(iconConstraints)
        }
        composer.n()
        // Test tags get a suffix, e.g. testTag "header" gives "header_icon".
        HeaderConstraintContentKt.LeftIconEntry(scope.m(modifier, startReference, iconConstraints as (Any?) -> Unit).withTestTagAsResourceId(testTag + "_icon"), icon, composer, 0)
        composer.q(5004770)
        val startChanged = composer.p(startReference)
        var upperTextConstraints = composer.M()
        // Rebuilt only when startReference changes, so the title stays anchored to the current
        // icon reference.
        if (startChanged || upperTextConstraints === composerCompanion.a()) {
            upperTextConstraints = ReferenceStartConstraints(startReference)
            composer.F(upperTextConstraints)
        }
        composer.n()
        HeaderConstraintContentKt.UpperTextEntry(scope.m(modifier, endReference, upperTextConstraints as (Any?) -> Unit).withTestTagAsResourceId(testTag + "_upperText"), title, composer, 0)
        composer.q(-1633490746)
        val referencesChanged = composer.p(endReference) or composer.p(startReference)
        var lowerTextConstraints = composer.M()
        if (referencesChanged || lowerTextConstraints === composerCompanion.a()) {
            // End reference comes first here; swapping the arguments changes which edges the
            // subtitle is placed between.
            lowerTextConstraints = BetweenReferencesConstraints(endReference, startReference)
            composer.F(lowerTextConstraints)
        }
        composer.n()
        HeaderConstraintContentKt.LowerTextEntry(scope.m(modifier, bottomReference, lowerTextConstraints as (Any?) -> Unit).withTestTagAsResourceId(testTag + "_lowerText"), subTitle, composer, 0)
        composer.n()
        // Only scope and channel are checked, so new start or end states alone keep the earlier
        // capture action.
        val effectInputsChanged = composer.O(scope) or composer.O(channel)
        var captureAction = composer.M()
        if (effectInputsChanged || captureAction === composerCompanion.a()) {
            captureAction = HeaderConstraintCaptureAction(
                scope,
                start,
                end,
                channel
            )
            composer.F(captureAction)
        }
        EffectsKt.j(captureAction as () -> Unit, composer, 0)
        if (ComposerKt.J()) {
            ComposerKt.R()
        }
    }
}
