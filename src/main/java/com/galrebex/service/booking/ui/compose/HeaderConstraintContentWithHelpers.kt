package com.galrebex.service.booking.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Same header layout without the capture channel; changes in helpers trigger onHelpersChanged
 * instead.
 */
class HeaderConstraintContentWithHelpers(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val testTag: String,
    private val icon: Int,
    private val title: String,
    private val subTitle: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.b()) {
            composer.k()
            return
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
        }
        contentTracker.value = Unit
        // Read before k() so the comparison below sees only changes made by this composition.
        val helpersHashBefore = scope.j()
        scope.k()
        composer.q(-1944938565)
        val references = scope.o()
        val startReference = references.a()
        val endReference = references.b()
        val bottomReference = references.c()
        val modifier = Modifier
        // Built once and stored with F; later runs reuse it.
        composer.q(1849434622)
        var iconConstraints = composer.M()
        val composerCompanion = Composer.Companion
        if (iconConstraints === composerCompanion.a()) {
            iconConstraints = ParentEdgesConstraints
            composer.F(iconConstraints)
        }
        composer.n()
        HeaderConstraintContentKt.LeftIconEntry(scope.m(modifier, startReference, iconConstraints as (Any?) -> Unit).withTestTagAsResourceId(testTag + "_icon"), icon, composer, 0)
        composer.q(5004770)
        val startChanged = composer.p(startReference)
        var upperTextConstraints = composer.M()
        // Rebuilt only when startReference changes.
        if (startChanged || upperTextConstraints === composerCompanion.a()) {
            upperTextConstraints = ReferenceStartConstraints(startReference)
            composer.F(upperTextConstraints)
        }
        composer.n()
        HeaderConstraintContentKt.UpperTextEntry(scope.m(modifier, endReference, upperTextConstraints as (Any?) -> Unit).withTestTagAsResourceId(testTag + "_upperText"), title, composer, 0)
        composer.q(-1633490746)
        val referencesChanged = composer.p(endReference) or composer.p(startReference)
        var lowerTextConstraints = composer.M()
        // Rebuilt when either reference changes; end comes first in the arguments.
        if (referencesChanged || lowerTextConstraints === composerCompanion.a()) {
            lowerTextConstraints = BetweenReferencesConstraints(endReference, startReference)
            composer.F(lowerTextConstraints)
        }
        composer.n()
        // Subtitle tag becomes testTag plus "_lowerText", e.g. "header_lowerText".
        HeaderConstraintContentKt.LowerTextEntry(scope.m(modifier, bottomReference, lowerTextConstraints as (Any?) -> Unit).withTestTagAsResourceId(testTag + "_lowerText"), subTitle, composer, 0)
        composer.n()
        // Helpers added or removed during this composition need a new measure pass.
        if (scope.j() != helpersHashBefore) {
            // The effect is keyed on the callback, so the same callback does not restart it.
            EffectsKt.j(onHelpersChanged, composer, 6)
        }
        if (ComposerKt.J()) {
            ComposerKt.R()
        }
    }
}
