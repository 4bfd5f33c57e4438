/*
 * Builds, on first use, a 24 dp vector from three opaque paths, each in its own colour. The first
 * is a rectangle. The next two are shapes bounded by elliptical arcs that meet around x=12, and
 * the last of them also carries two tiny subpaths near (22.5,15.9). Later paths paint over earlier
 * ones where they overlap. The cached result is exposed through an extension property on
 * ThemeAssets.
 */
package renmelix

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.ui.assets.ThemeAssets

/**
 * The lazy delegate synchronizes by default, so the vector is built once and later reads share the
 * same instance.
 */
private val icon by lazy { createIcon() }

private fun createIcon() = ImageVector.Builder(
    name = "Mastercard24Light",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    // This rectangle runs from x=9.027 to 14.976 and from y=6.454 to 6.454+10.69=17.144. It is
    // drawn first, so it sits below both arc shapes.
    addPath(
        pathData = PathBuilder().apply {
            moveTo(14.976f, 6.454f)
            horizontalLineTo(9.027f)
            verticalLineToRelative(10.69f)
            horizontalLineToRelative(5.949f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFFFF5F00)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero
    )
    addPath(
        pathData = PathBuilder().apply {
            moveTo(9.404f, 11.798f)
            // The arcTo arguments are x radius, y radius, rotation, large-arc flag, sweep flag and
            // end point. This arc bends from (9.404,11.798) up to (12,6.454).
            arcTo(6.783f, 6.783f, 0.0f, false, true, 12f, 6.454f)
            // The large-arc flag is true and the sweep flag is false, and the arc moves 10.688
            // down to (12,17.142), so it takes the long way around the left side.
            arcToRelative(6.798f, 6.798f, 0.0f, true, false, 0.0f, 10.688f)
            // The offset (-2.596,-5.344) returns exactly to the start, (9.404,11.798). There is no
            // close(), but the fill treats the subpath as closed.
            arcToRelative(6.783f, 6.783f, 0.0f, false, true, -2.596f, -5.344f)
        }.nodes,
        fill = SolidColor(Color(0xFFEB001B)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero
    )
    addPath(
        pathData = PathBuilder().apply {
            moveTo(23f, 11.798f)
            arcTo(6.798f, 6.798f, 0.0f, false, true, 12f, 17.143f)
            // From (12,17.143) this relative arc ends at (13.133,7.595), and the next arcTo then
            // moves to (12,6.462).
            arcToRelative(6.798f, 6.798f, 0.0f, false, false, 1.133f, -9.548f)
            arcTo(6.87f, 6.87f, 0.0f, false, false, 12f, 6.462f)
            // The offset (11,5.337) from (12,6.462) ends at (23,11.799), a thousandth off the
            // start, and the fill closes that gap implicitly.
            arcToRelative(6.798f, 6.798f, 0.0f, false, true, 11f, 5.337f)
            // This new subpath is 0.225 wide and 0.264 tall, about a quarter dp at default size,
            // and it takes this path's fill colour.
            moveTo(22.355f, 16.011f)
            verticalLineToRelative(-0.219f)
            horizontalLineToRelative(0.089f)
            verticalLineToRelative(-0.045f)
            horizontalLineToRelative(-0.225f)
            verticalLineToRelative(0.045f)
            horizontalLineToRelative(0.089f)
            verticalLineToRelative(0.219f)
            close()
            // This second tiny subpath spans x 22.495 to 22.791 and y 15.747 to 16.011, and is
            // built from relative steps.
            moveTo(22.791f, 16.011f)
            verticalLineToRelative(-0.264f)
            horizontalLineToRelative(-0.068f)
            lineToRelative(-0.079f, 0.189f)
            lineToRelative(-0.079f, -0.189f)
            horizontalLineToRelative(-0.07f)
            verticalLineToRelative(0.264f)
            horizontalLineToRelative(0.049f)
            verticalLineToRelative(-0.2f)
            lineToRelative(0.074f, 0.172f)
            horizontalLineToRelative(0.051f)
            lineToRelative(0.076f, -0.172f)
            verticalLineToRelative(0.2f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFFF79E1B)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero
    )
}.build()

val ThemeAssets.Mastercard24Light: ImageVector get() = icon
