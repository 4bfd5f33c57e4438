/*
 * Builds a 32 by 32 vector icon once and returns that same instance on every read of the extension
 * property on VolvoIcons. Six filled black paths go into a single ImageVector.Builder. The first
 * is a large rounded shape with a second contour one unit inside its outline. The other five are
 * one-unit-tall bars that start at x 1 on the left edge. Each bar ends in a short curved or
 * slanted right edge near x 11 to 12.25, to the left of the large shape. A private preview renders
 * the icon at 128 dp.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.lazy

/**
 * Kotlin's lazy defaults to synchronized initialization, so the builder block runs only on the
 * first read of value and later reads get the cached ImageVector.
 */
private val lazyIcon = lazy {
    // The viewport of 32 units matches the 32 dp default size, so one path unit equals one dp at
    // default size; at the preview's 128 dp each unit scales by 4.
    ImageVector.Builder(
        name = "Icon32ActionIconsFlash",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    ).apply {
        // This path holds two closed contours under NonZero fill, so whether the inner contour
        // cuts a hole depends on the winding directions of the two contours.
        addPath(
            pathData = PathBuilder().apply {
                // The outer contour reaches x 14 at y 16.5 on the left, y 7 at the top, y 26 at
                // the bottom and about x 31.2 on the right.
                moveTo(15.776f, 25.852f)
                curveTo(14f, 21.998f, 14f, 16.5f, 14f, 16.5f)
                curveTo(14f, 16.5f, 14f, 9.5f, 15.776f, 7.148f)
                curveTo(15.776f, 7.148f, 16.626f, 7f, 17.968f, 7f)
                curveTo(19.932f, 7f, 22.956f, 7.321f, 25.958f, 8.882f)
                curveTo(28.267f, 10.087f, 29.586f, 11.892f, 30.336f, 13.496f)
                curveTo(31.221f, 15.378f, 31.221f, 17.622f, 30.336f, 19.504f)
                curveTo(29.586f, 21.108f, 28.267f, 22.913f, 25.958f, 24.118f)
                curveTo(22.956f, 25.679f, 19.932f, 26f, 17.968f, 26f)
                curveTo(16.62f, 26f, 15.776f, 25.852f, 15.776f, 25.852f)
                close()
                // The second contour sits about one unit inside the outer one: top y 8, bottom y
                // 25, left point at x 15 near y 16.5, right side about x 30.19.
                moveTo(16.466f, 8.069f)
                curveTo(16.43f, 8.073f, 16.396f, 8.077f, 16.363f, 8.08f)
                curveTo(16.124f, 8.511f, 15.905f, 9.11f, 15.719f, 9.847f)
                curveTo(15.485f, 10.772f, 15.324f, 11.817f, 15.216f, 12.814f)
                curveTo(15.108f, 13.807f, 15.054f, 14.732f, 15.027f, 15.41f)
                curveTo(15.013f, 15.748f, 15.007f, 16.023f, 15.003f, 16.212f)
                curveTo(15.002f, 16.307f, 15.001f, 16.38f, 15f, 16.429f)
                // These lineTo steps each move only a few thousandths of a unit along x 15, from y
                // 16.429 to 16.552, keeping the left tip a nearly straight vertical edge between
                // the upper and lower curves.
                lineTo(15f, 16.484f)
                lineTo(15f, 16.497f)
                lineTo(15f, 16.5f)
                lineTo(15f, 16.501f)
                lineTo(15f, 16.511f)
                lineTo(15f, 16.552f)
                curveTo(15.001f, 16.59f, 15.002f, 16.647f, 15.003f, 16.722f)
                curveTo(15.007f, 16.872f, 15.013f, 17.093f, 15.027f, 17.371f)
                curveTo(15.054f, 17.928f, 15.107f, 18.712f, 15.215f, 19.612f)
                curveTo(15.413f, 21.264f, 15.784f, 23.243f, 16.467f, 24.931f)
                curveTo(16.819f, 24.965f, 17.333f, 25f, 17.968f, 25f)
                curveTo(19.834f, 25f, 22.684f, 24.694f, 25.495f, 23.231f)
                curveTo(27.565f, 22.151f, 28.749f, 20.536f, 29.431f, 19.08f)
                // This 0.001-unit line joins two curves that end and start at almost the same
                // point.
                lineTo(29.431f, 19.079f)
                curveTo(30.19f, 17.466f, 30.19f, 15.534f, 29.431f, 13.921f)
                lineTo(29.431f, 13.92f)
                curveTo(28.749f, 12.464f, 27.566f, 10.85f, 25.496f, 9.769f)
                curveTo(22.684f, 8.306f, 19.834f, 8f, 17.968f, 8f)
                curveTo(17.334f, 8f, 16.818f, 8.035f, 16.466f, 8.069f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        // Bar from y 8 to 9, x 1 to about 12.086. Each bar is a single simple closed contour, so
        // EvenOdd fills it the same as NonZero would.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(1f, 8f)
                horizontalLineTo(12.086f)
                curveTo(11.991f, 8.298f, 11.911f, 8.59f, 11.841f, 8.866f)
                curveTo(11.83f, 8.91f, 11.818f, 8.955f, 11.807f, 9f)
                horizontalLineTo(1f)
                verticalLineTo(8f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        )
        // Bar from y 12 to 13, its right end slanting from x 11.283 at the top to 11.178 at the
        // bottom.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(1f, 12f)
                horizontalLineTo(11.283f)
                curveTo(11.268f, 12.129f, 11.253f, 12.257f, 11.24f, 12.382f)
                curveTo(11.217f, 12.592f, 11.196f, 12.798f, 11.178f, 13f)
                horizontalLineTo(1f)
                verticalLineTo(12f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        )
        // Bar from y 16 to 17, whose right edge bends in to x 11 at y 16.5 through tiny line and
        // curve steps, then back out to 11.009 at the bottom.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(1f, 16f)
                horizontalLineTo(11.007f)
                curveTo(11.006f, 16.051f, 11.005f, 16.098f, 11.004f, 16.142f)
                curveTo(11.002f, 16.249f, 11.001f, 16.335f, 11f, 16.396f)
                lineTo(11f, 16.468f)
                lineTo(11f, 16.489f)
                lineTo(11f, 16.498f)
                curveTo(11f, 16.499f, 11f, 16.5f, 11f, 16.5f)
                curveTo(11f, 16.5f, 11f, 16.501f, 11f, 16.501f)
                lineTo(11f, 16.512f)
                lineTo(11f, 16.531f)
                lineTo(11.001f, 16.594f)
                curveTo(11.001f, 16.646f, 11.002f, 16.719f, 11.004f, 16.81f)
                curveTo(11.005f, 16.866f, 11.007f, 16.93f, 11.009f, 17f)
                horizontalLineTo(1f)
                verticalLineTo(16f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        )
        // Bar from y 24 to 25, traced from its curved right end at x 12.25 and 11.965, then around
        // through the left edge at x 1.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(12.25f, 25f)
                curveTo(12.147f, 24.667f, 12.052f, 24.332f, 11.965f, 24f)
                horizontalLineTo(1f)
                verticalLineTo(25f)
                horizontalLineTo(12.25f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        )
        // Bar from y 20 to 21, starting on its curved right edge near x 11.24 and closing back to
        // it after the curve from 11.365.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(11.243f, 20.087f)
                lineTo(11.233f, 20f)
                horizontalLineTo(1f)
                verticalLineTo(21f)
                horizontalLineTo(11.365f)
                curveTo(11.318f, 20.682f, 11.278f, 20.377f, 11.243f, 20.087f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        )
    }.build()
}

/**
 * Flash action icon, 32 x 32 dp, built once on first access.
 */
public val VolvoIcons.Icon32ActionIconsFlash: ImageVector
    get() {
        // Each call reads the lazy value, so no further builder work happens after the first
        // access.
        return lazyIcon.value
    }

/**
 * Private and not called by the code shown here; it exists for the Compose preview tooling.
 */
@Preview
@Composable
private fun Icon32ActionIconsFlashPreview() {
    Column {
        // The 128 dp size overrides the 32 dp default, drawing the icon four times larger;
        // contentDescription supplies the text read by accessibility services.
        Icon(
            imageVector = VolvoIcons.Icon32ActionIconsFlash,
            contentDescription = "Icon32ActionIconsFlash",
            modifier = Modifier.size(128.dp)
        )
    }
}
