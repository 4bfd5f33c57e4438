/*
 * Composes a footer inside a ConstraintLayout scope: an expandable text constrained by one
 * reference and an isExpanded-dependent label constrained by the other. Each is placed through a
 * remembered block that refers to the opposite reference. Before resetting the shared scope it
 * reads j(), then emits both items, then reads j() again. When the two readings differ it
 * schedules onHelpersChanged through SideEffect; when they match nothing is scheduled.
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
import androidx.compose.ui.text.style.r_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.text2.VolvoText as volvoText
import app.theme.DlsTheme
import app.theme.toTextStyle

internal class FooterHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isExpanded: Boolean,
    private val expandableText: String,
    private val expandLabel: String,
    private val collapseLabel: String,
    private val textMaxLineDelegate: State<Int>,
) : Function2<Composer, Int, Unit> {
    /**
     * Composable body. When the low two bits of changed equal 2 and the composer is skipping, the
     * group is skipped whole, so neither tracing nor the callback happens.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace start is paired with the conditional traceEventEnd at the end of the body.
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)",
            )
        }
        contentTracker.value = Unit

        // Read before constraintScope.reset() so the final comparison covers everything this pass did.
        val startHelpersCount = constraintScope.j()
        // The reset comes after the first j() read and before createRefs, so the references below
        // are made in an emptied scope.
        constraintScope.reset()
        val scope = constraintScope
        // Opens the group that holds all emitted content; it is closed by the endReplaceGroup
        // after the label, before the j() comparison.
        composer.startReplaceGroup(1355267873)
        val references = scope.createRefs()
        val startConstraint = references.component1()
        val endConstraint = references.component2()

        composer.startReplaceGroup(-1633490746)
        // `or` evaluates both changed() calls every time, keeping the composer's slot reads in the
        // same order each pass. A rebuild happens when isExpanded or the end reference differs.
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
        // Same rule for the label's block, keyed on isExpanded and the start reference.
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

        // Expanded: space_medium start, space_large top; collapsed: space_small start,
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

        // Helpers changed during this composition.
        if (constraintScope.j() != startHelpersCount) {
            // SideEffect runs onHelpersChanged only after this composition is applied; for
            // example, readings of 4 then 5 schedule it, while 4 then 4 do not.
            SideEffect(onHelpersChanged)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
