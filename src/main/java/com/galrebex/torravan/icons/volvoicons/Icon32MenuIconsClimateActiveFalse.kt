/*
 * Defines a 32 by 32 icon as a Compose ImageVector and a composable that displays it. The icon is
 * a single black path filled with the even-odd rule. It has two closed contours: an outer outline
 * with four lobes that curl around the centre near (16, 16), and an inner copy about one unit
 * smaller. Where the two overlap, even-odd leaves only the thin band between them painted. The
 * extension property builds the vector once on first access, and the preview composable reads that
 * cached instance.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * With `by lazy`, the builder runs only on the first read, and every later read returns the same
 * ImageVector instance. Kotlin's default lazy mode is synchronized, so concurrent first reads
 * still build the vector only once.
 */
public val VolvoIcons.Icon32MenuIconsClimateActiveFalse: ImageVector by lazy {
    // The viewport is 32 by 32 and the default size is 32dp, so one path unit maps to 1dp at
    // default size. At the preview's 128dp the scale becomes 128 / 32 = 4, so the roughly one-unit
    // outline band draws about 4dp wide.
    ImageVector.Builder(name = "Icon32MenuIconsClimateActiveFalse",
            defaultWidth = 32.0.dp, defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight
            = 32.0f).apply {
        // The fill is opaque black, and stroke is null, so the stroke width, cap, join and miter
        // values have no effect on drawing. EvenOdd is what turns the inner contour into a hole;
        // with NonZero and matching winding, the whole shape would fill solid.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd) {
            // The outer contour starts just right of centre at (19.55, 14.208). Its first lobe
            // swings up and right to about (28.59, 11.6), arcs over the top near (20.32, 3.08),
            // and comes back toward the centre at about (14.78, 12.96).
            moveTo(19.55f, 14.208f)
            curveTo(20.136f, 13.532f, 20.952f, 13.099f, 21.84f, 12.994f)
            curveTo(22.617f, 12.933f, 23.398f, 12.957f, 24.17f, 13.064f)
            // This short straight step of about 0.011 units joins two curves whose end and start
            // points do not quite meet.
            lineTo(24.181f, 13.066f)
            curveTo(25.937f, 13.246f, 27.652f, 13.422f, 28.59f, 11.599f)
            curveTo(29.71f, 9.442f, 28.36f, 6.863f, 26.76f, 5.328f)
            curveTo(25.947f, 4.459f, 24.937f, 3.801f, 23.815f, 3.409f)
            curveTo(22.694f, 3.018f, 21.494f, 2.905f, 20.32f, 3.08f)
            curveTo(17.68f, 3.642f, 16.33f, 5.97f, 15.74f, 8.378f)
            curveTo(15.54f, 9.326f, 15.422f, 10.29f, 15.39f, 11.258f)
            curveTo(15.39f, 11.619f, 15.39f, 11.991f, 15.32f, 12.362f)
            // The vertical step keeps x at 15.32 and moves y from 12.362 to 12.422 before the
            // curve turns in toward the centre.
            verticalLineTo(12.422f)
            curveTo(15.32f, 12.566f, 15.263f, 12.704f, 15.162f, 12.805f)
            curveTo(15.06f, 12.907f, 14.923f, 12.964f, 14.78f, 12.964f)
            curveTo(14.703f, 12.969f, 14.627f, 12.951f, 14.56f, 12.914f)
            // The second lobe leaves the centre here, swings out through the top-left near (5.41,
            // 5.82), and returns by the left side near (3.12, 12.11).
            curveTo(13.842f, 12.354f, 13.375f, 11.531f, 13.26f, 10.626f)
            curveTo(13.194f, 9.867f, 13.217f, 9.102f, 13.33f, 8.348f)
            curveTo(13.52f, 6.632f, 13.7f, 4.947f, 11.83f, 4.033f)
            curveTo(9.62f, 2.96f, 7.0f, 4.254f, 5.41f, 5.82f)
            curveTo(4.536f, 6.594f, 3.869f, 7.575f, 3.469f, 8.674f)
            curveTo(3.069f, 9.772f, 2.949f, 10.954f, 3.12f, 12.111f)
            curveTo(3.7f, 14.69f, 6.06f, 16.004f, 8.54f, 16.586f)
            curveTo(9.528f, 16.787f, 10.532f, 16.901f, 11.54f, 16.928f)
            // This is a straight join near the centre, from (11.54, 16.928) to (12.0, 17.008),
            // between the second lobe's return and the third lobe's start.
            lineTo(12.0f, 17.008f)
            curveTo(12.142f, 17.02f, 12.275f, 17.086f, 12.371f, 17.192f)
            curveTo(12.467f, 17.298f, 12.52f, 17.436f, 12.52f, 17.58f)
            curveTo(12.525f, 17.664f, 12.504f, 17.749f, 12.46f, 17.821f)
            // The third lobe heads down and left through about (3.41, 20.41), then around the
            // bottom near (11.68, 28.92).
            curveTo(11.867f, 18.49f, 11.047f, 18.916f, 10.16f, 19.015f)
            curveTo(9.383f, 19.076f, 8.602f, 19.052f, 7.83f, 18.944f)
            lineTo(7.819f, 18.943f)
            curveTo(6.063f, 18.763f, 4.348f, 18.587f, 3.41f, 20.41f)
            curveTo(2.29f, 22.567f, 3.64f, 25.146f, 5.24f, 26.681f)
            curveTo(6.053f, 27.548f, 7.064f, 28.204f, 8.186f, 28.594f)
            curveTo(9.307f, 28.984f, 10.506f, 29.095f, 11.68f, 28.919f)
            curveTo(14.32f, 28.357f, 15.68f, 26.049f, 16.26f, 23.621f)
            curveTo(16.46f, 22.673f, 16.577f, 21.709f, 16.61f, 20.741f)
            curveTo(16.61f, 20.379f, 16.61f, 20.008f, 16.68f, 19.637f)
            verticalLineTo(19.557f)
            // The fourth lobe starts here. It runs from near the centre out through the lower
            // right to about (28.88, 19.88), then back toward the starting point.
            curveTo(16.682f, 19.414f, 16.74f, 19.277f, 16.841f, 19.176f)
            curveTo(16.942f, 19.075f, 17.077f, 19.017f, 17.22f, 19.015f)
            curveTo(17.297f, 19.013f, 17.374f, 19.034f, 17.44f, 19.075f)
            curveTo(17.796f, 19.352f, 18.094f, 19.696f, 18.317f, 20.089f)
            curveTo(18.54f, 20.481f, 18.684f, 20.914f, 18.74f, 21.363f)
            curveTo(18.806f, 22.119f, 18.782f, 22.88f, 18.67f, 23.631f)
            curveTo(18.48f, 25.356f, 18.3f, 27.032f, 20.17f, 27.955f)
            curveTo(22.38f, 29.039f, 25.01f, 27.725f, 26.59f, 26.169f)
            curveTo(27.463f, 25.395f, 28.13f, 24.414f, 28.53f, 23.315f)
            curveTo(28.93f, 22.216f, 29.05f, 21.035f, 28.88f, 19.878f)
            curveTo(28.3f, 17.289f, 25.94f, 15.974f, 23.46f, 15.402f)
            curveTo(22.489f, 15.2f, 21.501f, 15.085f, 20.51f, 15.061f)
            lineTo(20.0f, 15.001f)
            curveTo(19.86f, 14.993f, 19.729f, 14.931f, 19.634f, 14.828f)
            curveTo(19.539f, 14.725f, 19.487f, 14.589f, 19.49f, 14.449f)
            curveTo(19.485f, 14.365f, 19.506f, 14.28f, 19.55f, 14.208f)
            // The last curve already ends at the start point (19.55, 14.208), so close draws no
            // visible segment. It ends this subpath so that the next moveTo begins a separate
            // contour.
            close()
            // This is the inner contour. It runs roughly one unit inside the outer one, so the
            // filled area between the two forms an outline of about 1 unit (1 dp at default size).
            // EvenOdd cuts it out as a hole whatever its winding.
            moveTo(18.49f, 14.468f)
            // The inner contour begins at (18.49, 14.468). Compared with the outer start at
            // (19.55, 14.208), that is about 1.06 units to the left, which matches the band width
            // described above.
            curveTo(18.481f, 14.192f, 18.553f, 13.918f, 18.698f, 13.682f)
            // Each pair of tiny straight steps like this one rounds a corner of the inner contour.
            // The outer contour uses one smooth curve at the matching corner.
            lineTo(18.741f, 13.612f)
            lineTo(18.795f, 13.55f)
            curveTo(19.545f, 12.685f, 20.589f, 12.131f, 21.723f, 11.998f)
            lineTo(21.742f, 11.995f)
            lineTo(21.762f, 11.994f)
            curveTo(22.604f, 11.927f, 23.452f, 11.952f, 24.289f, 12.068f)
            curveTo(25.202f, 12.161f, 25.901f, 12.224f, 26.483f, 12.102f)
            curveTo(26.978f, 11.998f, 27.38f, 11.764f, 27.701f, 11.139f)
            lineTo(27.703f, 11.136f)
            curveTo(28.098f, 10.374f, 28.087f, 9.496f, 27.754f, 8.571f)
            curveTo(27.419f, 7.637f, 26.779f, 6.735f, 26.069f, 6.053f)
            lineTo(26.049f, 6.034f)
            lineTo(26.031f, 6.015f)
            curveTo(25.329f, 5.264f, 24.456f, 4.695f, 23.487f, 4.357f)
            curveTo(22.528f, 4.022f, 21.503f, 3.923f, 20.498f, 4.068f)
            curveTo(18.446f, 4.52f, 17.27f, 6.35f, 16.715f, 8.602f)
            curveTo(16.53f, 9.482f, 16.421f, 10.377f, 16.39f, 11.275f)
            lineTo(16.39f, 11.288f)
            // Here the inner contour follows the outer one's step in toward the centre, offset by
            // one unit in x: 16.32 here against 15.32 on the outer path.
            curveTo(16.39f, 11.608f, 16.39f, 12.021f, 16.32f, 12.451f)
            curveTo(16.312f, 12.85f, 16.151f, 13.232f, 15.869f, 13.515f)
            curveTo(15.587f, 13.798f, 15.207f, 13.96f, 14.809f, 13.967f)
            curveTo(14.552f, 13.977f, 14.297f, 13.916f, 14.072f, 13.79f)
            lineTo(14.006f, 13.753f)
            lineTo(13.946f, 13.706f)
            curveTo(13.019f, 12.983f, 12.416f, 11.921f, 12.268f, 10.753f)
            lineTo(12.265f, 10.733f)
            lineTo(12.264f, 10.713f)
            curveTo(12.191f, 9.882f, 12.216f, 9.045f, 12.338f, 8.219f)
            curveTo(12.436f, 7.329f, 12.498f, 6.66f, 12.376f, 6.106f)
            curveTo(12.275f, 5.647f, 12.045f, 5.255f, 11.393f, 4.936f)
            curveTo(10.589f, 4.546f, 9.667f, 4.561f, 8.709f, 4.887f)
            curveTo(7.745f, 5.215f, 6.818f, 5.839f, 6.11f, 6.536f)
            lineTo(6.092f, 6.554f)
            lineTo(6.072f, 6.572f)
            curveTo(5.323f, 7.235f, 4.751f, 8.076f, 4.409f, 9.018f)
            curveTo(4.07f, 9.948f, 3.966f, 10.947f, 4.104f, 11.926f)
            curveTo(4.567f, 13.9f, 6.409f, 15.053f, 8.753f, 15.606f)
            curveTo(9.68f, 15.793f, 10.621f, 15.9f, 11.566f, 15.925f)
            lineTo(11.639f, 15.926f)
            // This is the inner counterpart of the outer straight join at (12.0, 17.008). It sits
            // about one unit lower and to the left.
            lineTo(12.14f, 16.014f)
            curveTo(12.512f, 16.059f, 12.856f, 16.237f, 13.11f, 16.516f)
            curveTo(13.368f, 16.8f, 13.514f, 17.169f, 13.52f, 17.553f)
            curveTo(13.53f, 17.832f, 13.458f, 18.108f, 13.312f, 18.346f)
            lineTo(13.266f, 18.421f)
            lineTo(13.207f, 18.487f)
            curveTo(12.45f, 19.342f, 11.403f, 19.886f, 10.27f, 20.012f)
            lineTo(10.254f, 20.014f)
            lineTo(10.238f, 20.015f)
            curveTo(9.395f, 20.081f, 8.548f, 20.056f, 7.71f, 19.941f)
            curveTo(6.798f, 19.847f, 6.099f, 19.785f, 5.516f, 19.907f)
            curveTo(5.021f, 20.01f, 4.62f, 20.245f, 4.298f, 20.87f)
            lineTo(4.297f, 20.873f)
            curveTo(3.901f, 21.635f, 3.913f, 22.513f, 4.246f, 23.438f)
            curveTo(4.581f, 24.372f, 5.22f, 25.274f, 5.931f, 25.956f)
            lineTo(5.95f, 25.974f)
            lineTo(5.968f, 25.993f)
            curveTo(6.671f, 26.742f, 7.544f, 27.309f, 8.513f, 27.646f)
            curveTo(9.472f, 27.979f, 10.497f, 28.077f, 11.501f, 27.931f)
            curveTo(13.558f, 27.478f, 14.741f, 25.662f, 15.284f, 23.399f)
            curveTo(15.47f, 22.518f, 15.578f, 21.623f, 15.61f, 20.723f)
            lineTo(15.61f, 20.71f)
            curveTo(15.61f, 20.391f, 15.61f, 19.979f, 15.68f, 19.549f)
            verticalLineTo(19.548f)
            lineTo(15.68f, 19.538f)
            curveTo(15.687f, 19.136f, 15.85f, 18.751f, 16.134f, 18.467f)
            curveTo(16.417f, 18.182f, 16.799f, 18.019f, 17.2f, 18.011f)
            curveTo(17.471f, 18.006f, 17.737f, 18.079f, 17.967f, 18.222f)
            lineTo(18.011f, 18.25f)
            lineTo(18.052f, 18.281f)
            curveTo(18.512f, 18.639f, 18.898f, 19.084f, 19.186f, 19.592f)
            curveTo(19.474f, 20.099f, 19.66f, 20.659f, 19.732f, 21.238f)
            lineTo(19.734f, 21.257f)
            lineTo(19.736f, 21.275f)
            curveTo(19.808f, 22.104f, 19.783f, 22.937f, 19.662f, 23.76f)
            curveTo(19.563f, 24.655f, 19.502f, 25.324f, 19.624f, 25.878f)
            curveTo(19.725f, 26.337f, 19.955f, 26.73f, 20.61f, 27.054f)
            curveTo(21.411f, 27.447f, 22.333f, 27.431f, 23.293f, 27.102f)
            curveTo(24.259f, 26.771f, 25.187f, 26.145f, 25.889f, 25.453f)
            lineTo(25.908f, 25.434f)
            lineTo(25.928f, 25.417f)
            curveTo(26.677f, 24.753f, 27.248f, 23.912f, 27.591f, 22.971f)
            curveTo(27.93f, 22.041f, 28.034f, 21.042f, 27.896f, 20.062f)
            curveTo(27.433f, 18.077f, 25.588f, 16.925f, 23.246f, 16.383f)
            curveTo(22.337f, 16.194f, 21.413f, 16.087f, 20.485f, 16.064f)
            lineTo(20.439f, 16.063f)
            lineTo(19.906f, 16.0f)
            curveTo(19.522f, 15.969f, 19.163f, 15.795f, 18.9f, 15.511f)
            curveTo(18.638f, 15.227f, 18.492f, 14.854f, 18.49f, 14.468f)
            // The final curve ends exactly at (18.49, 14.468), so closing adds no visible segment.
            // Even-odd then treats the area inside this contour as unpainted.
            close()
        }
    }
    .build()
}

/**
 * The preview wraps the cached vector in a Column and draws it at 128dp, four times its default
 * size.
 */
@Composable
public fun Icon32MenuIconsClimateActiveFalsePreview() {
    Column {
        // Material's Icon tints the vector with the current content color by default, so the black
        // fill seen here may be replaced by that tint. The content description reuses the property
        // name as the accessibility label.
        Icon(
            imageVector = VolvoIcons.Icon32MenuIconsClimateActiveFalse,
            contentDescription = "Icon32MenuIconsClimateActiveFalse",
            modifier = Modifier.size(128.dp)
        )
    }
}
