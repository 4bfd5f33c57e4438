/*
 * Builds a 24 by 24 outlined bolt from a single path and caches it behind an IconSet extension
 * property. Repeated reads of the property share one lazily built ImageVector, while
 * buildLightningBolt24 builds a new one per call.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path

val IconSet.LightningBolt24: ImageVector
    get() = LightningBolt24Value

private val LightningBolt24Value: ImageVector by lazy { buildLightningBolt24() }

fun buildLightningBolt24(): ImageVector =
    ImageVector
        .Builder(
            name = "LightningBolt24",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).apply {
            // The outer subpath starts at (13.853, 1.064) and uses radius 1 arcs to round each
            // corner; for example, its right notch runs at y ≈ 9.5 out to x = 17.5. The inner
            // subpath is the sharp polygon (12, 13.5), (10.5, 22), (17.5, 10.5), (12, 10.5),
            // (13.5, 2), (6.5, 13.5), lying one unit inside. Even-odd filling cuts that polygon
            // out and leaves only the outline.
            path(
                fill = SolidColor(Color(4_278_190_080L)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
                pathBuilder = {
                    moveTo(13.853f, 1.064f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.632f, 1.109f)
                    lineToRelative(-1.293f, 7.326f)
                    horizontalLineTo(17.5f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.854f, 1.52f)
                    lineToRelative(-7.0f, 11.5f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.839f, -0.694f)
                    lineToRelative(1.293f, -7.326f)
                    horizontalLineTo(6.5f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.854f, -1.52f)
                    lineToRelative(7.0f, -11.5f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.207f, -0.416f)
                    moveTo(12.0f, 13.5f)
                    lineToRelative(-1.5f, 8.5f)
                    lineToRelative(7.0f, -11.5f)
                    horizontalLineTo(12.0f)
                    lineToRelative(1.5f, -8.5f)
                    lineToRelative(-7.0f, 11.5f)
                    close()
                },
            )
        }.build()
