/*
 * Composes a footer inside a ConstraintLayout: an expandable text and a label, each placed by a
 * remembered constraint block that refers to the other's reference. Every pass that is not skipped
 * resets the shared scope and creates two new references. It then emits the text, with max lines
 * read from textMaxLineDelegate, and the label, whose wording and padding follow isExpanded. A
 * remembered SideEffect then wraps a clone of the scope's container in a RawConstraintSet, which
 * either seeds the start and end states or is sent on the channel.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.r_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import app.ui.text2.VolvoText as volvoText
import app.theme.DlsTheme
import app.theme.toTextStyle

internal class FooterConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isExpanded: Boolean,
    private val expandableText: String,
    private val expandLabel: String,
    private val collapseLabel: String,
    private val textMaxLineDelegate: State<Int>,
) : Function2<Composer, Int, Unit> {
    /**
     * Composable body. Remembered values are read back by slot position, so the groups and
     * remember steps below must run in the same order on every pass.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and composer.skipping holds, the whole body is
        // skipped, including the trace event and the side effect.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
            )
        }
        contentTracker.value = Unit

        // Only an Unknown source is replaced; a source that is already set stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset before createRefs so the references and constraints built below start from an
        // empty scope on each pass.
        constraintScope.reset()
        val scope = constraintScope
        // Group holding all emitted content, closed after the label; the two inner remember groups
        // must stay balanced within it.
        composer.startReplaceGroup(1355267873)
        val references = scope.createRefs()
        val startConstraint = references.component1()
        val endConstraint = references.component2()

        composer.startReplaceGroup(-1633490746)
        // `or` rather than `||` makes both changed() calls run every pass, which keeps slot reads
        // in step. The block is rebuilt only when isExpanded or the end reference has changed.
        val startBlockChanged = composer.changed(isExpanded) or composer.changed(endConstraint)
        var startBlock = composer.rememberedValue()
        if (startBlockChanged || startBlock === Composer.Empty) {
            startBlock =
                AddEmailNavigation(
                    isExpanded = isExpanded,
                    endConstraint = endConstraint,
                )
            composer.updateRememberedValue(startBlock)
        }
        composer.endReplaceGroup()
        val textStartModifier =
            with(scope) {
                // rememberedValue returns Any?, hence the cast to the constrain-block type.
                Modifier.constrainAs(startConstraint, startBlock as (ConstrainScope) -> Unit)
            }
        volvoText(
            modifier = textStartModifier,
            label = expandableText,
            hyphenationExpand =
                r_2.a
                    .b(),
            maxLines = readTextMaxLine(textMaxLineDelegate),
        )

        composer.startReplaceGroup(-1633490746)
        val endBlockChanged = composer.changed(isExpanded) or composer.changed(startConstraint)
        var endBlock = composer.rememberedValue()
        if (endBlockChanged || endBlock === Composer.Empty) {
            endBlock =
                SelectableCardConstraints(
                    isExpanded = isExpanded,
                    startConstraint = startConstraint,
                )
            composer.updateRememberedValue(endBlock)
        }
        composer.endReplaceGroup()
        val textEndModifier =
            with(scope) {
                Modifier.constrainAs(endConstraint, endBlock as (ConstrainScope) -> Unit)
            }

        // Expanded: space_medium start and space_large top; collapsed: space_small start and
        // space_medium top.
        val horizontalSpacing =
            textEndModifier.padding(
                start =
                    when (isExpanded) {
                        true -> DlsTheme.instance.spacing.space_medium
                        else -> DlsTheme.instance.spacing.space_small
                    },
                top =
                    when (isExpanded) {
                        true -> DlsTheme.instance.spacing.space_large
                        else -> DlsTheme.instance.spacing.space_medium
                    },
            )
        volvoText(
            modifier = horizontalSpacing,
            label =
                when (isExpanded) {
                    true -> expandLabel
                    else -> collapseLabel
                },
            color =
                DlsTheme.instance.colors.onSurface
                    .getValue(),
            textStyle =
                DlsTheme.instance.typography.body
                    .toTextStyle(),
        )
        composer.endReplaceGroup()

        // Compared by instance, so a new scope or channel replaces the remembered effect along
        // with the objects it captured.
        val sideEffectChanged = composer.changedInstance(constraintScope) or composer.changedInstance(channel)
        var sideEffect = composer.rememberedValue()
        if (sideEffectChanged || sideEffect === Composer.Empty) {
            // The first constraint set fills start and end; later ones are sent through the channel.
            sideEffect = {
                val newConstraintSet = RawConstraintSet(constraintScope.containerObject.clone())
                if (start.value != null && end.value != null) {
                    // trySend does not suspend, which the plain effect lambda requires; the set is
                    // offered without waiting for a receiver.
                    channel.trySend(newConstraintSet)
                } else {
                    start.value = newConstraintSet
                    // Both states end up holding the same instance; if only one of them was null,
                    // both are overwritten.
                    end.value = start.value
                }
            }
            composer.updateRememberedValue(sideEffect)
        }

        SideEffect(sideEffect as () -> Unit)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
