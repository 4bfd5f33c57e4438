/*
 * Shows a tooltip card in a popup next to an anchor element, whose position and size are passed in
 * as number pairs. The public composable turns the anchor into a single point with
 * calculateAnchorOffset. It places a Popup using toAlignment and that point's y, then stacks an
 * arrow and the card in a Column, with the arrow's side depending on alignment. TooltipContent
 * lays out the card with ConstraintLayout as a vertical chain: title row, text, options, then
 * buttons. The two triangle composables draw the arrow with its apex at the point's x.
 */
package com.galrebex.volvoappui.tooltip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.theme.VolvoTheme

/**
 * anchorOffset is (x, y) and anchorSize is (width, height). They end up in an IntOffset handed to
 * Popup, which reads offsets as pixels, so they are expected in pixels. An arrow is drawn only
 * when isActionable is true.
 */
@Composable
public fun VolvoAppTooltip(
    modifier: Modifier,
    anchorOffset: Pair<Float, Float>,
    anchorSize: Pair<Float, Float>,
    visible: Boolean = false,
    title: String,
    text: String,
    actionButtonText: String = "",
    neutralButtonText: String = "",
    onActionButtonClicked: () -> Unit,
    onNeutralButtonClicked: () -> Unit,
    showSecondaryAction: Boolean,
    alignment: TooltipAlignment = TooltipAlignment.Bottom,
    onDismissed: () -> Unit,
    options: List<VolvoTooltipOption> = emptyList(),
    isActionable: Boolean = true,
    @DrawableRes imageRes: Int? = null,
    innerPadding: Dp = 0.dp,
    horizontalSpacing: Dp = VolvoTheme.spacing.mediumSmall,
) {
    // Nothing is composed while visible is false, so the popup and every callback exist only while
    // it is shown.
    if (visible) {
        val (anchorX, anchorY) = anchorOffset
        val (anchorWidth, anchorHeight) = anchorSize
        // Holds the anchor's horizontal centre and its top or bottom edge. Both the popup offset
        // and the arrow read this one value.
        val anchorPosition = derivedStateOf {
            calculateAnchorOffset(
                alignment = alignment,
                anchorX = anchorX,
                anchorWidth = anchorWidth,
                anchorY = anchorY,
                anchorHeight = anchorHeight,
            )
        }
        // Only the vertical position moves the popup; the arrow is drawn at the anchor's x.
        Popup(
            alignment = alignment.toAlignment(),
            offset = IntOffset(0, anchorPosition.value.y),
        ) {
            Column {
                // For Bottom the arrow comes before the card and points up toward the anchor. For
                // Top, the check at 96 puts a downward arrow after the card instead.
                if (alignment == TooltipAlignment.Bottom && isActionable) {
                    Triangle(
                        color = VolvoTheme.colors.background.primary,
                        size = 8.dp,
                        offset = anchorPosition.value,
                    )
                }
                TooltipContent(
                    modifier = modifier,
                    showSecondaryAction = showSecondaryAction,
                    onDismissed = onDismissed,
                    title = title,
                    text = text,
                    neutralButtonText = neutralButtonText,
                    actionButtonText = actionButtonText,
                    onActionButtonClicked = onActionButtonClicked,
                    onNeutralButtonClicked = onNeutralButtonClicked,
                    options = options,
                    imageRes = imageRes,
                    padding = innerPadding,
                    spacing = horizontalSpacing,
                )
                if (alignment == TooltipAlignment.Top && isActionable) {
                    TriangleRotated(
                        color = VolvoTheme.colors.background.primary,
                        size = 8.dp,
                        offset = anchorPosition.value,
                    )
                }
            }
        }
    }
}

