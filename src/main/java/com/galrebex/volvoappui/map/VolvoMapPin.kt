/*
 * Draws a clickable map pin in one of three looks: a pill holding one or two icon groups with a
 * small triangle under it, a tinted active-pin drawable with an icon over it, or a round cluster
 * badge with a text label. VolvoMapPin picks the look from the type. VolvoSinglePin then picks it
 * from the state, which also sets the pin color and whether clicks are enabled. The pill's
 * triangle is drawn by drawBottomArrow in a cached draw layer, and bottom padding leaves room for
 * it. The previews show each look inside VolvoAppTheme.
 */
package com.galrebex.volvoappui.map

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.R
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import com.galrebex.composablecomponents.map.MapPinGroup
import iconset.IconSet

/**
 * A Cluster pin ignores state and both pin groups, while a Single pin ignores clusterLabel.
 */
@Composable
fun VolvoMapPin(
    modifier: Modifier = Modifier,
    state: MapPinState = MapPinState.Default,
    type: MapPinType = MapPinType.Single,
    primaryPinGroup: MapPinGroup? = null,
    secondaryPinGroup: MapPinGroup? = null,
    clusterLabel: String? = null,
    onClick: () -> Unit = {},
) {
    when (type) {
        MapPinType.Single -> {
            // A Single pin with no primary group emits nothing, so the pin is simply absent.
            if (primaryPinGroup != null) {
                VolvoSinglePin(
                    modifier = modifier,
                    state = state,
                    primaryPinGroup = primaryPinGroup,
                    secondaryPinGroup = secondaryPinGroup,
                    onClick = onClick,
                )
            }
        }

        MapPinType.Cluster -> {
            ClusterPin(
                modifier = modifier,
                onClick = onClick,
                label = clusterLabel ?: "",
            )
        }
    }
}

@Composable
private fun VolvoSinglePin(
    modifier: Modifier = Modifier,
    state: MapPinState,
    primaryPinGroup: MapPinGroup,
    secondaryPinGroup: MapPinGroup? = null,
    onClick: () -> Unit = {},
) {
    // The state sets the color and the click behaviour. Active uses secondary.main, Default uses
    // primary.background, and Disabled uses that background at 30% alpha.
    when (state) {
        MapPinState.Active -> {
            // The active look shows only the primary group's icon, so secondaryPinGroup is dropped
            // here.
            ActivePin(
                modifier,
                VolvoTheme.colors.secondary.main,
                primaryPinGroup,
                onClick,
            )
        }

        MapPinState.Disabled -> {
            // With enabled false, the layout stays the same but clickable never invokes onClick.
            SinglePin(
                modifier = modifier,
                onClick = onClick,
                enabled = false,
                pinColor = VolvoTheme.colors.primary.background.copy(alpha = 0.3f),
                primaryPinGroup = primaryPinGroup,
                secondaryPinGroup = secondaryPinGroup,
            )
        }

        MapPinState.Default -> {
            SinglePin(
                modifier = modifier,
                onClick = onClick,
                pinColor = VolvoTheme.colors.primary.background,
                primaryPinGroup = primaryPinGroup,
                secondaryPinGroup = secondaryPinGroup,
            )
        }
    }
}

