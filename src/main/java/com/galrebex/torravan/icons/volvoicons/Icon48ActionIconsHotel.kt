/*
 * Builds a 48 by 48 vector icon once, on first access through the extension property, and returns
 * the cached instance on every later read. The image has three separate black paths. Each is
 * filled even-odd from an outer contour plus an inner contour about one unit inside it, so every
 * part renders as a thin outline. The parts are a frame of two posts and a crossbar, a ring, and a
 * wide rounded block. The preview composable only displays the property at 128 dp.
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
 * The receiver is unused and serves only to scope the name under the icon container.
 */
@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon48ActionIconsHotel: ImageVector
    get() {
        return icon48ActionIconsHotel.value
    }

/**
 * The lazy delegate runs this builder only on the first value read and synchronizes that build by
 * default.
 */
private val icon48ActionIconsHotel = lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsHotel",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // The stroke is null, so the width, cap, join and miter settings have no visible effect,
        // and each part is drawn by fill alone.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer frame: a left post at x 2 to 6 with a rounded top at y 12, a crossbar at y 26
            // to 30, and a right post at x 42 to 46 with a rounded top at y 16. Both posts end at
            // y 36.
            moveTo(6.0f, 30.0f)
            verticalLineTo(36.0f)
            horizontalLineTo(2.0f)
            verticalLineTo(14.0f)
            curveTo(2.0f, 12.895f, 2.895f, 12.0f, 4.0f, 12.0f)
            curveTo(5.105f, 12.0f, 6.0f, 12.895f, 6.0f, 14.0f)
            verticalLineTo(26.0f)
            horizontalLineTo(42.0f)
            verticalLineTo(18.0f)
            curveTo(42.0f, 16.895f, 42.895f, 16.0f, 44.0f, 16.0f)
            curveTo(45.105f, 16.0f, 46.0f, 16.895f, 46.0f, 18.0f)
            verticalLineTo(36.0f)
            horizontalLineTo(42.0f)
            verticalLineTo(30.0f)
            horizontalLineTo(6.0f)
            close()
            // This is the same frame inset one unit on each side. Since it lies wholly inside the
            // outer contour, even-odd fill keeps only the one-unit border.
            moveTo(5.0f, 35.0f)
            horizontalLineTo(3.0f)
            verticalLineTo(14.0f)
            curveTo(3.0f, 13.448f, 3.448f, 13.0f, 4.0f, 13.0f)
            curveTo(4.552f, 13.0f, 5.0f, 13.448f, 5.0f, 14.0f)
            verticalLineTo(27.0f)
            horizontalLineTo(43.0f)
            verticalLineTo(18.0f)
            curveTo(43.0f, 17.448f, 43.448f, 17.0f, 44.0f, 17.0f)
            curveTo(44.552f, 17.0f, 45.0f, 17.448f, 45.0f, 18.0f)
            verticalLineTo(35.0f)
            horizontalLineTo(43.0f)
            verticalLineTo(29.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(35.0f)
            close()
        }
        // Each part is its own path, so its even-odd fill is evaluated separately and its holes
        // never cancel another part's fill.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Four curves with a control offset of 1.933 (0.552 × 3.5) approximate a circle of
            // radius 3.5 centred at (11.5, 20.5).
            moveTo(15.0f, 20.5f)
            curveTo(15.0f, 22.433f, 13.433f, 24.0f, 11.5f, 24.0f)
            curveTo(9.567f, 24.0f, 8.0f, 22.433f, 8.0f, 20.5f)
            curveTo(8.0f, 18.567f, 9.567f, 17.0f, 11.5f, 17.0f)
            curveTo(13.433f, 17.0f, 15.0f, 18.567f, 15.0f, 20.5f)
            close()
            // This is a circle of radius 2.5 at the same centre, with offset 1.381 (0.552 × 2.5).
            // Even-odd cuts it out, leaving a ring one unit thick.
            moveTo(11.5f, 23.0f)
            curveTo(12.881f, 23.0f, 14.0f, 21.881f, 14.0f, 20.5f)
            curveTo(14.0f, 19.119f, 12.881f, 18.0f, 11.5f, 18.0f)
            curveTo(10.119f, 18.0f, 9.0f, 19.119f, 9.0f, 20.5f)
            curveTo(9.0f, 21.881f, 10.119f, 23.0f, 11.5f, 23.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Block from x 17 to about 40 and y 17 to 24. It is square on the left and rounds off
            // at the upper right, where the curve rises from (39.916, 23) to (33, 17).
            moveTo(39.985f, 24.0f)
            verticalLineTo(23.968f)
            curveTo(39.984f, 23.64f, 39.96f, 23.316f, 39.916f, 23.0f)
            curveTo(39.437f, 19.61f, 36.524f, 17.0f, 33.0f, 17.0f)
            horizontalLineTo(17.0f)
            verticalLineTo(24.0f)
            horizontalLineTo(39.985f)
            close()
            // The inset contour spans x 18 to 38.904 and y 18 to 23. Even-odd removes it, leaving
            // a one-unit border around the block.
            moveTo(18.0f, 23.0f)
            horizontalLineTo(38.904f)
            curveTo(38.435f, 20.164f, 35.97f, 18.0f, 33.0f, 18.0f)
            horizontalLineTo(18.0f)
            verticalLineTo(23.0f)
            close()
        }
    }.build()
}

@Composable
@Preview
private fun Icon48ActionIconsHotelPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // By default, Icon tints the vector with the current content colour, so the black fill is
        // not necessarily the colour shown.
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsHotel,
            contentDescription = "Icon48ActionIconsHotel",
            modifier = Modifier.size(128.dp)
        )
    }
}
