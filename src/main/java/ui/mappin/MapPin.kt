/*
 * Draws map markers in Compose: MapPin chooses a round cluster badge or a single pin, and
 * SingleMapPin maps the pin state to colour, clickability and layout. A single pin is a rounded
 * pill holding one or two icon-and-label groups, with a small downward triangle pointer painted
 * under it by buildPointerDrawing. An active pin instead tints a drawable background and centres
 * the pin icon on it. Colours and text styles all come from AppTheme, so these composables must
 * run inside that theme.
 */
package ui.mappin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.volvoappui.map.MapPinState
import com.galrebex.volvoappui.map.MapPinType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.text2.VolvoText as appText
import theme.AppTheme
import app.ui.icon.icon
import app.theme.ColorAlpha
import app.theme.pinLabelStyle

@Composable
fun SingleMapPin(
    modifier: Modifier = Modifier,
    state: MapPinState,
    pin: PinData,
    secondaryPin: PinData? = null,
    onClick: () -> Unit = {},
) {
    // Default and Disabled share SinglePin, and only Disabled turns off clicks and fades the
    // background. Active switches to ActivePin, which takes no secondaryPin, so a second pin is
    // dropped in that state.
    when (state) {
        MapPinState.Default -> SinglePin(
            modifier = modifier,
            onClick = onClick,
            color = AppTheme.colors.mapPin.background,
            pin = pin,
            secondaryPin = secondaryPin,
        )

        MapPinState.Disabled -> SinglePin(
            modifier = modifier,
            onClick = onClick,
            enabled = false,
            color = ColorAlpha.disabledAlpha(AppTheme.colors.mapPin.background),
            pin = pin,
            secondaryPin = secondaryPin,
        )

        MapPinState.Active -> ActivePin(
            modifier = modifier,
            pin = pin,
            color = AppTheme.colors.mapPinActive.background,
            onClick = onClick,
        )
    }
}

@Suppress("MagicNumber")
@Composable
fun MapPin(
    modifier: Modifier = Modifier,
    state: MapPinState = MapPinState.Default,
    type: MapPinType = MapPinType.Single,
    pin: PinData? = null,
    secondaryPin: PinData? = null,
    label: String? = null,
    onClick: () -> Unit = {},
) {
    // The state is ignored for clusters. For a single pin a null pin draws nothing, and a null
    // label on a cluster shows empty text.
    when (type) {
        MapPinType.Cluster -> ClusterPin(modifier, onClick, label ?: "")
        MapPinType.Single -> {
            if (pin != null) {
                SingleMapPin(modifier, state, pin, secondaryPin, onClick)
            }
        }
    }
}

@Composable
fun ActivePin(
    modifier: Modifier,
    color: Color,
    pin: PinData,
    onClick: () -> Unit,
) {
    // The click and the test tag go on the Box, so taps on the background drawable or the icon
    // both fire onClick.
    Box(
        modifier = modifier.clickable(onClick = onClick).withTestTagAsResourceId("map pin"),
    ) {
        icon(data = IconData(painterResource(DrawableResources.active_pin)), tint = color)
        // The bottom padding is larger than the other sides, which moves the centred icon up
        // inside the background drawable.
        icon(
            modifier = Modifier
                .padding(start = 3.dp, top = 3.dp, end = 3.dp, bottom = 13.dp)
                .align(Alignment.Center),
            data = pin.icon,
            tint = AppTheme.colors.mapPin.content,
        )
    }
}

@Suppress("MagicNumber")
@Composable
fun ClusterPin(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String,
) {
    // Size comes before background, so the 48dp corner radius on a 48dp box always draws a circle,
    // whatever the label length.
    Box(
        modifier = modifier.size(48.dp).clickable(onClick = onClick)
            .background(
                color = AppTheme.colors.mapPin.background,
                shape = RoundedCornerShape(48.dp),
            )
            .withTestTagAsResourceId("cluster map pin"),
        contentAlignment = Alignment.Center,
    ) {
        appText(
            modifier = modifier,
            text = label,
            style = pinLabelStyle(AppTheme.typography.mapPinLabel),
            color = AppTheme.colors.mapPin.content,
        )
    }
}

@Composable
fun PinGroupView(
    modifier: Modifier,
    pin: PinData,
) {
    // The icon and the optional label go straight into the caller's Row. The passed modifier only
    // reaches the label, and a null label leaves just the icon.
    icon(
        data = pin.icon,
        tint = AppTheme.colors.mapPin.content,
    )
    pin.label?.let {
        appText(
            modifier = modifier.padding(start = 2.dp, end = 2.dp),
            text = it,
            style = pinLabelStyle(AppTheme.typography.mapPinLabel),
            color = AppTheme.colors.mapPin.content,
        )
    }
}

