/*
 * Builds a 32 by 32 card icon once, on first access, and returns it from an extension on
 * VolvoIcons; a preview composable draws it enlarged. The drawing is nine separately filled black
 * paths: three nested quarter-ring arcs at the top right, a rounded card outline left open where
 * the arcs sit, and a row of five small bars.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
 * Held in a lazy delegate, so the builder and its path lists run only on the first read; every
 * later read, including the accessor below, gets the same ImageVector.
 */
private val nfcCardIcon by lazy {
    // The viewport matches the default size, so one path unit is one dp at the default 32 dp; at
    // the preview's 128 dp each unit becomes 4 dp.
    ImageVector.Builder(name = "Icon32ListIconsNfcCard", defaultWidth = 32.dp, defaultHeight = 32.dp, viewportWidth = 32f, viewportHeight = 32f).apply {
        // This is the outer arc band, a quarter ring centred at (19, 10). It runs from (27, 10) to
        // (19, 2) at radius 8 and back at radius 7, so it is 1 unit thick; a stroke width of 0
        // means the shape comes only from its fill.
        path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(27f, 10f)
            curveTo(27f, 5.582f, 23.418f, 2f, 19f, 2f)
            verticalLineTo(3f)
            curveTo(22.866f, 3f, 26f, 6.134f, 26f, 10f)
            horizontalLineTo(27f)
            close()
        }

        // Middle arc band, same centre, radius 5.5 down to 4.5.
        path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(24.5f, 10f)
            curveTo(24.5f, 6.962f, 22.038f, 4.5f, 19f, 4.5f)
            verticalLineTo(5.5f)
            curveTo(21.485f, 5.5f, 23.5f, 7.515f, 23.5f, 10f)
            horizontalLineTo(24.5f)
            close()
        }

        // Inner arc band, radius 3 down to 2; the outer radii step in by 2.5 units each, 8, 5.5
        // and 3.
        path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(22f, 10f)
            curveTo(22f, 8.343f, 20.657f, 7f, 19f, 7f)
            verticalLineTo(8f)
            curveTo(20.105f, 8f, 21f, 8.895f, 21f, 10f)
            horizontalLineTo(22f)
            close()
        }

        // Card outline as one contour. The outer edge runs from (17.5, 7) round corners of radius
        // 2 to (22, 11.5), steps 1 unit in, and the inner edge retraces it with corners of radius
        // 1, giving a 1-unit frame. The top-right corner is left open between x 17.5 and 22 and y
        // 7 and 11.5, where the inner arcs pass.
        path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(17.5f, 7f)
            horizontalLineTo(10f)
            curveTo(8.895f, 7f, 8f, 7.895f, 8f, 9f)
            verticalLineTo(26f)
            curveTo(8f, 27.105f, 8.895f, 28f, 10f, 28f)
            horizontalLineTo(20f)
            curveTo(21.105f, 28f, 22f, 27.105f, 22f, 26f)
            verticalLineTo(11.5f)
            horizontalLineTo(21f)
            verticalLineTo(26f)
            curveTo(21f, 26.552f, 20.552f, 27f, 20f, 27f)
            horizontalLineTo(10f)
            curveTo(9.448f, 27f, 9f, 26.552f, 9f, 26f)
            verticalLineTo(9f)
            curveTo(9f, 8.448f, 9.448f, 8f, 10f, 8f)
            horizontalLineTo(17.5f)
            verticalLineTo(7f)
            close()
        }

        // First of five 1 by 1.5 bars on the band y 12.5 to 14. Their left edges sit at x 10.5,
        // 12.5, 14.5, 16.5 and 18.5, a 2-unit pitch, though the paths are listed out of that
        // order.
        path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(11.5f, 12.5f)
            horizontalLineTo(10.5f)
            verticalLineTo(14f)
            horizontalLineTo(11.5f)
            verticalLineTo(12.5f)
            close()
        }

        path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(16.5f, 12.5f)
            horizontalLineTo(17.5f)
            verticalLineTo(14f)
            horizontalLineTo(16.5f)
            verticalLineTo(12.5f)
            close()
        }

        path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(15.5f, 12.5f)
            horizontalLineTo(14.5f)
            verticalLineTo(14f)
            horizontalLineTo(15.5f)
            verticalLineTo(12.5f)
            close()
        }

        path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(12.5f, 12.5f)
            horizontalLineTo(13.5f)
            verticalLineTo(14f)
            horizontalLineTo(12.5f)
            verticalLineTo(12.5f)
            close()
        }

        // Last bar, x 18.5 to 19.5. It starts at a bottom corner and winds the other way, which
        // does not change the fill because each bar is its own path.
        path(fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(19.5f, 14f)
            verticalLineTo(12.5f)
            horizontalLineTo(18.5f)
            verticalLineTo(14f)
            horizontalLineTo(19.5f)
            close()
        }
    }.build()
}

/**
 * The Icon32ListIconsNfcCard [ImageVector].
 */
public fun VolvoIcons.getNfcCardIcon(): ImageVector = nfcCardIcon

/**
 * Preview-only composable that shows the icon at 128 dp, four times its default size, in a
 * top-start Column.
 */
@Composable
internal fun Icon32ListIconsNfcCardPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Material Icon tints by default with the local content colour, so the black fill sets the
        // shape rather than the final colour.
        Icon(
            imageVector = VolvoIcons.getNfcCardIcon(),
            contentDescription = "Icon32ListIconsNfcCard",
            modifier = Modifier.size(128.dp),
        )
    }
}
