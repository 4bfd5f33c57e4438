package com.galrebex.torravan.datadisplay.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.theme.DlsTheme

/**
 * **VolvoDoubleCard**
 * Composable that places passed [Card] `cards` next to each other taking [squared] and `modifier` into account.
 *
 * When [squared] property is set to `true` all cards are measured with the same width, an equal share of the
 * parent width, and a height of 92% of that width, and placed next to each other.
 * When [squared] property is set to `false` all cards are measured with the same width, an equal share of the
 * parent width, and at least the height of the tallest card, and placed next to each other.
 * A single card takes the full width of the parent.
 *
 *
 * @param modifier Modifier to be applied for parent
 * @param squared Property that decides if the [cards] should render as square composable or not. Defaults to true.
 * @param cards Cards passed as a parameter.
 */
@Composable
fun VolvoDoubleCard(
    modifier: Modifier = Modifier,
    squared: Boolean = true,
    cards: @Composable () -> Unit,
) {
    Layout(
        content = cards,
        modifier = modifier,
    ) { measurables, constraints ->
        when {
            // Empty content reports zero size, so the parent reserves no space.
            measurables.isEmpty() -> {
                layout(0, 0) {}
            }
            // One card needs no gaps and takes the full max width.
            measurables.size == 1 -> {
                measureSingleCard(constraints, measurables)
            }
            else -> {
                measureDoubleCard(measurables, constraints, squared)
            }
        }
    }
}

private fun MeasureScope.measureDoubleCard(
    measurables: List<Measurable>,
    constraints: Constraints,
    squared: Boolean,
): MeasureResult {
    val horizontalPadding = DlsTheme.spacing.m.roundToPx()
    // Integer division; e.g. maxWidth 400, gap 16, two cards: (400 - 16) / 2 = 192 each. A
    // remainder is left unused at the end.
    val itemWidth = (constraints.maxWidth - ((measurables.size - 1) * horizontalPadding)) / measurables.size
    // A narrow parent can make the width negative, and Constraints do not accept negative sizes.
    val nonNegativeItemWidth = itemWidth.coerceAtLeast(0)

    val maxHeight = if (squared) {
        0
    } else {
        // The tallest card at the shared width sets the minimum height of every card, so their
        // bottoms line up.
        measurables.maxOf { it.maxIntrinsicHeight(nonNegativeItemWidth) }
    }

    val placeables = measurables.map { measurable ->
        if (squared) {
            val squaredPlaceablePercentage = 0.92

            // E.g. 192 * 0.92 = 176.64, truncated to 176.
            val measuredPlaceableHeight = (nonNegativeItemWidth * squaredPlaceablePercentage).toInt()
            measurable.measure(
                constraints.copy(
                    minWidth = nonNegativeItemWidth,
                    minHeight = measuredPlaceableHeight,
                    maxWidth = nonNegativeItemWidth,
                    maxHeight = measuredPlaceableHeight,
                ),
            )
        } else {
            measurable.measure(
                constraints.copy(
                    minWidth = nonNegativeItemWidth,
                    minHeight = maxHeight,
                    maxWidth = nonNegativeItemWidth,
                ),
            )
        }
    }

    // Must match the height the squared cards were measured with, or the reported size and the
    // placed cards disagree.
    val totalHeight = if (squared) {
        val squaredPlaceablePercentage = 0.92
        (nonNegativeItemWidth * squaredPlaceablePercentage).toInt()
    } else {
        maxHeight
    }

    return layout(constraints.maxWidth, totalHeight) {
        placeDoubleCards(placeables, horizontalPadding)
    }
}

private fun Placeable.PlacementScope.placeDoubleCards(
    placeables: List<Placeable>,
    horizontalPadding: Int,
) {
    var positionX = 0
    placeables.forEach {
        // placeRelative mirrors positions in right-to-left layouts.
        it.placeRelative(positionX, 0)
        // Each card starts one gap after the previous card, with no gap after the last.
        positionX += it.width + horizontalPadding
    }
}

private fun MeasureScope.measureSingleCard(
    constraints: Constraints,
    measurables: List<Measurable>,
): MeasureResult {
    val widthOfParent = constraints.maxWidth
    // Equal min and max width force the card to fill the parent. Its height is left to the card.
    val placeables = measurables.first().measure(
        constraints.copy(
            minWidth = widthOfParent,
            maxWidth = widthOfParent,
        ),
    )

    return layout(widthOfParent, placeables.height) {
        placeSingleCard(placeables)
    }
}

private fun Placeable.PlacementScope.placeSingleCard(placeables: Placeable) {
    placeables.placeRelative(0, 0)
}
