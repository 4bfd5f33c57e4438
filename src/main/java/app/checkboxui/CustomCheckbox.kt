/*
 * Draws a square checkbox on a Compose Canvas, sized by the theme's large spacing.
 * getCheckboxState turns the status, enabled flag and alternative flag into a CheckboxState. That
 * state's color fills or outlines a rounded box drawn behind the canvas. A tick or dash is then
 * drawn on top in the inverted content color. Clicks reach onClick only while enabled.
 */
package app.checkboxui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.DlsTheme
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.utils.applySemantics

@Composable
fun CustomCheckbox(
    enabled: Boolean = true,
    alternative: Boolean = false,
    onClick: () -> Unit = {},
    checkboxStatus: CheckboxStatus,
) {
    val spacing: Dp = DlsTheme.spacing.large

    val customCheckboxState = getCheckboxState(checkboxStatus, enabled, alternative)

    // Both colors are read here, during composition, and captured by the draw lambdas, because
    // getCheckboxColor is @Composable and draw blocks are not.
    val color = customCheckboxState.getCheckboxColor()
    val customCheckboxMarkColor = DlsTheme.colors.content.inverted

    val drawBackground: DrawScope.() -> Unit = {
        drawCheckboxBackground(
            checkboxState = customCheckboxState,
            color = color,
            drawScope = this,
        )
    }

    val drawMark: DrawScope.() -> Unit = {
        drawCheckboxMark(
            checkboxState = customCheckboxState,
            color = customCheckboxMarkColor,
            spacing = spacing,
            drawScope = this,
        )
    }

    Canvas(
        modifier = Modifier
            .applySemantics(mergeDescendants = true)
            .size(spacing)
            .clickable(enabled = enabled, onClick = onClick)
            .drawBehind(drawBackground),
        onDraw = drawMark,
    )
}

private fun drawCheckboxMark(
    checkboxState: CheckboxState,
    color: Color,
    spacing: Dp,
    drawScope: DrawScope,
) {
    when (checkboxState.getCheckboxStatus()) {
        CheckboxStatus.Checked -> {
            val thirdSection = with(drawScope) { DlsTheme.spacing.small.toPx() }
            val paddingDp = with(drawScope) { 6.dp.toPx() }
            // paddedSize is the full box size in pixels; thirdSection and paddingDp set the tick's
            // inset. At density 1, with a 24 dp box and 8 dp small spacing, the tick runs from
            // (8,12) to (9.6,18) to (16,6).
            val paddedSize = with(drawScope) { spacing.toPx() }

            // Tick: from the middle of the left side down near the bottom, then up to the top right.
            val path = Path().apply {
                moveTo(thirdSection, paddedSize * 0.5f)
                lineTo(paddedSize * 0.4f, paddedSize - paddingDp)
                lineTo(paddedSize - thirdSection, paddingDp)
            }

            drawScope.drawPath(
                path = path,
                color = color,
                style = Stroke(
                    width = with(drawScope) { 2.dp.toPx() },
                ),
            )
        }

        CheckboxStatus.Indeterminate -> {
            val thirdSection = with(drawScope) { DlsTheme.spacing.small.toPx() }
            val paddedSize = with(drawScope) { spacing.toPx() }

            // Horizontal dash across the vertical middle.
            val path = Path().apply {
                moveTo(thirdSection, paddedSize * 0.5f)
                // Both ends sit at half the height, inset by thirdSection from each side.
                lineTo(paddedSize - thirdSection, paddedSize * 0.5f)
            }

            drawScope.drawPath(
                path = path,
                color = color,
                style = Stroke(
                    width = with(drawScope) { 2.dp.toPx() },
                ),
            )
        }

        // Nothing is drawn here; the unchecked look comes only from the outline in
        // drawCheckboxBackground.
        CheckboxStatus.Unchecked -> {}
    }
}

private fun drawCheckboxBackground(
    checkboxState: CheckboxState,
    color: Color,
    drawScope: DrawScope,
) {
    val rectStyle = when (checkboxState.getCheckboxStatus()) {
        // The box is filled whenever a mark is shown, so the mark is drawn over solid color;
        // Unchecked gets a 1 dp outline instead.
        CheckboxStatus.Checked, CheckboxStatus.Indeterminate -> Fill
        CheckboxStatus.Unchecked -> Stroke(
            width = with(drawScope) { 1.dp.toPx() },
        )
    }

    // The rounded rect covers the whole canvas. Giving CornerRadius only x makes the x and y radii
    // equal.
    drawScope.drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(
            x = with(drawScope) { DlsTheme.spacing.small.toPx() },
        ),
        style = rectStyle,
    )
}
