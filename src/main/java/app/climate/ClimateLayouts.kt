package app.climate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.ranges.coerceAtLeast

/**
 * Places [interior] at the top, the optional [top] directly below it and [footer] at the bottom.
 */
@Composable
public fun ClimateSettingsLayout(
    modifier: Modifier = Modifier,
    interior: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    top: (@Composable () -> Unit)? = null,
    ) {
        // InteriorLayoutMeasurePolicy reads children by index (0 interior, 1 footer, 2 top), so
        // each slot must emit one layout node and this order must stay; a null top leaves index 2
        // absent.
        Layout({
            interior()
            footer()
            top?.invoke()
        }, modifier = modifier, measurePolicy = InteriorLayoutMeasurePolicy)
}

/**
 * Places [topView] shifted up by the theme overlap and [footer] at the bottom.
 */
@Composable
public fun TopViewLayout(
    modifier: Modifier = Modifier,
    topView: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    ) {
        // TopViewMeasurePolicy reads index 0 as topView and index 1 as footer; keep this order.
        Layout({
            topView()
            footer()
        }, modifier = modifier, measurePolicy = TopViewMeasurePolicy)
}

/**
 * Caps the height at the child's min intrinsic height for the full width, e.g. 120 px needed at
 * 400 px width gives maxHeight 120.
 */
internal fun Measurable.measureWithIntrinsicWidth(constraints: Constraints): Placeable {
    val newWidth = this.minIntrinsicHeight(constraints.maxWidth)
    return this.measure(
        Constraints(
            maxWidth = constraints.maxWidth,
            maxHeight = newWidth.coerceAtLeast(0),
        )
    )
}
