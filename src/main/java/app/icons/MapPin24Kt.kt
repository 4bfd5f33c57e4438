/*
 * Builds a 24 by 24 dp vector image of a map pin outline with a ring at its head, and exposes it
 * as an extension property on IconSet. A lazy delegate builds it once, on first read. Each of the
 * two filled, unstroked paths pairs an outer and an inner contour under even-odd fill, which
 * leaves a band one unit wide.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import kotlin.Lazy

private val mapPin24Lazy: Lazy<ImageVector> = lazy { buildMapPin24() }

public val IconSet.MapPin24: ImageVector
    get() = mapPin24Lazy.value

private fun buildMapPin24(): ImageVector = ImageVector.Builder(
    name = "MapPin24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd,
    ) {
        // Ring: a circle of radius 4 about (12, 10), drawn from (16, 10). Moving left by one to
        // (15, 10) then starts the inner circle of radius 3, which even-odd fill leaves empty.
        moveTo(16f, 10f)
        curveToRelative(0f, 2.209f, -1.791f, 4f, -4f, 4f)
        reflectiveCurveToRelative(-4f, -1.791f, -4f, -4f)
        reflectiveCurveToRelative(1.791f, -4f, 4f, -4f)
        reflectiveCurveToRelative(4f, 1.791f, 4f, 4f)
        moveToRelative(-1f, 0f)
        curveToRelative(0f, 1.657f, -1.343f, 3f, -3f, 3f)
        reflectiveCurveToRelative(-3f, -1.343f, -3f, -3f)
        reflectiveCurveToRelative(1.343f, -3f, 3f, -3f)
        reflectiveCurveToRelative(3f, 1.343f, 3f, 3f)
    }
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd,
    ) {
        // Outer pin edge: the body is widest at y 9.892 and its top is at (12.013, 1). Straight
        // sides taper down to a rounded tip near (12, 23.06).
        moveTo(3f, 9.892f)
        curveToRelative(0f, 2.198f, 0.807f, 4.206f, 2.138f, 5.747f)
        lineToRelative(6.089f, 7.419f)
        curveToRelative(0.4f, 0.488f, 1.146f, 0.488f, 1.546f, 0f)
        lineToRelative(6.089f, -7.419f)
        curveToRelative(1.331f, -1.554f, 2.138f, -3.549f, 2.138f, -5.747f)
        curveTo(21.025f, 4.979f, 16.993f, 1f, 12.013f, 1f)
        reflectiveCurveTo(3f, 4.979f, 3f, 9.892f)
        // Relative to the current point (3, 9.892), this moves to the inner tip at (12, 22.424).
        // The inner edge climbs the left side, loops over the top at y 2 and comes down the right
        // side, and close returns it to the tip.
        moveToRelative(9f, 12.532f)
        lineToRelative(-6.097f, -7.429f)
        lineToRelative(-0.008f, -0.01f)
        curveTo(4.714f, 13.618f, 4f, 11.84f, 4f, 9.892f)
        curveTo(4f, 5.543f, 7.572f, 2f, 12.013f, 2f)
        curveToRelative(4.442f, 0f, 8.01f, 3.543f, 7.987f, 7.887f)
        verticalLineToRelative(0.005f)
        curveToRelative(0f, 1.946f, -0.713f, 3.714f, -1.897f, 5.096f)
        lineToRelative(-0.007f, 0.008f)
        close()
    }
}.build()
