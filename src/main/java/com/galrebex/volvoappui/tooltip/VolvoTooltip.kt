/*
 * Draws a tooltip popup tied to an anchor: a rounded card with an optional title image, a title, a
 * description, a list of icon-labelled options and up to two buttons, plus a small triangle
 * pointing at the anchor. VolvoTooltip turns the anchor's offset and size into one point with
 * anchorPosition and opens a Popup placed vertically at that point. Inside the Popup, a Column
 * stacks the triangle and TooltipContent in an order that depends on the alignment. Triangle and
 * TriangleRotated size a Canvas and pass the drawing to drawTriangle or drawTriangleRotated, which
 * fill a path whose tip sits at the anchor's centre x.
 */
package com.galrebex.volvoappui.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.torravan.inputs.buttons.VolvoButton as AppButton
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTag
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import com.galrebex.torravan.theme.VolvoSpacing as Dimens
import com.galrebex.volvoappui.tooltip.VolvoTooltipOption as OptionItem
import app.theme.emphasized

/**
 * Builds the card body as a ConstraintLayout with three slots: an optional close button, the text
 * and option column, and a bottom area whose contents depend on which button texts are non-blank.
 */
@Composable
@Suppress("TOO_LONG_FUNCTION")
private fun TooltipContent(
    modifier: Modifier,
    showDismissButton: Boolean,
    onDismissed: () -> Unit,
    title: String,
    text: String,
    actionButtonText: String,
    neutralButtonText: String,
    onActionButtonClicked: () -> Unit,
    onNeutralButtonClicked: () -> Unit,
    optionList: List<OptionItem> = emptyList(),
    titleImage: Int? = null,
    contentPadding: Dp,
    titleBottomSpacing: Dp,
) {
    // The card fills the popup's width less 24dp on each side, so its own width does not depend on
    // the anchor.
    Surface(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 24.dp),
        shape = RoundedCornerShape(8.dp),
        color = AppTheme.colors.popover.background,
    ) {
        // These strings are only used as test tags. buttonId is attached only in the single-button
        // branch.
        val titleId = "tooltip_header_text"
        val descId = "tooltip_description_text"
        val buttonId = "tooltip_got_it_button"

        ConstraintLayout(
            modifier = Modifier
                .padding(contentPadding),
        ) {
            // The button ref is always constrained by exactly one of the three bottom branches, so
            // the space below the content is always defined.
            val (dismissButton, content, button) = createRefs()

            // The close button is linked only to the parent's top and end. It is not linked to the
            // content column, so the two can overlap.
            if (showDismissButton) {
                val dismissMargin = AppTheme.spacing.titleSpacing
                IconButton(
                    onClick = onDismissed,
                    modifier = Modifier.constrainAs(dismissButton) {
                        end.linkTo(
                            anchor = parent.end,
                            margin = dismissMargin,
                        )
                        top.linkTo(
                            anchor = parent.top,
                            margin = dismissMargin,
                        )
                    },
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }

            // The content is linked to the parent's top, start and end but not to its bottom. Its
            // height comes from its children, and the button slot then fills the space from
            // content.bottom to parent.bottom.
            val contentModifier = Modifier.padding(
                start = AppTheme.spacing.contentPadding,
                end = AppTheme.spacing.contentPadding,
                top = AppTheme.spacing.contentPadding,
            ).constrainAs(content) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
            Column(modifier = contentModifier) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = titleBottomSpacing),
                ) {
                    // The image is only drawn when a resource id is given. It is tinted with the
                    // popover content colour so it matches the text.
                    titleImage?.let { image ->
                        Image(
                            painter = painterResource(image),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = Dimens.itemSpacing)
                                .align(Alignment.CenterVertically)
                                .withTestTag("tooltip_header_icon"),
                            colorFilter = ColorFilter.tint(AppTheme.colors.popover.content),
                        )
                    }
                    // A blank title is skipped, but the Row and its bottom padding are still laid
                    // out, so titleBottomSpacing applies even when there is no title or image.
                    if (title.isNotBlank()) {
                        AppText(
                            Modifier.withTestTag(titleId),
                            title,
                            AppTheme.colors.popover.content,
                            emphasized(AppTheme.typography.body),
                        )
                    }
                }
                // The description is composed whatever its value, so a blank text still takes up
                // the textSpacing top padding.
                AppText(
                    Modifier
                        .padding(
                            top = AppTheme.spacing.textSpacing,
                        )
                        .withTestTag(descId),
                    text,
                    AppTheme.colors.popover.content,
                    AppTheme.typography.body,
                )

                // The section gap is only added when there is at least one option, so an empty
                // list leaves no extra space.
                if (optionList.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.sectionSpacing))
                }

                // Test tags are built from the list index, so the second option gets
                // "tooltip_subheader1_icon" and "tooltip_subheader1_text".
                optionList.forEachIndexed { index, optionItem ->
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(
                                top = Dimens.itemSpacing,
                                bottom = Dimens.itemSpacing,
                                end = Dimens.itemSpacing,
                            ),
                        ) {
                            Image(
                                painter = painterResource(optionItem.imageRes),
                                contentDescription = null,
                                modifier = Modifier.withTestTag("tooltip_subheader${index}_icon"),
                            )
                            AppText(
                                Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = Dimens.itemSpacing)
                                    .withTestTag("tooltip_subheader${index}_text"),
                                optionItem.name,
                                AppTheme.colors.popover.content,
                                AppTheme.typography.body,
                            )
                        }
                    }
                }
            }

            // Three cases. If both texts are non-blank, two buttons sit side by side, centred
            // under the content. If only the action text is non-blank, one small button is used.
            // Any other combination gets a spacer.
            if (neutralButtonText.isNotBlank() && actionButtonText.isNotBlank()) {
                Row(
                    Modifier.constrainAs(
                        button,
                    ) {
                        top.linkTo(content.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                ) {
                    AppButton(type = ButtonType.Primary, text = actionButtonText, onClick = onActionButtonClicked)
                    AppButton(type = ButtonType.OverlayWhite, text = neutralButtonText, onClick = onNeutralButtonClicked)
                }
            } else if (actionButtonText.isNotBlank() && neutralButtonText.isBlank()) {
                // The single button is pinned to the bottom-start with contentPadding margins and
                // sits buttonSpacing below the content. It is not centred, because it has no end
                // link.
                val buttonMargin = AppTheme.spacing.contentPadding
                AppButton(
                    Modifier.withTestTag(
                        buttonId,
                    ).constrainAs(
                        button,
                    ) {
                        bottom.linkTo(parent.bottom, margin = buttonMargin)
                        start.linkTo(parent.start, margin = buttonMargin)
                        top.linkTo(content.bottom, margin = AppTheme.spacing.buttonSpacing)
                    },
                    ButtonType.OverlayWhite,
                    text = actionButtonText,
                    size = ButtonSize.Small,
                    onClick = onActionButtonClicked,
                )
            } else {
                // This branch also covers a non-blank neutral text with a blank action text. In
                // that case no button is shown, and only a sectionSpacing gap closes the card.
                Spacer(
                    modifier = Modifier
                        .height(AppTheme.spacing.sectionSpacing)
                        .constrainAs(button) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(content.bottom)
                        },
                )
            }
        }
    }
}

