/*
 * Renders one full-width row with a label, a colored status dot, a status caption and an optional
 * divider line. A ConstraintLayout places the children against one vertical guideline at 64% of
 * the content width, so the label and status columns keep fixed proportions whatever their text
 * length. The dot takes its vertical position from the status text.
 */
package com.galrebex.car.dalralix.ui.pollen.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.withTestTag
import app.theme.DlsColors
import app.theme.toTextStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

val DlsColors.dividerColor: Color
    @Composable
    get() = ornament.primary

@Composable
fun VolvoListViewWithStatus(primaryText: String, statusIndicatorColor: Color, statusText: String, divider: Boolean = true, ) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = VolvoTheme.spacing.vertical,
                start = VolvoTheme.spacing.horizontal,
                end = VolvoTheme.spacing.horizontal,
            )
    ) {
        // Each reference is created before any constrainAs uses it, because the dot links to
        // refStatusText before that text's own constraints are declared.
        val refPrimaryText = createRef()
        val refStatusIndicator = createRef()
        val refStatusText = createRef()
        val refDivider = createRef()

        // Splits the row: primary text on the left, status indicator centered on the line, status text on the right
        val localGuideline = createGuidelineFromStart(0.64f)
        volvoText(
            modifier = Modifier
                .constrainAs(refPrimaryText) {
                    start.linkTo(parent.start)
                    end.linkTo(localGuideline)
                    // fillToConstraints gives the label exactly the span from the parent start to
                    // the guideline, so long text wraps instead of running into the status column.
                    // With a 400 dp content width, it gets 256 dp minus its end padding.
                    width = Dimension.fillToConstraints
                }
                .padding(end = VolvoTheme.spacing.medium, bottom = VolvoTheme.spacing.vertical),
            text = primaryText,
            color = VolvoTheme.colors.foreground.primary,
        )

        Canvas(
            modifier = Modifier
                .constrainAs(refStatusIndicator) {
                    // Linking both start and end to the same guideline centers the dot
                    // horizontally on it.
                    start.linkTo(localGuideline)
                    end.linkTo(localGuideline)
                    top.linkTo(refStatusText.top)
                    bottom.linkTo(refStatusText.bottom)
                }
                .size(VolvoTheme.spacing.indicator)
        ) {
            // With no radius or center given, drawCircle fills the canvas's inscribed circle, so
            // the dot's diameter equals spacing.indicator.
            drawCircle(color = statusIndicatorColor)
        }

        volvoText(
            modifier = Modifier
                .constrainAs(refStatusText) {
                    start.linkTo(localGuideline)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(start = VolvoTheme.spacing.small),
            text = statusText,
            style = VolvoTheme.typography.caption.toTextStyle(),
            color = VolvoTheme.colors.foreground.primary,
        )

        // Only the divider's bottom is linked, to the parent bottom, so it sits along the row's
        // lower edge.
        if (divider) {
            val localBackgroundColor = VolvoTheme.colors.dividerColor
            Divider(
                modifier = Modifier
                    .withTestTag("Divider")
                    .constrainAs(refDivider) {
                        bottom.linkTo(parent.bottom)
                    },
                color = localBackgroundColor
            )
        }
    }
}
