/*
 * Lays out a header above a vertical stack of content children using SubcomposeLayout. The content
 * is subcomposed and measured first, and any child with zero width or zero height is dropped. The
 * header is composed only when at least one child is left. The header and children are then placed
 * top to bottom with theme spacing, and the layout always takes the full max width of its
 * constraints.
 */
package app.ui.evlifestyle

import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader as ListHeader
import theme.AppTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import com.galrebex.torravan.utils.testTagAsResourceIfNotNull

// Shows a header above the content items that have a non-zero size, or nothing when there are none.
@Composable
fun EvLifestyleLayout(
    modifier: Modifier,
    sectionTestTag: String? = "ev_lifestyle_section",
    content: @Composable () -> Unit
) {
    SubcomposeLayout(
        modifier = modifier.testTagAsResourceIfNotNull(sectionTestTag),
    ) { constraints ->
        measureContent(content, constraints)
    }
}

private fun SubcomposeMeasureScope.measureContent(
    content: @Composable () -> Unit,
    constraints: Constraints
): MeasureResult {
    val contentMeasurables = subcompose("content", content)
    // Each child is measured with the full incoming constraints rather than the space left after
    // earlier children. A child that measures 0 in either dimension is left out of both the height
    // sum and placement.
    val measurables = contentMeasurables.mapNotNull { measurable ->
        val placeable = measurable.measure(constraints)
        placeable.takeIf { placeable.width > 0 && placeable.height > 0 }
    }

    if (measurables.isEmpty()) {
        // Returning early means the "header" slot is never subcomposed, so no header text is shown
        // for empty content.
        return layout(0, 0) {}
    }

    // A separate slot key keeps the header composition apart from "content". Only the first
    // measurable it emits is measured and placed.
    val sorter = subcompose("header") {
        ListHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimensions.itemSpacing),
            headerText = stringResource(StringResourceIds.charge_lifestyle_sorter),
            showDivider = false,
        )
    }
        .first()
        .measure(constraints)

    val topSpacing = AppTheme.dimensions.sectionSpacing.roundToPx()
    val atomSpacing = AppTheme.dimensions.itemSpacing.roundToPx()
    // Spacing is counted after the header and between items. For example, a 48px header, 16px top
    // spacing and three 40px items with 8px gaps give 48 + 16 + 120 + 24 = 208.
    val heightSum = sorter.height + topSpacing + measurables.sumOf { it.height } + (measurables.size * atomSpacing)

    // Width is constraints.maxWidth whatever the children measured, and height is the computed
    // sum.
    return layout(constraints.maxWidth, heightSum) {
        placeItems(topSpacing, sorter, atomSpacing, measurables)
    }
}

private fun Placeable.PlacementScope.placeItems(
    topSpacing: Int,
    sorter: Placeable,
    atomSpacing: Int,
    measurables: List<Placeable>
) {
    sorter.place(0, topSpacing)

    // The header sits topSpacing down, and the first item starts one atomSpacing below it. With
    // the example values, items land at y = 72, 120 and 168, and the last ends at 208, matching
    // heightSum.
    var y = sorter.height + atomSpacing + topSpacing
    measurables.forEach { measurable ->
        measurable.place(0, y)
        y += measurable.height + atomSpacing
    }
}