@Composable
private fun Triangle(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp,
    position: IntOffset,
) {
    // The canvas is one and a half sizes wide and one size tall, so the 8dp used by VolvoTooltip
    // gives 12dp by 8dp.
    Canvas(
        modifier = modifier.size(
            (size / 2 + size), size,
        ),
    ) {
        // DrawScope is passed explicitly so the helper can convert Dp to pixels with the canvas
        // density and draw into it.
        drawTriangle(size = size, color = color, drawScope = this, position = position)
    }
}

@Composable
private fun TriangleRotated(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp,
    position: IntOffset,
) {
    Canvas(
        modifier = modifier.size(
            (size / 2 + size), size,
        ),
    ) {
        drawTriangleRotated(size = size, color = color, drawScope = this, position = position)
    }
}

// Tip at the top edge, pointing up at the anchor's horizontal position.
private fun drawTriangle(
    size: Dp,
    color: Color,
    position: IntOffset,
    drawScope: DrawScope,
) {
    // Despite the names, width is the triangle's vertical extent and height is half of its base.
    // At density 2 with size 8dp, width is 16px and height is 24px.
    val width = drawScope.run { size.toPx() }
    val height = drawScope.run { (size + size / 2).toPx() }
    val trianglePath = Path().apply {
        // Coordinates are relative to the canvas's top-left corner. With position.x 120 at density
        // 2, the tip is at (120, 0) and the base runs from (96, 16) to (144, 16).
        moveTo(position.x.toFloat(), 0F)
        lineTo(position.x + height, width)
        lineTo(position.x - height, width)
    }

    val path = trianglePath
    // drawPath uses the fill style by default, which closes the open three-point path into a solid
    // triangle.
    drawScope.drawPath(path = path, color = color)
}

