/*
 * Builds the body of a ConstraintLayout that shows a header made of a left icon, an upper text and
 * a lower text, each tagged with testTag plus a suffix. Each pass marks the content tracker,
 * resets the shared scope, creates three references and constrains each entry with a remembered
 * constraint lambda. Each lambda is rebuilt only when the references it depends on change. After
 * composition a SideEffect runs HeaderConstraintCaptureAction on the same scope, start, end and
 * channel, so those objects are shared between the two classes.
 */
package com.galrebex.service.booking.ui.compose

import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlinx.coroutines.channels.Channel

class HeaderConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val testTag: String,
    private val icon: Int,
    private val title: String,
    private val subTitle: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 when the caller reports no changed inputs. If the
        // composer can also skip, the previous output is kept and nothing below runs, trace start
        // included.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any other recorded source is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset runs before createRefs so the references and constraints of this pass start from a
        // cleared scope.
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
        // The icon constraints take no inputs, so they are built once and reused on every later
        // pass.
        if (iconConstraints === Composer.Empty) {
            iconConstraints = ParentEdgesConstraints
            composer.updateRememberedValue(iconConstraints)
        }
        composer.endReplaceGroup()
        HeaderConstraintContentKt.LeftIconEntry(with(scope) { modifier.constrainAs(startReference, iconConstraints as (Any?) -> Unit) }.withTestTagAsResourceId(testTag + "_icon"), icon, composer, 0)
        composer.startReplaceGroup(5004770)
        val startChanged = composer.changed(startReference)
        var upperTextConstraints = composer.rememberedValue()
        // Rebuilt only when startReference differs from the value stored at this slot, since the
        // upper text is placed relative to it.
        if (startChanged || upperTextConstraints === Composer.Empty) {
            upperTextConstraints = ReferenceStartConstraints(startReference)
            composer.updateRememberedValue(upperTextConstraints)
        }
        composer.endReplaceGroup()
        HeaderConstraintContentKt.UpperTextEntry(with(scope) { modifier.constrainAs(endReference, upperTextConstraints as (Any?) -> Unit) }.withTestTagAsResourceId(testTag + "_upperText"), title, composer, 0)
        composer.startReplaceGroup(-1633490746)
        // Non-short-circuit or, so both changed calls run on every pass and the composer's slot
        // reads keep the same order.
        val referencesChanged = composer.changed(endReference) or composer.changed(startReference)
        var lowerTextConstraints = composer.rememberedValue()
        if (referencesChanged || lowerTextConstraints === Composer.Empty) {
            lowerTextConstraints = BetweenReferencesConstraints(endReference, startReference)
            composer.updateRememberedValue(lowerTextConstraints)
        }
        composer.endReplaceGroup()
        HeaderConstraintContentKt.LowerTextEntry(with(scope) { modifier.constrainAs(bottomReference, lowerTextConstraints as (Any?) -> Unit) }.withTestTagAsResourceId(testTag + "_lowerText"), subTitle, composer, 0)
        composer.endReplaceGroup()
        // Compared by identity: a new scope or channel instance builds a fresh capture action,
        // otherwise the remembered one is reused.
        val effectInputsChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
        var captureAction = composer.rememberedValue()
        if (effectInputsChanged || captureAction === Composer.Empty) {
            captureAction = HeaderConstraintCaptureAction(
                scope,
                start,
                end,
                channel
            )
            composer.updateRememberedValue(captureAction)
        }
        // SideEffect runs after the composition is applied, so the capture sees the constraints
        // set by all three constrainAs calls of this pass.
        SideEffect(captureAction as () -> Unit)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
