/*
 * Pins measurables[1] to the bottom at its minimum intrinsic height. measurables[0] fills the
 * rest, placed one overlap above the top and reaching one overlap into the bottom item.
 */
package app.climate

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.ranges.coerceAtLeast
import theme.AppTheme

internal object TopViewMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val overlap = AppTheme.spacing.topViewOverlap.roundToPx()
        val topView = measurables[1].measureWithIntrinsicWidth(constraints)
        // With maxHeight 1000, a bottom item of 300 and an overlap of 20, this gives 740, which
        // spans y -20 to 720 while the bottom item starts at 700.
        val footerHeight = constraints.maxHeight - topView.height + 2*overlap
        val footer = measurables[0].measure(
            Constraints(
                maxWidth = constraints.maxWidth,
                maxHeight = footerHeight.coerceAtLeast(0),
            )
        )
        return layout(constraints.maxWidth, constraints.maxHeight) {
            footer.place(0, -overlap)
            topView.place(0, constraints.maxHeight - topView.height)
        }
    }

}
