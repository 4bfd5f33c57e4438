/*
 * Builds a 24 by 24 chevron outline as one filled path and caches it behind an IconSet extension
 * property. The property hands out one lazily built instance, while buildChevronForward24 makes a
 * new one per call.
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

val IconSet.ChevronForward24: ImageVector
    get() = ChevronForwardValue

private val ChevronForwardValue: ImageVector by lazy { buildChevronForward24() }

/**
 * autoMirror is true, so in a right-to-left layout Compose flips the image horizontally and the
 * tip at x = 17.707 ends up on the left.
 */
fun buildChevronForward24(): ImageVector =
    ImageVector
        .Builder(
            name = "ChevronForward24",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = true,
        ).apply {
            // The outer edge runs from (7.854, 2.147) to the tip at (17.707, 12) and back to
            // (7.854, 21.854). The inner edge tips at (16.293, 12), 1.414 further left, which
            // along these 45 degree lines is a 1 unit band. Half-unit arcs round the two open
            // ends.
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
                    moveTo(7.147f, 21.854f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.707f, 0.0f)
                    lineTo(17.707f, 12.0f)
                    lineTo(7.854f, 2.147f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, -0.707f, 0.707f)
                    lineTo(16.293f, 12.0f)
                    lineToRelative(-9.146f, 9.146f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, 0.707f)
                },
            )
        }.build()
