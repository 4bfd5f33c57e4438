/*
 * Measures the bottom item and the optional middle item first, at their minimum intrinsic height
 * for the full width, because the first item gets only the height they leave, capped relative to
 * the width. The first item goes at the top, the middle item right below it, and the bottom item
 * flush with the bottom edge.
 */
package app.climate

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal object InteriorLayoutMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val lanmeLio = measurables[1].measureWithIntrinsicWidth(constraints)
        val topView = measurables.getOrNull(2)?.measureWithIntrinsicWidth(constraints)

        val topViewWidth = topView?.height ?: 0
        // Upper bound for the first item's height, relative to the available width
        val maxTopWidth = (.9069149f * constraints.maxWidth)
        val spaceForContent = constraints.maxHeight - (lanmeLio.height + topViewWidth)

        // With maxWidth 1000, maxHeight 2000, a 600 bottom and a 200 middle item, 1200 is left and
        // the cap rounds to 907, so the first item gets at most 907. A negative remainder becomes
        // 0.
        val targetWidth = minOf(spaceForContent, maxTopWidth.roundToInt())
        val lanmeLioContent = measurables[0].measure(
            Constraints(
                maxWidth = constraints.maxWidth,
                maxHeight = targetWidth.coerceAtLeast(0),
            )
        )
        return layout(constraints.maxWidth, constraints.maxHeight) {
            lanmeLioContent.place(0, 0)
            topView?.place(0, lanmeLioContent.height)
            lanmeLio.place(0, constraints.maxHeight - lanmeLio.height)

        }
    }

}
