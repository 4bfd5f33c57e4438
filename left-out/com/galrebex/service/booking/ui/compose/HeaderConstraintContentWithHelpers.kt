/*
 * Builds the same three-entry header inside a ConstraintLayout as HeaderConstraintContent, with
 * the same remembered constraints and test tags, but with no composition source or constraint
 * capture. Instead it records the scope's helper hash before resetting the scope and compares it
 * after the entries are constrained. A difference schedules onHelpersChanged as a SideEffect, so
 * the callback runs only after this composition is applied.
 */
package com.galrebex.service.booking.ui.compose

import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.torravan.utils.withTestTagAsResourceId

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
        // When the caller reports unchanged inputs (changed and 3 equals 2) and the composer is
        // skipping, the previous output is kept and the helper check below is skipped too.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
        }
        contentTracker.value = Unit
        // Read before reset so the comparison is against the previous pass's helpers. For example,
        // a hash of 5 before and 5 after schedules nothing, while 5 then 7 schedules the callback.
        val helpersHashBefore = scope.helpersHashCode
        scope.reset()
        composer.startReplaceGroup(-1944938565)
        val references = scope.createRefs()
        val startReference = references.component1()
        val endReference = references.component2()
        val bottomReference = references.component3()
        val modifier = Modifier
        composer.startReplaceGroup(1849434622)
        var iconConstraints = composer.rememberedValue()
        val composerCompanion = Composer.Companion
        if (iconConstraints === Composer.Empty) {
            iconConstraints = ParentEdgesConstraints
            composer.updateRememberedValue(iconConstraints)
        }
        composer.endReplaceGroup()
        HeaderConstraintContentKt.LeftIconEntry(with(scope) { modifier.constrainAs(startReference, iconConstraints as (Any?) -> Unit) }.withTestTagAsResourceId(testTag + "_icon"), icon, composer, 0)
        composer.startReplaceGroup(5004770)
        val startChanged = composer.changed(startReference)
        var upperTextConstraints = composer.rememberedValue()
        if (startChanged || upperTextConstraints === Composer.Empty) {
            upperTextConstraints = ReferenceStartConstraints(startReference)
            composer.updateRememberedValue(upperTextConstraints)
        }
        composer.endReplaceGroup()
        HeaderConstraintContentKt.UpperTextEntry(with(scope) { modifier.constrainAs(endReference, upperTextConstraints as (Any?) -> Unit) }.withTestTagAsResourceId(testTag + "_upperText"), title, composer, 0)
        composer.startReplaceGroup(-1633490746)
        // Non-short-circuit or keeps both changed calls running on every pass.
        val referencesChanged = composer.changed(endReference) or composer.changed(startReference)
        var lowerTextConstraints = composer.rememberedValue()
        if (referencesChanged || lowerTextConstraints === Composer.Empty) {
            lowerTextConstraints = BetweenReferencesConstraints(endReference, startReference)
            composer.updateRememberedValue(lowerTextConstraints)
        }
        composer.endReplaceGroup()
        HeaderConstraintContentKt.LowerTextEntry(with(scope) { modifier.constrainAs(bottomReference, lowerTextConstraints as (Any?) -> Unit) }.withTestTagAsResourceId(testTag + "_lowerText"), subTitle, composer, 0)
        composer.endReplaceGroup()
        // Helpers added or removed during this composition need a new measure pass.
        if (scope.helpersHashCode != helpersHashBefore) {
            // Registered only in passes where the hash moved; a pass with an unchanged hash
            // registers no effect.
            SideEffect(onHelpersChanged)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