@Composable
private fun SinglePin(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    pinColor: Color,
    primaryPinGroup: MapPinGroup,
    secondaryPinGroup: MapPinGroup?,
) {
    // Click and semantics go on the outer Column, so the whole pin area reacts to a tap.
    val pinModifier =
        modifier
            .clickable(
                enabled = enabled,
                onClick = onClick,
            ).semantics { contentDescription = "single map pin" }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = pinModifier,
    ) {
        // remember keeps one shape instance across recompositions. The path runs top-left,
        // bottom-center, top-right, then back, which gives a downward-pointing triangle with a
        // flat top edge.
        val triangleShape =
            remember {
                GenericShape { size, _ ->
                    moveTo(0f, 0f)
                    lineTo(size.width / 2, size.height)
                    lineTo(size.width, 0f)
                    lineTo(0f, 0f)
                }
            }
        val density = LocalDensity.current
        val strokeWidth = 1.dp
        val offsetDp = 8.dp
        // (1dp + 8dp) / 2 = 4.5dp of room under the pill. This covers the 4dp of triangle that
        // drawBottomArrow places below the pill's bottom edge, plus the stroke's extra height.
        val bottomPadding = (strokeWidth + offsetDp) / 2

        // padding comes before drawWithCache, so the draw scope's size is the pill alone and
        // excludes the reserved padding.
        Box(
            Modifier
                .padding(bottom = bottomPadding)
                .drawWithCache {
                    // The outlines are rebuilt only when the cache is invalidated, for example
                    // when the size changes. The returned draw block runs on every draw.
                    drawBottomArrow(
                        triangleShape = triangleShape,
                        density = density,
                        offsetDp = offsetDp,
                        pinColor = pinColor,
                    )
                },
        ) {
            // A 100dp corner is clamped to half the pill's height, which gives fully rounded ends
            // for any content width.
            Box(
                Modifier
                    .wrapContentSize()
                    .background(pinColor, RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    modifier = Modifier.padding(6.dp),
                ) {
                    // The primary group always comes first. When a secondary group is present, it
                    // is appended to its right in the same row.
                    PinGroupView(modifier = Modifier.align(Alignment.CenterVertically), pinGroup = primaryPinGroup)
                    secondaryPinGroup?.let {
                        PinGroupView(modifier = Modifier.align(Alignment.CenterVertically), pinGroup = it)
                    }
                }
            }
        }
    }
}

@Composable
private fun ActivePin(
    modifier: Modifier,
    pinColor: Color,
    pinGroup: MapPinGroup,
    onClick: () -> Unit,
) {
    val pinModifier =
        modifier
            .clickable(
                onClick = onClick,
            ).semantics { contentDescription = "map pin" }

    Box(
        pinModifier,
    ) {
        Icon(
            painter = painterResource(R.drawable.active_pin),
            contentDescription = "active",
            tint = pinColor,
        )

        // Only the group's icon is overlaid on the active drawable, and any label is not shown.
        val crossIcon = pinGroup.icon
        Icon(
            imageVector = crossIcon,
            contentDescription = null,
            modifier =
                Modifier
                    .padding(start = 3.dp, top = 3.dp, end = 3.dp, bottom = 13.dp)
                    .align(Alignment.Center),
            tint = VolvoTheme.colors.primary.content,
        )
    }
}

@Composable
private fun ClusterPin(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String,
) {
    // With a 48dp size, RoundedCornerShape(48dp) is clamped to a 24dp radius, which makes the
    // badge a circle.
    val pinSize = 48.dp
    val pinModifier =
        modifier
            .size(pinSize)
            .clickable(
                onClick = onClick,
            )
    val clusterModifier =
        pinModifier
            .background(
                VolvoTheme.colors.primary.background,
                RoundedCornerShape(pinSize),
            ).semantics { contentDescription = "cluster map pin" }

    Box(
        clusterModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The label is centered in the badge, and an empty string leaves only the colored circle.
        VolvoText(
            modifier = modifier,
            text = label,
            color = VolvoTheme.colors.primary.content,
            style = VolvoTheme.typography.body.emphasise(),
        )
    }
}

/**
 * The icon and the optional label are emitted as siblings into the caller's Row. Both receive the
 * same alignment modifier, so they are vertically centered.
 */
