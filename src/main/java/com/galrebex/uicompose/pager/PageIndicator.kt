package com.galrebex.uicompose.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.uicompose.theme.colorGrey
import com.galrebex.uicompose.theme.colorRed

/**
 * Paging dot indicator composable
 *
 * @param modifier Modifier passed to container that holds the indicator dots
 * @param currentPage Indicator for active page in pager
 * @param numberOfPages Number of dots to show
 * @param circleSize Size of the circles
 * @param nonSelectedCircleColor color of the indicators that do not represent the active page
 */
@Composable
fun PageIndicator(
    modifier: Modifier = Modifier,
    currentPage: Int,
    numberOfPages: Int,
    circleSize: Dp = VolvoSpacing.indicatorSize,
    nonSelectedCircleColor: Color = colorGrey,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Zero or negative numberOfPages draws no dots. If currentPage falls outside 0 until
        // numberOfPages, every dot uses nonSelectedCircleColor.
        for (pageIndexes in 0 until numberOfPages) {
            val id = if (pageIndexes == currentPage) {
                colorRed
            } else {
                nonSelectedCircleColor
            }
            // Padding comes before clip and background, so the end gap stays transparent and only
            // the circleSize area is filled. Clip precedes background to make the fill round. The
            // last dot also carries end padding, which shifts the centered row slightly left.
            Box(
                modifier = Modifier
                    .padding(
                        end = VolvoSpacing.indicatorSpacing
                    )
                    .clip(CircleShape)
                    .background(
                        id
                    )
                    .size(circleSize)
            )
        }
    }
}