// Tip at the bottom edge, pointing down at the anchor's horizontal position.
private fun drawTriangleRotated(
    size: Dp,
    color: Color,
    position: IntOffset,
    drawScope: DrawScope,
) {
    // Same extents as drawTriangle, with the vertical coordinates flipped so the base is on top.
    val width = drawScope.run { size.toPx() }
    val height = drawScope.run { (size + size / 2).toPx() }
    val trianglePath = Path().apply {
        // At density 2 with position.x 120 and size 8dp, the tip is at (120, 16) and the base runs
        // from (96, 0) to (144, 0).
        moveTo(position.x.toFloat(), width)
        lineTo(position.x + height, 0F)
        lineTo(position.x - height, 0F)
    }

    val path = trianglePath
    drawScope.drawPath(path = path, color = color)
}

@Composable
fun VolvoTooltip(
    modifier: Modifier,
    anchorOffset: Pair<Float, Float>,
    anchorSize: Pair<Float, Float>,
    isVisible: Boolean = false,
    title: String,
    text: String,
    neutralButtonText: String = "",
    actionButtonText: String = "",
    onActionButtonClicked: () -> Unit,
    onNeutralButtonClicked: () -> Unit,
    showDismissButton: Boolean,
    alignment: TooltipAlignment = TooltipAlignment.Bottom,
    onDismissed: () -> Unit,
    optionList: List<OptionItem> = emptyList(),
    showTriangle: Boolean = true,
    titleImage: Int? = null,
    contentPadding: Dp = 0.dp,
    titleBottomSpacing: Dp = AppTheme.spacing.titleSpacing,
) {
    // When isVisible is false nothing is composed, including the Popup, so hiding the tooltip
    // removes it from the screen entirely.
    if (isVisible) {
        val (x, y) = anchorOffset
        val (width, height) = anchorSize
        // The anchor point is read through anchorPosition.value in the offset and in both
        // triangles, so all of them use the same computed point.
        val anchorPosition = derivedStateOf {
            alignment.anchorPosition(
                x = x,
                y = y,
                width = width,
                height = height,
            )
        }
        // The horizontal offset is always 0. Only the triangle's x tracks the anchor's centre; the
        // content box is placed by the alignment alone.
        // toAlignment (VolvoAppTooltip.kt): Top places the popup from its bottom-start and Bottom
        // from its top-start, pairing with where the triangle sits in the Column.
        Popup(
            alignment = alignment.toAlignment(),
            offset = IntOffset(0, anchorPosition.value.y),
        ) {
            Column {
                // In Bottom alignment the tooltip hangs below the anchor, so the upward-pointing
                // triangle goes above the card.
                if (alignment == TooltipAlignment.Bottom && showTriangle) {
                    Triangle(
                        size = 8.dp,
                        color = AppTheme.colors.popover.background,
                        position = anchorPosition.value,
                    )
                }

                // The caller's modifier is passed only to the card and does not affect the
                // triangles or the Popup.
                TooltipContent(
                    modifier = modifier,
                    title = title,
                    text = text,
                    actionButtonText = actionButtonText,
                    neutralButtonText = neutralButtonText,
                    onDismissed = onDismissed,
                    onActionButtonClicked = onActionButtonClicked,
                    onNeutralButtonClicked = onNeutralButtonClicked,
                    showDismissButton = showDismissButton,
                    optionList = optionList,
                    titleImage = titleImage,
                    contentPadding = contentPadding,
                    titleBottomSpacing = titleBottomSpacing,
                )

                // In Top alignment the tooltip sits above the anchor, so the downward-pointing
                // triangle goes below the card, next to the anchor.
                if (alignment == TooltipAlignment.Top && showTriangle) {
                    TriangleRotated(
                        size = 8.dp,
                        color = AppTheme.colors.popover.background,
                        position = anchorPosition.value,
                    )
                }
            }
        }
    }
}

/**
 * Maps the anchor's bounds to the point the tooltip attaches to. The x is the anchor's horizontal
 * centre. The y is the top edge for Top and the bottom edge for Bottom.
 */
private fun TooltipAlignment.anchorPosition(
    x: Float,
    y: Float,
    width: Float,
    height: Float,
): IntOffset {
    // For x 100, width 40, y 200 and height 30, Top gives (120, 200) and Bottom gives (120, 230).
    // Fractions are dropped by toInt, so a centre of 120.5 becomes 120.
    return when (this) {
        TooltipAlignment.Top -> IntOffset(
            x = (x + width.div(2)).toInt(),
            y = y.toInt(),
        )

        TooltipAlignment.Bottom -> IntOffset(
            x = (x + width.div(2)).toInt(),
            y = (y + height).toInt(),
        )
    }
}
