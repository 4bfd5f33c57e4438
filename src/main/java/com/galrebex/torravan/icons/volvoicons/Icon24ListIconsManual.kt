/*
 * Defines a second 24 by 24 vector image in the same way. A lazy holder builds the ImageVector on
 * first read, an extension property on VolvoIcons returns it, and a preview draws it in light and
 * night modes. The drawing is six black filled paths. Three are nonzero bars on the right, one is
 * an even-odd outline with curved edges and two cut-out panels, and two are nonzero strips along
 * the bottom.
 */
package com.galrebex.torravan.icons.volvoicons

import android.content.res.Configuration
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

val icon24ListIconsManual: Lazy<ImageVector> = lazy {
        ImageVector.Builder(
                name = "Icon24ListIconsManual",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24F,
                viewportHeight = 24F,
        ).apply {
            // The three bar paths are each 1 unit tall with 1-unit gaps: x 14 to 19 at y 8, x 14
            // to 19 at y 10, and the shorter x 14 to 17 at y 12. Each is a single simple subpath,
            // so the fill rule does not change its result.
            path(
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.NonZero,
            ) {
                moveTo(19.0F, 8.0F)
                horizontalLineTo(14.0F)
                verticalLineTo(9.0F)
                horizontalLineTo(19.0F)
                verticalLineTo(8.0F)
                close()
            }
            path(
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.NonZero,
            ) {
                moveTo(14.0F, 10.0F)
                horizontalLineTo(19.0F)
                verticalLineTo(11.0F)
                horizontalLineTo(14.0F)
                verticalLineTo(10.0F)
                close()
            }
            path(
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.NonZero,
            ) {
                moveTo(17.0F, 12.0F)
                horizontalLineTo(14.0F)
                verticalLineTo(13.0F)
                horizontalLineTo(17.0F)
                verticalLineTo(12.0F)
                close()
            }
            // EvenOdd matters here: the outer outline encloses both inner subpaths, so each
            // becomes a hole, and what stays filled is a frame about 1 unit wide plus a spine
            // between x 11 and 12.
            path(
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(7.764F, 19.0F)
                // Cubic from 7.764,19 down to 11,21 bends the bottom edge into a 1-unit flat at x
                // 11 to 12; the next curve mirrors it back up to y 19.
                curveTo(9.134F, 19.0F, 10.387F, 19.774F, 11.0F, 21.0F)
                horizontalLineTo(12.0F)
                curveTo(12.613F, 19.774F, 13.866F, 19.0F, 15.236F, 19.0F)
                horizontalLineTo(22.0F)
                verticalLineTo(4.0F)
                horizontalLineTo(15.0F)
                // Two cubics meet at 11.5,6.062, dipping the top edge about 2 units below y 4 at
                // the middle.
                curveTo(13.494F, 4.0F, 12.182F, 4.832F, 11.5F, 6.062F)
                curveTo(10.818F, 4.832F, 9.506F, 4.0F, 8.0F, 4.0F)
                horizontalLineTo(1.0F)
                verticalLineTo(19.0F)
                horizontalLineTo(7.764F)
                close()
                // Right hole spans x 12 to 21 and y 5 to 18. Its top-left corner is rounded by a
                // near quarter circle of radius 3 about 15,8, and its bottom-left corner is pulled
                // down to 12,19.323.
                moveTo(12.0F, 19.323F)
                verticalLineTo(8.0F)
                curveTo(12.0F, 6.343F, 13.343F, 5.0F, 15.0F, 5.0F)
                horizontalLineTo(21.0F)
                verticalLineTo(18.0F)
                horizontalLineTo(15.236F)
                curveTo(14.006F, 18.0F, 12.85F, 18.489F, 12.0F, 19.323F)
                close()
                // Left hole mirrors the right one about x 11.5: it spans x 2 to 11 and y 5 to 18,
                // rounded between 8,5 and 11,8.
                moveTo(2.0F, 18.0F)
                horizontalLineTo(7.764F)
                curveTo(8.994F, 18.0F, 10.15F, 18.489F, 11.0F, 19.323F)
                verticalLineTo(8.0F)
                curveTo(11.0F, 6.343F, 9.657F, 5.0F, 8.0F, 5.0F)
                horizontalLineTo(2.0F)
                verticalLineTo(18.0F)
                close()
            }
            path(
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.NonZero,
            ) {
                // Bottom-left strip at y 20 to 21 starting at x 1; its right end curves from x
                // 7.257 out to 9.5 across the 1-unit height.
                moveTo(1.0F, 20.0F)
                horizontalLineTo(7.257F)
                curveTo(8.053F, 20.0F, 8.816F, 20.316F, 9.379F, 20.879F)
                lineTo(9.5F, 21.0F)
                horizontalLineTo(1.0F)
                verticalLineTo(20.0F)
                close()
            }
            path(
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.NonZero,
            ) {
                // Bottom-right strip runs from x 22 back to about 13.5, its left end slanted by
                // the curve; together with the left strip it leaves x 9.5 to 13.5 empty at y 21.
                moveTo(15.914F, 20.0F)
                curveTo(15.009F, 20.0F, 14.14F, 20.36F, 13.5F, 21.0F)
                horizontalLineTo(22.0F)
                verticalLineTo(20.0F)
                horizontalLineTo(15.914F)
                close()
            }
        }.build()

}

/**
 * Reading this property takes the lazy value, so the first read builds the vector and later reads
 * return that same instance.
 */
public val VolvoIcons.getIcon24ListIconsManual: ImageVector
        get() = icon24ListIconsManual.value

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Icon24ListIconsManualPreview() {
    Column() {
        // Material Icon tints with the current content color by default, replacing the black fill;
        // 128dp scales the 24-unit viewport by about 5.33.
        Icon(
                imageVector = VolvoIcons.getIcon24ListIconsManual,
                contentDescription = "Icon24ListIconsManual",
                modifier = Modifier.size(128.dp)
        )
    }
}
