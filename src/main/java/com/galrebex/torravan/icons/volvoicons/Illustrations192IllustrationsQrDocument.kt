/*
 * Exposes a 192-by-192 illustration as an ImageVector property on VolvoIcons, built once by a lazy
 * delegate on first read and shared afterwards. Three paths are layered in order: an even-odd
 * filled rectangular frame, even-odd filled bars 2 units tall, and a stroked pattern of squares
 * and short strokes in the lower right. Every mark inside the frame stays between x 63 and 127,
 * well within the frame's inner edge at x 51 and x 141. The preview function reads the property at
 * a fixed size, which also triggers the build.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Every read returns the same cached vector from the lazy holder instead of rebuilding the paths.
 */
public val VolvoIcons.Illustrations192IllustrationsQrDocument: ImageVector
    get() = illustrationQrDocumentVector.value

private val illustrationQrDocumentVector: Lazy<ImageVector> =
    lazy {
        ImageVector
            .Builder(
                name = "Illustrations192IllustrationsQrDocument",
                defaultWidth = 192.0.dp,
                defaultHeight = 192.0.dp,
                viewportWidth = 192.0f,
                viewportHeight = 192.0f,
            ).apply {
                // Even-odd fill of two nested rectangles: the inner one (51,34) to (141,158)
                // cancels the outer one (49,32) to (143,160), leaving a frame 2 units thick on
                // every side.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(141.0f, 34.0f)
                    horizontalLineTo(51.0f)
                    verticalLineTo(158.0f)
                    horizontalLineTo(141.0f)
                    verticalLineTo(34.0f)
                    close()
                    // The outer contour is 94 by 128 units; the points at y 34, y 158, x 51 and x
                    // 141 lie on its straight edges and add no corners.
                    moveTo(51.0f, 32.0f)
                    horizontalLineTo(49.0f)
                    verticalLineTo(34.0f)
                    verticalLineTo(158.0f)
                    verticalLineTo(160.0f)
                    horizontalLineTo(51.0f)
                    horizontalLineTo(141.0f)
                    horizontalLineTo(143.0f)
                    verticalLineTo(158.0f)
                    verticalLineTo(34.0f)
                    verticalLineTo(32.0f)
                    horizontalLineTo(141.0f)
                    horizontalLineTo(51.0f)
                    close()
                }
                // Each closed contour is a separate rectangle 2 units tall; none overlap, so
                // even-odd fills every one whether it is wound left-to-right or right-to-left, as
                // the contours here alternate.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(64.0f, 53.0f)
                    horizontalLineTo(84.0f)
                    verticalLineTo(51.0f)
                    horizontalLineTo(64.0f)
                    verticalLineTo(53.0f)
                    close()
                    // Four full-width bars span x 64 to 127 (63 units) at y 71, 79, 87 and 95,
                    // spaced 8 units apart.
                    moveTo(64.0f, 73.0f)
                    horizontalLineTo(127.0f)
                    verticalLineTo(71.0f)
                    horizontalLineTo(64.0f)
                    verticalLineTo(73.0f)
                    close()
                    moveTo(127.0f, 81.0f)
                    horizontalLineTo(64.0f)
                    verticalLineTo(79.0f)
                    horizontalLineTo(127.0f)
                    verticalLineTo(81.0f)
                    close()
                    moveTo(64.0f, 89.0f)
                    horizontalLineTo(127.0f)
                    verticalLineTo(87.0f)
                    horizontalLineTo(64.0f)
                    verticalLineTo(89.0f)
                    close()
                    moveTo(127.0f, 97.0f)
                    horizontalLineTo(64.0f)
                    verticalLineTo(95.0f)
                    horizontalLineTo(127.0f)
                    verticalLineTo(97.0f)
                    close()
                    // Shorter bars at the lower left: 23 units long at y 130 to 132 and 15 units
                    // long at y 138 to 140.
                    moveTo(64.0f, 132.0f)
                    horizontalLineTo(87.0f)
                    verticalLineTo(130.0f)
                    horizontalLineTo(64.0f)
                    verticalLineTo(132.0f)
                    close()
                    moveTo(79.0f, 140.0f)
                    horizontalLineTo(64.0f)
                    verticalLineTo(138.0f)
                    horizontalLineTo(79.0f)
                    verticalLineTo(140.0f)
                    close()
                    // This right-aligned bar, x 117 to 127, shares the y 51 to 53 row with the
                    // 20-unit bar at x 64 to 84.
                    moveTo(117.0f, 53.0f)
                    lineTo(127.0f, 53.0f)
                    verticalLineTo(51.0f)
                    horizontalLineTo(117.0f)
                    verticalLineTo(53.0f)
                    close()
                }
                // Stroke-only path with a zero-alpha fill; each 2-unit stroke is centred on its
                // coordinates, so the square from (118,118) to (126,126) shows 1 unit of line on
                // each side of those edges.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    moveTo(115.0f, 118.0f)
                    horizontalLineTo(108.0f)
                    // moveTo starts a new subpath, so the close() below returns to (108,118) and
                    // finishes the 4-by-4 square rather than running back to (115,118).
                    moveTo(108.0f, 118.0f)
                    horizontalLineTo(104.0f)
                    verticalLineTo(122.0f)
                    horizontalLineTo(108.0f)
                    verticalLineTo(118.0f)
                    close()
                    moveTo(112.0f, 125.0f)
                    verticalLineTo(122.0f)
                    horizontalLineTo(115.0f)
                    // Short isolated strokes such as this 2-unit one at y 122 render with butt
                    // caps as 2-by-2 dots, because the stroke is also 2 units wide.
                    moveTo(121.0f, 122.0f)
                    horizontalLineTo(123.0f)
                    moveTo(103.0f, 126.0f)
                    horizontalLineTo(108.0f)
                    verticalLineTo(128.0f)
                    horizontalLineTo(111.0f)
                    moveTo(107.0f, 136.0f)
                    horizontalLineTo(109.0f)
                    moveTo(120.0f, 130.0f)
                    horizontalLineTo(116.0f)
                    verticalLineTo(135.0f)
                    moveTo(126.0f, 137.0f)
                    verticalLineTo(134.0f)
                    // The 3-unit stroke above ends at (126,134), which is also this square's
                    // starting corner, so that stub touches the square (122,130) to (126,134).
                    moveTo(126.0f, 134.0f)
                    verticalLineTo(130.0f)
                    horizontalLineTo(122.0f)
                    verticalLineTo(134.0f)
                    horizontalLineTo(126.0f)
                    close()
                    moveTo(114.0f, 127.0f)
                    verticalLineTo(129.0f)
                    moveTo(121.0f, 138.0f)
                    horizontalLineTo(123.0f)
                    moveTo(127.0f, 140.0f)
                    horizontalLineTo(123.0f)
                    moveTo(121.0f, 136.0f)
                    horizontalLineTo(119.0f)
                    moveTo(116.0f, 137.0f)
                    verticalLineTo(140.0f)
                    horizontalLineTo(121.0f)
                    // The two 8-by-8 squares, (118,118) to (126,126) and (104,132) to (112,140),
                    // sit at the top-right and bottom-left of the pattern, with the 4-by-4 square
                    // at its top-left.
                    moveTo(118.0f, 118.0f)
                    verticalLineTo(126.0f)
                    horizontalLineTo(126.0f)
                    verticalLineTo(118.0f)
                    horizontalLineTo(118.0f)
                    close()
                    moveTo(104.0f, 132.0f)
                    verticalLineTo(140.0f)
                    horizontalLineTo(112.0f)
                    verticalLineTo(132.0f)
                    horizontalLineTo(104.0f)
                    close()
                }
            }.build()
    }

/**
 * The preview renders at 128 dp, two thirds of the 192 default, so the 2-unit frame and strokes
 * show about 1.33 dp thick.
 */
@Preview
@Composable
private fun Illustrations192IllustrationsQrDocumentPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsQrDocument,
            contentDescription = "Illustrations192IllustrationsQrDocument",
            modifier = Modifier.size(128.0.dp),
        )
    }
}
