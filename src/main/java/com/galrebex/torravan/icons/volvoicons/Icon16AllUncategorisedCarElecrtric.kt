/*
 * Builds a 16-by-16 vector icon once, on first read, and exposes it as an extension property on
 * VolvoIcons, along with a composable that draws it large. The lazy holder carElectricIconLazy
 * runs an ImageVector.Builder, adds one untransformed group holding a single black-filled path,
 * and builds it. Icon16AllUncategorisedCarElecrtric only reads the holder's value, so every read
 * after the first returns that same ImageVector. The path is made of several closed subpaths
 * filled by the NonZero rule, so the winding direction of the first two subpaths decides which
 * areas end up hollow. carElectricPreview reads the property, which triggers the build if no
 * earlier read has.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kept internal so only this module reaches the cached vector directly, while other code goes
 * through the extension property. The builder block runs at most once per process, on whichever
 * thread first reads value. The default lazy mode synchronizes that first run, so parallel first
 * reads still share one instance.
 */
internal val carElectricIconLazy: Lazy<ImageVector> =
    lazy {
        // Default size and viewport are both 16, so one path unit maps to one dp at the default
        // size. Drawn at 128.dp as in the preview, each unit becomes 8 dp and the 1-unit outline
        // below becomes 8 dp wide.
        ImageVector
            .Builder(
                name = "Icon16AllUncategorisedCarElecrtric",
                defaultWidth = 16.dp,
                defaultHeight = 16.dp,
                viewportWidth = 16.0f,
                viewportHeight = 16.0f,
            ).apply {
                // The group gets no rotation, scale, translation or clip arguments, so its
                // defaults leave the path coordinates unchanged.
                group {
                    // With stroke null, the stroke settings below draw nothing and the shape is
                    // fill only. Overlapping subpaths are resolved by NonZero winding, so whether
                    // a region is filled depends on the direction each contour runs.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = NonZero,
                    ) {
                        // First contour is the inner edge of the body outline, traced clockwise on
                        // screen: right along the top, down the right side at x 15, left along the
                        // bottom, then up the left side near x 1. The contour that starts at
                        // 2.707, 3.649 runs the other way, so inside this one the windings +1 and
                        // -1 sum to 0 and NonZero leaves it hollow.
                        moveTo(11.048f, 3.187f)
                        lineTo(11.048f, 3.187f)
                        lineTo(11.049f, 3.187f)
                        lineTo(11.049f, 3.187f)
                        lineTo(11.493f, 3.241f)
                        lineTo(11.583f, 3.162f)
                        curveTo(11.647f, 3.215f, 11.724f, 3.284f, 11.809f, 3.37f)
                        curveTo(12.073f, 3.637f, 12.316f, 3.959f, 12.429f, 4.153f)
                        lineTo(12.429f, 4.153f)
                        lineTo(12.431f, 4.156f)
                        lineTo(13.371f, 5.752f)
                        lineTo(13.449f, 5.884f)
                        lineTo(13.563f, 5.987f)
                        lineTo(14.562f, 6.887f)
                        curveTo(14.577f, 6.902f, 14.616f, 6.948f, 14.671f, 7.035f)
                        curveTo(14.729f, 7.127f, 14.79f, 7.239f, 14.844f, 7.361f)
                        curveTo(14.899f, 7.482f, 14.941f, 7.599f, 14.969f, 7.698f)
                        curveTo(14.994f, 7.79f, 14.999f, 7.839f, 15.0f, 7.847f)
                        lineTo(15.0f, 7.847f)
                        curveTo(15.0f, 7.848f, 15.0f, 7.849f, 15.0f, 7.848f)
                        // The right inner side sits at x 15, one unit in from the outer contour's
                        // x 16, which sets the 1-unit wall width. The inner left side near x 1.0
                        // matches the outer 0.0 in the same way.
                        verticalLineTo(12.821f)
                        curveTo(15.0f, 12.883f, 14.991f, 12.92f, 14.986f, 12.937f)
                        curveTo(14.969f, 12.943f, 14.934f, 12.951f, 14.873f, 12.951f)
                        // The inner bottom edge follows the outer bottom one unit higher. The
                        // outer runs at y 11.71 between x 4.11 and 11.89, while this runs at y
                        // 10.71, with slanted steps down toward each lower corner.
                        horizontalLineTo(13.715f)
                        lineTo(13.586f, 11.869f)
                        lineTo(13.516f, 11.276f)
                        lineTo(12.961f, 11.057f)
                        lineTo(12.257f, 10.78f)
                        lineTo(12.08f, 10.71f)
                        horizontalLineTo(11.89f)
                        horizontalLineTo(4.11f)
                        horizontalLineTo(3.919f)
                        lineTo(3.742f, 10.78f)
                        lineTo(3.039f, 11.057f)
                        lineTo(2.485f, 11.276f)
                        lineTo(2.414f, 11.867f)
                        lineTo(2.285f, 12.932f)
                        horizontalLineTo(1.111f)
                        curveTo(1.063f, 12.932f, 1.029f, 12.927f, 1.009f, 12.923f)
                        curveTo(1.005f, 12.903f, 1.0f, 12.87f, 1.0f, 12.822f)
                        curveTo(1.004f, 11.126f, 1.004f, 8.534f, 1.004f, 7.939f)
                        verticalLineTo(7.939f)
                        lineTo(1.004f, 7.848f)
                        curveTo(1.004f, 7.849f, 1.004f, 7.848f, 1.004f, 7.847f)
                        curveTo(1.005f, 7.839f, 1.009f, 7.791f, 1.035f, 7.699f)
                        curveTo(1.062f, 7.601f, 1.104f, 7.484f, 1.159f, 7.363f)
                        curveTo(1.274f, 7.106f, 1.394f, 6.938f, 1.444f, 6.885f)
                        lineTo(2.441f, 5.987f)
                        lineTo(2.555f, 5.885f)
                        lineTo(2.633f, 5.752f)
                        lineTo(1.771f, 5.244f)
                        lineTo(2.633f, 5.752f)
                        lineTo(2.633f, 5.752f)
                        lineTo(2.633f, 5.752f)
                        lineTo(2.633f, 5.752f)
                        lineTo(2.634f, 5.751f)
                        lineTo(2.637f, 5.745f)
                        lineTo(2.65f, 5.723f)
                        lineTo(2.699f, 5.639f)
                        lineTo(2.889f, 5.317f)
                        curveTo(3.052f, 5.039f, 3.286f, 4.64f, 3.57f, 4.153f)
                        lineTo(3.57f, 4.153f)
                        curveTo(3.684f, 3.959f, 3.926f, 3.637f, 4.191f, 3.37f)
                        curveTo(4.292f, 3.268f, 4.381f, 3.189f, 4.452f, 3.135f)
                        lineTo(4.476f, 3.13f)
                        curveTo(4.488f, 3.134f, 4.5f, 3.138f, 4.514f, 3.142f)
                        curveTo(4.611f, 3.172f, 4.689f, 3.181f, 4.728f, 3.185f)
                        lineTo(4.757f, 3.188f)
                        lineTo(4.787f, 3.189f)
                        lineTo(4.801f, 3.189f)
                        lineTo(4.82f, 3.19f)
                        horizontalLineTo(4.839f)
                        horizontalLineTo(4.855f)
                        horizontalLineTo(4.915f)
                        lineTo(4.974f, 3.183f)
                        curveTo(5.169f, 3.16f, 6.56f, 3.0f, 7.982f, 3.0f)
                        horizontalLineTo(7.99f)
                        curveTo(8.748f, 3.0f, 9.514f, 3.046f, 10.095f, 3.094f)
                        curveTo(10.384f, 3.117f, 10.625f, 3.141f, 10.792f, 3.158f)
                        curveTo(10.876f, 3.167f, 10.941f, 3.174f, 10.985f, 3.179f)
                        lineTo(11.034f, 3.185f)
                        lineTo(11.046f, 3.187f)
                        lineTo(11.048f, 3.187f)
                        lineTo(11.048f, 3.187f)
                        close()
                        // Second contour is the outer silhouette, traced counterclockwise on
                        // screen. It starts at the upper-left corner, goes down the left side,
                        // across the bottom and up the right side, then back left along the top
                        // between y 2.0 and about 2.2. Alone it would fill its whole area with
                        // winding 1; with the first contour added, only the 1-unit band between
                        // them stays filled.
                        moveTo(2.707f, 3.649f)
                        curveTo(2.14f, 4.62f, 1.771f, 5.244f, 1.771f, 5.244f)
                        lineTo(0.757f, 6.158f)
                        curveTo(0.401f, 6.501f, 0.004f, 7.373f, 0.004f, 7.848f)
                        lineTo(0.004f, 7.939f)
                        curveTo(0.004f, 8.534f, 0.004f, 11.127f, 0.0f, 12.821f)
                        curveTo(0.0f, 13.515f, 0.416f, 13.932f, 1.111f, 13.932f)
                        horizontalLineTo(2.57f)
                        curveTo(2.901f, 13.932f, 3.187f, 13.688f, 3.241f, 13.357f)
                        // From here to x 12.759 the bottom edge rises to y 11.71, about 2.2 units
                        // above the lowest points at y 13.932 and 13.951. As a result, the filled
                        // shape stands on two separate feet at the lower corners.
                        lineTo(3.406f, 11.987f)
                        lineTo(4.11f, 11.71f)
                        horizontalLineTo(11.89f)
                        lineTo(12.593f, 11.987f)
                        lineTo(12.759f, 13.376f)
                        curveTo(12.813f, 13.707f, 13.099f, 13.951f, 13.43f, 13.951f)
                        horizontalLineTo(14.873f)
                        curveTo(15.569f, 13.951f, 16.0f, 13.515f, 16.0f, 12.821f)
                        verticalLineTo(7.848f)
                        curveTo(16.0f, 7.373f, 15.603f, 6.496f, 15.247f, 6.158f)
                        lineTo(14.232f, 5.244f)
                        lineTo(13.293f, 3.649f)
                        curveTo(12.97f, 3.095f, 12.105f, 2.099f, 11.637f, 2.099f)
                        curveTo(11.457f, 2.099f, 11.344f, 2.118f, 11.275f, 2.138f)
                        curveTo(11.235f, 2.15f, 11.201f, 2.166f, 11.17f, 2.194f)
                        curveTo(11.17f, 2.194f, 9.58f, 2.0f, 7.99f, 2.0f)
                        horizontalLineTo(7.982f)
                        curveTo(6.5f, 2.0f, 5.062f, 2.165f, 4.855f, 2.19f)
                        horizontalLineTo(4.839f)
                        lineTo(4.824f, 2.19f)
                        curveTo(4.818f, 2.189f, 4.813f, 2.188f, 4.809f, 2.186f)
                        curveTo(4.79f, 2.181f, 4.769f, 2.173f, 4.746f, 2.165f)
                        curveTo(4.672f, 2.137f, 4.57f, 2.099f, 4.362f, 2.099f)
                        curveTo(3.895f, 2.099f, 3.03f, 3.095f, 2.707f, 3.649f)
                        close()
                        // This is a small closed blob left of the body, spanning x 0.247 to 1.558
                        // and y about 4.14 to 5.2. The next subpath mirrors it: each x there is 16
                        // minus the x here to within a thousandth, so 1.35 becomes 14.65.
                        moveTo(1.35f, 4.173f)
                        curveTo(1.35f, 4.173f, 1.558f, 4.173f, 1.558f, 4.335f)
                        curveTo(1.558f, 4.53f, 1.558f, 4.821f, 1.528f, 4.964f)
                        curveTo(1.504f, 5.081f, 1.469f, 5.159f, 1.32f, 5.191f)
                        curveTo(1.307f, 5.191f, 1.281f, 5.194f, 1.244f, 5.198f)
                        curveTo(1.008f, 5.223f, 0.347f, 5.291f, 0.247f, 4.964f)
                        curveTo(0.055f, 4.336f, 0.881f, 4.136f, 1.35f, 4.173f)
                        close()
                        moveTo(14.65f, 4.173f)
                        curveTo(14.65f, 4.173f, 14.441f, 4.173f, 14.441f, 4.335f)
                        curveTo(14.441f, 4.53f, 14.441f, 4.821f, 14.471f, 4.964f)
                        curveTo(14.495f, 5.081f, 14.531f, 5.159f, 14.679f, 5.191f)
                        curveTo(14.692f, 5.191f, 14.718f, 5.194f, 14.755f, 5.198f)
                        curveTo(14.991f, 5.223f, 15.652f, 5.291f, 15.752f, 4.964f)
                        curveTo(15.944f, 4.336f, 15.118f, 4.136f, 14.65f, 4.173f)
                        close()
                        // This parallelogram spans x 5.436 to 10.563 and y 7.334 to 9.111 and lies
                        // inside the hollow, where the two outline contours cancel to 0. Its own
                        // winding of magnitude 1 therefore fills it, and it shows as a solid slash
                        // inside the outline.
                        moveTo(5.436f, 9.111f)
                        lineTo(8.548f, 7.334f)
                        horizontalLineTo(10.563f)
                        lineTo(7.452f, 9.111f)
                        horizontalLineTo(5.436f)
                        close()
                        // This narrow closed shape spans x 1.391 to 3.825 and y 7.09 to 8.318 and
                        // lies in the hollow just right of the inner left wall. Like the
                        // parallelogram, it is filled by its own winding alone.
                        moveTo(1.941f, 7.14f)
                        lineTo(1.391f, 7.09f)
                        lineTo(1.47f, 8.259f)
                        lineTo(2.055f, 8.318f)
                        lineTo(2.04f, 8.16f)
                        lineTo(3.775f, 8.258f)
                        lineTo(3.825f, 7.371f)
                        lineTo(1.953f, 7.264f)
                        lineTo(1.941f, 7.14f)
                        close()
                        // This is the right-hand counterpart of the previous shape. Each x here is
                        // close to 16 minus the x there (for example 16 - 3.825 = 12.175 against
                        // 12.144), a reflection about x 8 to within a few hundredths.
                        moveTo(14.027f, 7.14f)
                        lineTo(14.578f, 7.09f)
                        lineTo(14.498f, 8.259f)
                        lineTo(13.914f, 8.318f)
                        lineTo(13.929f, 8.16f)
                        lineTo(12.194f, 8.258f)
                        lineTo(12.144f, 7.371f)
                        lineTo(14.015f, 7.264f)
                        lineTo(14.027f, 7.14f)
                        close()
                    }
                }
            }.build()
    }

/**
 * Every get reads the same lazy holder, so callers receive one shared ImageVector instead of
 * rebuilding the path. Only the first read pays the build cost.
 */
public val VolvoIcons.Icon16AllUncategorisedCarElecrtric: ImageVector
    get() = carElectricIconLazy.value

/**
 * Draws the icon at 128.dp, eight times its 16.dp default. Icon tints with the current content
 * color by default, so the black fill set in the path is not necessarily the color shown.
 */
@Composable
fun carElectricPreview() {
    Column {
        // The icon's name doubles as its contentDescription, which is the text accessibility
        // services read for it.
        Icon(
            imageVector = VolvoIcons.Icon16AllUncategorisedCarElecrtric,
            contentDescription = "Icon16AllUncategorisedCarElecrtric",
            modifier = Modifier.size(128.dp),
        )
    }
}
