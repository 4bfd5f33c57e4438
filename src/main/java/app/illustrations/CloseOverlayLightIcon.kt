/*
 * Builds a 32-by-32 vector icon the first time the IconAssets property is read, then returns that
 * same ImageVector on later reads. The icon is an opaque white disc with a black cross on top at
 * 56% alpha, so the cross shows as grey on the disc.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * Kotlin's default lazy is synchronized, so createIcon runs once even when several threads read
 * the property at the same moment.
 */
private val iconLazy: Lazy<ImageVector> = lazy { createIcon() }

public val IconAssets.Icon32ActionCloseOverlayLight: ImageVector
    get() = iconLazy.value

private fun createIcon(): ImageVector = ImageVector.Builder(
    name = "Icon32ActionCloseOverlayLight",
    defaultWidth = 32f.dp,
    defaultHeight = 32f.dp,
    viewportWidth = 32f,
    viewportHeight = 32f,
).apply {
    path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1f, strokeAlpha = 1f,
        stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
        // The pen starts at the centre and steps 15 to the left, to (1, 16). Two half-circle arcs
        // of radius 15 then go to (31, 16) and back. One arc whose end is its own start would draw
        // nothing.
        moveTo(16f, 16f)
        moveToRelative(-15f, 0f)
        arcToRelative(15f, 15f, 0f, isMoreThanHalf = true, isPositiveArc = true, 30f, 0f)
        arcToRelative(15f, 15f, 0f, isMoreThanHalf = true, isPositiveArc = true, -30f, 0f)
    }
    path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.56f, strokeAlpha = 1f,
        stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd) {
        // A single closed outline traces both strokes of the cross. Each arm ends in a rounded
        // tip, and the inner corners sit 0.53 units from the centre, for example at (16, 15.47)
        // just above it.
        moveTo(11.985f, 11.985f)
        curveTo(12.131f, 11.838f, 12.369f, 11.838f, 12.515f, 11.985f)
        lineTo(16f, 15.47f)
        lineTo(19.485f, 11.985f)
        curveTo(19.631f, 11.838f, 19.869f, 11.838f, 20.015f, 11.985f)
        curveTo(20.162f, 12.131f, 20.162f, 12.369f, 20.015f, 12.515f)
        lineTo(16.53f, 16f)
        lineTo(20.015f, 19.485f)
        curveTo(20.162f, 19.631f, 20.162f, 19.869f, 20.015f, 20.015f)
        curveTo(19.869f, 20.162f, 19.631f, 20.162f, 19.485f, 20.015f)
        lineTo(16f, 16.53f)
        lineTo(12.515f, 20.015f)
        curveTo(12.369f, 20.162f, 12.131f, 20.162f, 11.985f, 20.015f)
        curveTo(11.838f, 19.869f, 11.838f, 19.631f, 11.985f, 19.485f)
        lineTo(15.47f, 16f)
        lineTo(11.985f, 12.515f)
        curveTo(11.838f, 12.369f, 11.838f, 12.131f, 11.985f, 11.985f)
        close()
    }
}.build()