@Composable
private fun PinGroupView(
    modifier: Modifier,
    pinGroup: MapPinGroup,
) {
    val pinIcon = pinGroup.icon
    Icon(
        imageVector = pinIcon,
        contentDescription = null,
        modifier = modifier,
        tint = VolvoTheme.colors.primary.content,
    )
    // A null label leaves just the icon. Otherwise the label gets 2dp of space on each side.
    pinGroup.label?.let { label ->
        VolvoText(
            modifier =
                modifier.padding(
                    start = 2.dp,
                    end = 2.dp,
                ),
            text = label,
            color = VolvoTheme.colors.primary.content,
            style = VolvoTheme.typography.body.emphasise(),
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun DefaultVolvoMapPinPreview() {
    VolvoAppTheme {
        VolvoMapPin(
            state = MapPinState.Default,
            type = MapPinType.Single,
            primaryPinGroup =
                MapPinGroup(
                    icon = IconSet.getLightningBolt16(),
                ),
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun ActiveVolvoMapPinPreview() {
    VolvoAppTheme {
        VolvoMapPin(
            state = MapPinState.Active,
            type = MapPinType.Single,
            primaryPinGroup =
                MapPinGroup(
                    icon = IconSet.getLightningBolt16(),
                ),
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun DisabledVolvoMapPinPreview() {
    VolvoAppTheme {
        VolvoMapPin(
            state = MapPinState.Disabled,
            type = MapPinType.Single,
            primaryPinGroup =
                MapPinGroup(
                    icon = IconSet.getLightningBolt16(),
                ),
        )
    }
}

/**
 * The cluster preview passes no pin groups, because the Cluster branch never reads them.
 */
@Preview(showBackground = false)
@Composable
private fun ClusterVolvoMapPinPreview() {
    VolvoAppTheme {
        VolvoMapPin(
            state = MapPinState.Default,
            type = MapPinType.Cluster,
            clusterLabel = "3",
        )
    }
}

/**
 * Two outlines are built from the same triangle path: a 12x8dp fill, and a stroke shape 2px larger
 * in each dimension. At density 2, for example, these are 24x16px and 26x18px.
 */
private fun CacheDrawScope.drawBottomArrow(
    triangleShape: GenericShape,
    density: Density,
    offsetDp: Dp,
    pinColor: Color,
): DrawResult {
    val pinShape =
        triangleShape.createOutline(
            size = Size(width = 12.dp.toPx(), height = 8.dp.toPx()),
            layoutDirection = layoutDirection,
            density = density,
        )
    // Same triangle, 2px larger, drawn behind the arrow
    val strokeShape =
        triangleShape.createOutline(
            size =
                Size(
                    width = 12.dp.toPx() + 2,
                    height = 8.dp.toPx() + 2,
                ),
            layoutDirection = layoutDirection,
            density = density,
        )
    // The offset is converted once to pixels. Half of it is how far the triangle's top edge sits
    // above the pill's bottom.
    val offset = offsetDp.toPx()

    return onDrawWithContent {
        // saveLayer isolates the pill and the arrows, so the DstOver pass below composites only
        // against this layer and not against what lies beneath the pin.
        val ref = drawContext.canvas.nativeCanvas.saveLayer(null, null)
        drawContent()

        // With the 8dp offset, the triangle's top edge starts 4dp above the pill's bottom. Its 8dp
        // height therefore overlaps the pill by 4dp and sticks out 4dp below it.
        val offsetY = size.height - offset / 2
        // Fill the outline
        val fillArrowOffsetX = (size.width - pinShape.bounds.width) / 2
        translate(fillArrowOffsetX, offsetY) {
            // SrcOver paints the fill triangle on top of the pill content already in the layer.
            drawOutline(pinShape, pinColor, blendMode = BlendMode.SrcOver)
        }
        // Fill the stroke
        val strokeOffsetX = (size.width - strokeShape.bounds.width) / 2
        translate(strokeOffsetX, offsetY) {
            // DstOver draws behind existing pixels, so only the parts of the stroke shape outside
            // the pill and the fill triangle show.
            drawOutline(
                outline = strokeShape,
                pinColor,
                blendMode = BlendMode.DstOver,
            )
        }
        // Restoring to the saved count composites the isolated layer back onto the canvas.
        drawContext.canvas.nativeCanvas.restoreToCount(ref)
    }
}
