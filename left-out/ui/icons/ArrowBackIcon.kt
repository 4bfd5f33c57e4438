/*
 * Builds the 24 by 24 dp back-arrow icon once as a single filled black path, then keeps it in a
 * file-private nullable cache so later reads of this IconScope extension return the same
 * ImageVector. With autoMirror set, Compose flips the arrow in right-to-left layouts.
 */
package ui.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons.IconScope

// Built on first access, then served from the cache.
val IconScope.ArrowBack: ImageVector
    get() = ArrowBackCache
        ?: ImageVector.Builder(
            name = "AutoMirrored.Outlined.ArrowBack",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = true
        ).apply {
            path(
                fill = SolidColor(Color.Companion.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Trace of the outline: the shaft runs from (20,11) left to 7.83, the upper arm
                // rises to (13.42,5.41) and (12,4), the tip sits at (4,12), the lower arm goes to
                // (12,20) and (13.41,18.59), and the shaft's lower edge returns from (7.83,13) to
                // (20,13) before closing upward to (20,11).
                moveTo(20.0f, 11.0f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12.0f, 4.0f)
                lineToRelative(-8.0f, 8.0f)
                lineToRelative(8.0f, 8.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13.0f)
                horizontalLineTo(20.0f)
                verticalLineToRelative(-2.0f)
                close()
            }
        }.build().also {
            // The cache is only written after build() finishes, so the first reader pays the cost
            // of building the path.
            ArrowBackCache = it
        }

/**
 * Stays null until the getter is first read.
 */
private var ArrowBackCache: ImageVector? = null
