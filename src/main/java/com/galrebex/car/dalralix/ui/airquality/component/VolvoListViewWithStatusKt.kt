/*
 * Draws one list row: a label on the left and, on the right, a status column with a colored dot,
 * an emphasized status line and a secondary line below it, plus an optional divider along the
 * bottom. A single vertical guideline splits the row. The label ends at the guideline, the dot is
 * centered on it, and both status texts start from it. The divider color comes from the DlsColors
 * extension at the end of the file.
 */
package com.galrebex.car.dalralix.ui.airquality.component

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
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import app.theme.DlsColors
import app.theme.emphasized

@Composable
fun VolvoListViewWithStatus(
    primaryText: String,
    statusIndicatorColor: Color,
    statusPrimaryText: String,
    statusSecondaryText: String,
    divider: Boolean = true,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.horizontalPadding,
                top = VolvoTheme.spacing.verticalPadding,
                end = VolvoTheme.spacing.horizontalPadding,
            ),
    ) {
        val primaryTextRef = createRef()
        val indicatorRef = createRef()
        val statusPrimaryTextRef = createRef()
        val statusSecondaryTextRef = createRef()
        val dividerRef = createRef()

        // Separates the primary text from the status column
        val primaryTextEnd = createGuidelineFromAbsoluteRight(0.64f)

        // The label fills the space from the parent start to the guideline. The guideline sits 64%
        // of the content width from the right edge, so on 400dp it lands 144dp from the left.
        VolvoText(
            Modifier
                .constrainAs(primaryTextRef) {
                    start.linkTo(parent.start)
                    end.linkTo(primaryTextEnd)
                    // fillToConstraints makes a long label wrap inside its share of the row
                    // instead of running under the status column.
                    width = Dimension.fillToConstraints
                }
                .padding(
                    end = VolvoTheme.spacing.itemSpacing,
                    bottom = VolvoTheme.spacing.verticalPadding,
                ),
            primaryText,
            color = VolvoTheme.colors.text.primary,
        )

        Canvas(
            modifier = Modifier
                .constrainAs(indicatorRef) {
                    // Linking start and end to the same guideline centers the dot horizontally on
                    // it. The top and bottom links center it vertically on the first status line
                    // only, not on both lines.
                    start.linkTo(primaryTextEnd)
                    end.linkTo(primaryTextEnd)
                    top.linkTo(statusPrimaryTextRef.top)
                    bottom.linkTo(statusPrimaryTextRef.bottom)
                }
                .size(VolvoTheme.spacing.indicatorSize),
        ) {
            // With no radius or center given, the circle fills the canvas's indicatorSize square.
            drawCircle(color = statusIndicatorColor)
        }

        VolvoText(
            Modifier
                .constrainAs(statusPrimaryTextRef) {
                    start.linkTo(primaryTextEnd)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(start = VolvoTheme.spacing.statusPadding),
            statusPrimaryText,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.textStyles.listPrimary.emphasized(),
        )

        VolvoText(
            Modifier
                .constrainAs(statusSecondaryTextRef) {
                    // Sharing the first status line's start keeps both status lines in one column.
                    start.linkTo(statusPrimaryTextRef.start)
                    top.linkTo(statusPrimaryTextRef.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(
                    start = VolvoTheme.spacing.statusPadding,
                    bottom = VolvoTheme.spacing.verticalPadding,
                ),
            statusSecondaryText,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.textStyles.listPrimary,
        )

        if (divider) {
            // Only the bottom is constrained, so the divider stays on the row's bottom edge
            // however tall the texts get.
            Divider(
                modifier = Modifier
                    .withTestTag("Divider")
                    .constrainAs(dividerRef) {
                        bottom.linkTo(parent.bottom)
                    },
                color = VolvoTheme.colors.dividerColor,
            )
        }
    }
}

val DlsColors.dividerColor: Color
    @Composable
    get() = border.secondary
