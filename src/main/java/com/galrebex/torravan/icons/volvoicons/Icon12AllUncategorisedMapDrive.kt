/*
 * Defines a 12 by 12 dp vector icon as a lazily built extension property on VolvoIcons, plus a
 * composable that displays it. On first read, the property passes six filled paths, all in one
 * group, to an ImageVector builder and caches the result, so every later read returns the same
 * object. The preview composable reads the property through the Material Icon, which scales the
 * paths to the size it is given and applies its tint.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * by lazy uses Kotlin's default synchronized mode, so the builder block runs at most once even if
 * several threads read the property at the same time. If the block throws, nothing is stored, and
 * the next read runs it again.
 */
public val VolvoIcons.Icon12AllUncategorisedMapDrive: ImageVector by lazy {
        // The viewport size matches defaultWidth and defaultHeight, so one path unit equals one dp
        // at the default size. Drawn at 128 dp, as in the preview, each unit becomes 128/12, about
        // 10.67 dp.
        Builder(
            name = "Icon12AllUncategorisedMapDrive",
            defaultWidth = 12.0.dp,
            defaultHeight = 12.0.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
                // The group sets no transform, clip or name, so it only bundles the six paths.
                // They paint in declaration order, each later path over the earlier ones.
                group {
                    // Each path passes only a fill brush, so with no stroke brush the strokeLine
                    // parameters, including width 0, have no visible effect. The opaque black fill
                    // is overridden by the tint that Icon applies, so the drawn color follows the
                    // caller's content color.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4f,
                        pathFillType = NonZero
                    ) {
                        // A closed ten-vertex polygon spanning x 1.769 to 3.465 and y 5.328 to
                        // 6.467. The final lineTo already returns to the start point, so close
                        // adds a zero-length segment.
                        moveTo(2.356f, 5.599f)
                        lineTo(2.331f, 5.349f)
                        lineTo(1.769f, 5.328f)
                        lineTo(1.819f, 6.445f)
                        lineTo(2.381f, 6.467f)
                        lineTo(2.356f, 6.192f)
                        lineTo(3.44f, 6.271f)
                        lineTo(3.465f, 5.677f)
                        lineTo(2.879f, 5.64f)
                        lineTo(2.356f, 5.599f)
                        close()
                    }
                    // Mirror of the previous path about x 5.986: paired coordinates sum to 11.972,
                    // for example 2.356 with 9.616, 1.769 with 10.203 and 3.465 with 8.507.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4f,
                        pathFillType = NonZero
                    ) {
                        moveTo(9.616f, 5.599f)
                        lineTo(9.641f, 5.349f)
                        lineTo(10.203f, 5.328f)
                        lineTo(10.153f, 6.445f)
                        lineTo(9.591f, 6.467f)
                        lineTo(9.616f, 6.192f)
                        lineTo(8.531f, 6.271f)
                        lineTo(8.507f, 5.677f)
                        lineTo(9.093f, 5.64f)
                        lineTo(9.616f, 5.599f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4f,
                        pathFillType = NonZero
                    ) {
                        // A rounded band centred on x 5.993, from x 3.999 to 7.987 and y 5.336 to
                        // 7. Cubic curves form its lower and upper edges, and two verticalLineTo
                        // calls give it straight sides.
                        moveTo(3.999f, 6.277f)
                        curveTo(3.999f, 6.451f, 4.124f, 6.626f, 4.273f, 6.676f)
                        curveTo(4.273f, 6.676f, 4.847f, 6.9f, 5.172f, 6.95f)
                        curveTo(5.596f, 7f, 5.893f, 7f, 5.993f, 7f)
                        curveTo(6.093f, 7f, 6.39f, 7f, 6.814f, 6.95f)
                        curveTo(7.138f, 6.925f, 7.712f, 6.676f, 7.712f, 6.676f)
                        curveTo(7.887f, 6.626f, 7.987f, 6.451f, 7.987f, 6.277f)
                        // verticalLineTo keeps x at 7.987 and moves y from 6.277 to 5.71, a
                        // straight right side 0.567 units long. The matching call before close
                        // does the same on the left at x 3.999.
                        verticalLineTo(5.71f)
                        curveTo(7.987f, 5.585f, 7.887f, 5.486f, 7.762f, 5.461f)
                        curveTo(7.363f, 5.411f, 6.39f, 5.336f, 5.993f, 5.336f)
                        curveTo(5.596f, 5.336f, 4.623f, 5.411f, 4.199f, 5.461f)
                        curveTo(4.074f, 5.461f, 3.999f, 5.585f, 3.999f, 5.71f)
                        verticalLineTo(6.277f)
                        close()
                    }
                    // This is the only path that uses EvenOdd. It holds an outer subpath and an
                    // inner subpath that lies within it, and even-odd filling leaves points
                    // enclosed by both unpainted, so only the band between the two outlines is
                    // filled. Under NonZero, the inner region's fill would depend on its winding
                    // direction.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4f,
                        pathFillType = EvenOdd
                    ) {
                        // The outer outline is traced from the upper left, down the left side,
                        // across the bottom at y 11, up the right side and back along the top near
                        // y 1.6 to 1.8.
                        moveTo(2.049f, 2.822f)
                        curveTo(1.636f, 3.529f, 1.368f, 3.983f, 1.368f, 3.983f)
                        lineTo(0.63f, 4.648f)
                        curveTo(0.371f, 4.898f, 0.082f, 5.532f, 0.082f, 5.878f)
                        curveTo(0.082f, 6.125f, 0.082f, 8.771f, 0.079f, 10.086f)
                        curveTo(0.079f, 10.591f, 0.489f, 11f, 0.995f, 11f)
                        // horizontalLineTo keeps y at 11, running the bottom edge from x 0.995 to
                        // 2.879.
                        horizontalLineTo(2.879f)
                        curveTo(3.12f, 11f, 3.328f, 10.823f, 3.367f, 10.582f)
                        // From here to the next bottom run, the outer edge climbs to y 9 between x
                        // 4 and 8, leaving a notch two units deep up from y 11.
                        lineTo(3.488f, 9.22f)
                        lineTo(4f, 9f)
                        horizontalLineTo(8f)
                        lineTo(8.512f, 9.22f)
                        lineTo(8.632f, 10.582f)
                        curveTo(8.671f, 10.823f, 8.879f, 11f, 9.12f, 11f)
                        horizontalLineTo(11.024f)
                        curveTo(11.53f, 11f, 11.939f, 10.591f, 11.939f, 10.086f)
                        verticalLineTo(5.878f)
                        curveTo(11.939f, 5.532f, 11.65f, 4.895f, 11.391f, 4.648f)
                        lineTo(10.653f, 3.983f)
                        lineTo(9.969f, 2.822f)
                        curveTo(9.734f, 2.419f, 9.105f, 1.694f, 8.764f, 1.694f)
                        curveTo(8.633f, 1.694f, 8.551f, 1.708f, 8.501f, 1.723f)
                        curveTo(8.471f, 1.732f, 8.447f, 1.743f, 8.424f, 1.763f)
                        curveTo(8.424f, 1.763f, 7.168f, 1.622f, 6.011f, 1.622f)
                        horizontalLineTo(6.005f)
                        curveTo(4.926f, 1.622f, 3.763f, 1.742f, 3.613f, 1.76f)
                        horizontalLineTo(3.601f)
                        lineTo(3.59f, 1.76f)
                        curveTo(3.586f, 1.76f, 3.583f, 1.759f, 3.58f, 1.757f)
                        curveTo(3.565f, 1.754f, 3.55f, 1.748f, 3.533f, 1.742f)
                        curveTo(3.48f, 1.722f, 3.405f, 1.694f, 3.254f, 1.694f)
                        curveTo(2.914f, 1.694f, 2.284f, 2.419f, 2.049f, 2.822f)
                        close()
                        // The second subpath is the inner outline. Its left side at x 1.082 and
                        // bottom at y 10 sit one unit inside the outer edges at x 0.082 and y 11.
                        // Between x 4 and 8, its edge at y 8 sits one unit above the outer edge at
                        // y 9, so the filled band stays about one unit wide.
                        moveTo(8.312f, 2.757f)
                        lineTo(8.684f, 2.799f)
                        lineTo(8.696f, 2.811f)
                        curveTo(8.875f, 2.991f, 9.036f, 3.208f, 9.105f, 3.326f)
                        lineTo(9.108f, 3.33f)
                        lineTo(9.869f, 4.623f)
                        lineTo(10.699f, 5.37f)
                        curveTo(10.704f, 5.377f, 10.719f, 5.396f, 10.743f, 5.433f)
                        curveTo(10.777f, 5.487f, 10.815f, 5.557f, 10.85f, 5.635f)
                        curveTo(10.885f, 5.713f, 10.911f, 5.785f, 10.927f, 5.842f)
                        curveTo(10.935f, 5.871f, 10.938f, 5.889f, 10.939f, 5.897f)
                        // The right inner side runs straight down at x 10.939 to y 10, one unit
                        // inside the outer right side at 11.939.
                        verticalLineTo(10f)
                        horizontalLineTo(9.585f)
                        lineTo(9.455f, 8.536f)
                        // The inner span from x 3.794 to 8.205 at y 8 pairs with the outer span
                        // from x 4 to 8 at y 9, forming the band above the notch.
                        lineTo(8.205f, 8f)
                        horizontalLineTo(3.794f)
                        lineTo(2.545f, 8.536f)
                        lineTo(2.415f, 10f)
                        horizontalLineTo(1.079f)
                        curveTo(1.082f, 8.686f, 1.082f, 6.227f, 1.082f, 5.897f)
                        curveTo(1.083f, 5.889f, 1.087f, 5.872f, 1.095f, 5.843f)
                        curveTo(1.11f, 5.787f, 1.136f, 5.715f, 1.171f, 5.637f)
                        curveTo(1.206f, 5.559f, 1.244f, 5.489f, 1.279f, 5.433f)
                        curveTo(1.303f, 5.396f, 1.319f, 5.376f, 1.325f, 5.368f)
                        lineTo(2.152f, 4.624f)
                        lineTo(2.23f, 4.491f)
                        lineTo(2.416f, 4.174f)
                        curveTo(2.535f, 3.972f, 2.706f, 3.681f, 2.913f, 3.327f)
                        curveTo(2.982f, 3.208f, 3.144f, 2.991f, 3.323f, 2.811f)
                        curveTo(3.349f, 2.785f, 3.373f, 2.761f, 3.395f, 2.741f)
                        curveTo(3.438f, 2.75f, 3.473f, 2.753f, 3.494f, 2.756f)
                        lineTo(3.523f, 2.758f)
                        lineTo(3.582f, 2.76f)
                        horizontalLineTo(3.672f)
                        lineTo(3.732f, 2.753f)
                        curveTo(3.862f, 2.738f, 4.981f, 2.622f, 6.005f, 2.622f)
                        horizontalLineTo(6.011f)
                        curveTo(6.553f, 2.622f, 7.128f, 2.655f, 7.574f, 2.69f)
                        curveTo(7.796f, 2.707f, 7.982f, 2.724f, 8.112f, 2.737f)
                        curveTo(8.177f, 2.743f, 8.228f, 2.748f, 8.263f, 2.752f)
                        lineTo(8.301f, 2.756f)
                        lineTo(8.31f, 2.757f)
                        lineTo(8.312f, 2.757f)
                        close()
                    }
                    // A small closed shape at the upper left, x 0 to 1.128 and y about 3.26 to
                    // 4.134. Some of its control points reach slightly past x 0, beyond the left
                    // edge of the 0 to 12 viewport.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4f,
                        pathFillType = NonZero
                    ) {
                        moveTo(1.128f, 3.411f)
                        curveTo(1.128f, 3.286f, 0.953f, 3.286f, 0.953f, 3.286f)
                        curveTo(0.604f, 3.261f, 0.379f, 3.336f, 0.305f, 3.361f)
                        curveTo(0.13f, 3.411f, 0.08f, 3.486f, 0.03f, 3.585f)
                        // The control x values -0.008 and -0.002 pull this curve toward the
                        // viewport's left edge before it turns back to x 0.003.
                        curveTo(-0.008f, 3.643f, -0.002f, 3.776f, 0.003f, 3.879f)
                        curveTo(0.004f, 3.909f, 0.005f, 3.937f, 0.005f, 3.96f)
                        curveTo(0.03f, 4.035f, 0.155f, 4.134f, 0.23f, 4.134f)
                        horizontalLineTo(0.903f)
                        curveTo(1.035f, 4.112f, 1.07f, 4.033f, 1.094f, 3.98f)
                        curveTo(1.097f, 3.973f, 1.1f, 3.966f, 1.103f, 3.96f)
                        curveTo(1.128f, 3.91f, 1.128f, 3.56f, 1.128f, 3.411f)
                        close()
                    }
                    // Roughly mirrors the previous shape on the right, but not exactly about the
                    // same axis: 1.128 on the left pairs with 10.883 here, summing to 12.011
                    // rather than 11.972.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = Butt,
                        strokeLineJoin = Miter,
                        strokeLineMiter = 4f,
                        pathFillType = NonZero
                    ) {
                        moveTo(11.057f, 3.286f)
                        curveTo(11.057f, 3.286f, 10.883f, 3.286f, 10.883f, 3.411f)
                        curveTo(10.883f, 3.56f, 10.883f, 3.91f, 10.908f, 3.96f)
                        curveTo(10.911f, 3.967f, 10.915f, 3.975f, 10.918f, 3.983f)
                        curveTo(10.941f, 4.036f, 10.975f, 4.113f, 11.082f, 4.134f)
                        horizontalLineTo(11.756f)
                        curveTo(11.831f, 4.134f, 11.955f, 4.035f, 11.98f, 3.96f)
                        // Control points at x 12.005 bow this right edge slightly beyond the
                        // viewport's right side at 12, while the end point stays at 11.98.
                        curveTo(12.005f, 3.885f, 12.005f, 3.685f, 11.98f, 3.61f)
                        lineTo(11.966f, 3.589f)
                        curveTo(11.92f, 3.517f, 11.864f, 3.431f, 11.706f, 3.386f)
                        curveTo(11.606f, 3.336f, 11.406f, 3.261f, 11.057f, 3.286f)
                        close()
                    }
                }
        }
            .build()
    }


/**
 * Renders the icon once at 128 dp inside a Column. Reading the property here runs the lazy build
 * if nothing has read it before.
 */
@Composable
public fun Icon12AllUncategorisedMapDrivePreview() {
    Column {


        // Icon scales the 12-unit viewport to fill the 128 dp box and applies the default tint.
        // contentDescription is the text exposed to accessibility services, here the icon's own
        // name.
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon12AllUncategorisedMapDrive,
            contentDescription = "Icon12AllUncategorisedMapDrive"
        )

    }
}