@Composable
fun SinglePin(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    color: Color,
    pin: PinData,
    secondaryPin: PinData?,
) {
    // The Column is what takes clicks, so with enabled false the whole pin, pointer included,
    // ignores taps.
    Column(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .withTestTagAsResourceId("single map pin"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Downward-pointing triangle used for the pointer below the pin body
        val pointerShape = remember {
            // The path runs from the top-left corner to the bottom middle and then to the
            // top-right corner, so the triangle's tip points down at any size.
            GenericShape { size, _ ->
                moveTo(0f, 0f)
                lineTo(size.width / 2, size.height)
                lineTo(size.width, 0f)
                lineTo(0f, 0f)
            }
        }

        val density = LocalDensity.current
        val pointerHeight = 8.dp
        val padding = 1.dp
        // The bottom padding works out as (8dp + 1dp) / 2 = 4.5dp, which leaves room under the
        // pill for the pointer.
        val offset = (pointerHeight + padding) / 2

        // The draw block is remembered against density and colour, so drawWithCache gets a new
        // block, and builds new outlines, only when one of those changes.
        val drawPointer: CacheDrawScope.() -> DrawResult = remember(density, color) {
            { buildPointerDrawing(pointerShape, density, pointerHeight, color) }
        }

        Box(
            modifier = Modifier.padding(bottom = offset).drawWithCache(drawPointer),
        ) {
            Box(
                modifier = Modifier.wrapContentSize()
                    .background(color = color, shape = RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    modifier = Modifier.padding(6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    PinGroupView(Modifier.align(Alignment.CenterVertically), pin)
                    // The secondary group sits to the right of the primary one in the same padded
                    // row, which widens the pill.
                    if (secondaryPin != null) PinGroupView(Modifier.align(Alignment.CenterVertically), secondaryPin)
                }
            }
        }
    }
}

/**
 * Both outlines are built once for each cache pass, and only the lambda returned by
 * onDrawWithContent runs on every frame.
 */
fun CacheDrawScope.buildPointerDrawing(
    triangleShape: GenericShape,
    density: Density,
    offsetDp: Dp,
    pinColor: Color,
): DrawResult {
    val width = 12.dp
    val height = 8.dp

    // The 12dp by 8dp triangle size is fixed here and does not come from the offsetDp argument.
    val triangle = triangleShape.createOutline(Size(width.toPx(), height.toPx()), layoutDirection, density)
    // The second outline is 2 px wider and 2 px taller than the first, measured in pixels and not
    // dp.
    val biggerTriangle = triangleShape.createOutline(
        Size(width.toPx() + 2, height.toPx() + 2),
        layoutDirection,
        density,
    )
    val offsetPx = offsetDp.toPx()

    return onDrawWithContent {
        val canvas = drawContext.canvas.nativeCanvas

        // Null bounds give a layer over the whole canvas. Without this layer the blend modes below
        // would act on whatever was already drawn under the pin, not only on its content.
        val checkPoint = canvas.saveLayer(null, null)
        // Composition pass using DrawContent and the DstOut to allow us to leave behind a hole
        // matching the shape of the Path
        drawContent()

        // Subtracting the triangle's width from the drawn width and halving it centres the
        // triangle. For example, with a 200 px drawn width and a 24 px triangle, the left edge
        // lands at 88 px.
        val leftOffset = (size.width - triangle.bounds.size.width) / 2
        // The top edge sits half of offsetPx above the bottom of the drawn area. With an 8dp
        // offset at density 2, that is 8 px above the bottom.
        val topOffset = size.height - offsetPx / 2
        drawContext.transform.translate(leftOffset, topOffset)
        try {
            drawOutline(triangle, color = pinColor, blendMode = BlendMode.DstOut)
        } finally {
            drawContext.transform.translate(-leftOffset, -topOffset)
        }

        // Second pass with the slightly larger triangle at the same offset
        val x = (size.width - biggerTriangle.bounds.size.width) / 2
        val y = (size.height - offsetPx / 2)
        drawContext.transform.translate(x, y)
        try {
            // DstIn keeps only the layer pixels that lie under the larger triangle, placed at the
            // same top edge and centred on its own width.
            drawOutline(biggerTriangle, color = pinColor, blendMode = BlendMode.DstIn)
        } finally {
            drawContext.transform.translate(-x, -y)
        }

        // Restoring to the saved count composites the layer back onto the canvas and closes the
        // saveLayer opened above.
        canvas.restoreToCount(checkPoint)
    }
}