@Composable
private fun TooltipContent(
    modifier: Modifier,
    showSecondaryAction: Boolean,
    onDismissed: () -> Unit,
    title: String,
    text: String,
    neutralButtonText: String,
    actionButtonText: String,
    onActionButtonClicked: () -> Unit,
    onNeutralButtonClicked: () -> Unit,
    options: List<VolvoTooltipOption> = emptyList(),
    @DrawableRes imageRes: Int? = null,
    padding: Dp,
    spacing: Dp,
) {
    // The caller's modifier is applied first, then the card fills the popup width minus 24dp on
    // each side.
    Surface(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
        shape = RoundedCornerShape(8.dp),
        color = VolvoTheme.colors.background.primary,
    ) {
        ConstraintLayout(modifier = Modifier.padding(padding)) {
            // imageRef is linked only when imageRes is non-null, matching the branches at 131 and
            // 145.
            val (imageRef, titleRef, closeRef, textRef, optionsRef, buttonsRef) = createRefs()
            if (imageRes != null) {
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                )
            }
            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    // With an image, the title starts one spacing to its right; without one, the
                    // title starts at the left edge.
                    if (imageRes != null) {
                        start.linkTo(imageRef.end, margin = spacing)
                    } else {
                        start.linkTo(parent.start)
                    }
                    // fillToConstraints makes the title take exactly the room between its start
                    // and the close button, so a long title wraps instead of running under the
                    // button.
                    end.linkTo(closeRef.start, margin = spacing)
                    width = Dimension.fillToConstraints
                },
            )
            IconButton(
                onClick = onDismissed,
                modifier = Modifier.constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            Text(
                text = text,
                modifier = Modifier.constrainAs(textRef) {
                    // The text starts at the title's start, so it is indented past the image when
                    // there is one, but it stretches to the parent's end, below the close button.
                    top.linkTo(titleRef.bottom, margin = spacing)
                    start.linkTo(titleRef.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            )
            // Each option is shown through its toString. With an empty list this Column has zero
            // height, so the buttons sit two spacings below the text, from the margins at 174 and
            // 184.
            Column(
                modifier = Modifier.constrainAs(optionsRef) {
                    top.linkTo(textRef.bottom, margin = spacing)
                    start.linkTo(textRef.start)
                },
            ) {
                options.forEach { option ->
                    Text(text = option.toString())
                }
            }
            Row(
                modifier = Modifier.constrainAs(buttonsRef) {
                    top.linkTo(optionsRef.bottom, margin = spacing)
                    end.linkTo(parent.end)
                },
            ) {
                // The neutral button is composed only when showSecondaryAction is true. The action
                // button at 193 is always composed, even when its text is the empty default.
                if (showSecondaryAction) {
                    TextButton(onClick = onNeutralButtonClicked) {
                        Text(text = neutralButtonText)
                    }
                }
                TextButton(onClick = onActionButtonClicked) {
                    Text(text = actionButtonText)
                }
            }
        }
    }
}

// Arrow pointing up: apex at the top edge, base along the bottom edge.
@Composable
private fun Triangle(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp,
    offset: IntOffset,
) {
    // With size 8dp the canvas is 12dp wide and 8dp tall. halfBase is also 1.5 × size, so the base
    // spans 24dp centred on offset.x, in the canvas's own pixel coordinates.
    Canvas(modifier = modifier.size(width = size / 2 + size, height = size)) {
        val height = size.toPx()
        val halfBase = (size + size / 2).toPx()
        val path = Path()
        // The apex sits on the top edge and the base corners on the bottom edge. drawPath fills
        // the shape, which closes the open three-point path back to the apex.
        path.moveTo(offset.x.toFloat(), 0f)
        path.lineTo(offset.x + halfBase, height)
        path.lineTo(offset.x - halfBase, height)
        drawPath(path = path, color = color)
    }
}

// Arrow pointing down: apex at the bottom edge, base along the top edge.
@Composable
private fun TriangleRotated(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp,
    offset: IntOffset,
) {
    // Same size and base as Triangle; only the y values are swapped.
    Canvas(modifier = modifier.size(width = size / 2 + size, height = size)) {
        val height = size.toPx()
        val halfBase = (size + size / 2).toPx()
        val path = Path()
        // The apex sits at y = height and the base along y = 0, giving a downward arrow under the
        // card.
        path.moveTo(offset.x.toFloat(), height)
        path.lineTo(offset.x + halfBase, 0f)
        path.lineTo(offset.x - halfBase, 0f)
        drawPath(path = path, color = color)
    }
}

/**
 * The x is always the anchor's horizontal centre, truncated toward zero. For example, with anchorX
 * 100, width 40, anchorY 300 and height 50, Bottom gives (120, 350) and Top gives (120, 300).
 */
public fun calculateAnchorOffset(
    alignment: TooltipAlignment,
    anchorX: Float,
    anchorWidth: Float,
    anchorY: Float,
    anchorHeight: Float,
): IntOffset {
    return when (alignment) {
        // Top uses the anchor's top edge, because the tooltip is meant to sit above the anchor.
        TooltipAlignment.Top -> IntOffset((anchorX + (anchorWidth / 2)).toInt(), anchorY.toInt())
        TooltipAlignment.Bottom -> IntOffset(
            (anchorX + (anchorWidth / 2)).toInt(),
            (anchorY + anchorHeight).toInt()
        )
    }
}

/**
 * Chooses the Popup alignment that pairs with the y offset from calculateAnchorOffset.
 */
public fun TooltipAlignment.toAlignment(): Alignment {
    return when (this) {
        // For Top, the popup's bottom-left corner is aligned to the parent and then shifted by the
        // offset. For Bottom, the top-left corner is aligned and shifted down by the anchor's
        // bottom edge.
        TooltipAlignment.Top -> Alignment.BottomStart
        TooltipAlignment.Bottom -> Alignment.TopStart
    }
}
