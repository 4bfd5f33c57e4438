/*
 * Builds a 24 by 24 vector icon from two filled paths, a bolt-shaped polygon over a hollow frame
 * with a zigzag lower edge, and exposes it as an extension property on VolvoIcons. The
 * file-private lazy value builds the ImageVector on first read and returns the same instance
 * afterwards.
 */
package com.galrebex.torravan.icons.volvoicons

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

@Suppress("SpellCheckingInspection", "UnusedReceiverParameter")
val VolvoIcons.Icon24ActionIconsChargingHistory: ImageVector
    get() = icon

@Suppress("ktlint:standard:property-naming")
private val icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsChargingHistory",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        path(
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineWidth = 0.0f,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero,
        ) {
            // The outline runs from the top point (12.6, 4) to the bottom point (11.4, 19), and
            // its horizontal steps at y 13 and y 10 form the kink. Because it is a single subpath,
            // the NonZero rule fills it solid.
            moveTo(12.6f, 4.0f)
            lineTo(8.5f, 13.0f)
            horizontalLineTo(11.4f)
            verticalLineTo(19.0f)
            lineTo(15.5f, 10.0f)
            lineTo(12.6f, 10.0f)
            verticalLineTo(4.0f)
            close()
        }
        // EvenOdd keeps the frame hollow. Both subpaths run in the same direction, so under
        // NonZero the inner subpath would raise the winding count and the whole area would fill
        // solid.
        path(
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineWidth = 0.0f,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer edge has a top bar from x 2 to 22 between y 1 and 2. Below it, a body from
            // x 4 to 20 has a bottom edge that alternates between y 23 and 21.923 every 2 units.
            moveTo(2.0f, 1.0f)
            horizontalLineTo(22.0f)
            verticalLineTo(2.0f)
            horizontalLineTo(20.0f)
            verticalLineTo(23.0f)
            lineTo(18.0f, 21.923f)
            lineTo(16.0f, 23.0f)
            lineTo(14.0f, 21.923f)
            lineTo(12.0f, 23.0f)
            lineTo(10.0f, 21.923f)
            lineTo(8.0f, 23.0f)
            lineTo(6.0f, 21.923f)
            lineTo(4.0f, 23.0f)
            verticalLineTo(2.0f)
            horizontalLineTo(2.0f)
            verticalLineTo(1.0f)
            close()
            // The inner hole runs from x 5 to 19, with a zigzag about 1.1 above the outer one
            // (21.864 against 23 at x 16), so the walls stay roughly one unit thick.
            moveTo(5.0f, 2.0f)
            horizontalLineTo(19.0f)
            verticalLineTo(21.326f)
            lineTo(18.0f, 20.787f)
            lineTo(16.0f, 21.864f)
            lineTo(14.0f, 20.787f)
            lineTo(12.0f, 21.864f)
            lineTo(10.0f, 20.787f)
            lineTo(8.0f, 21.864f)
            lineTo(6.0f, 20.787f)
            lineTo(5.0f, 21.326f)
            verticalLineTo(2.0f)
            close()
        }
    }.build()
}

@Preview
@Composable
internal fun Icon24ActionIconsChargingHistoryPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsChargingHistory,
            contentDescription = "Icon24ActionIconsChargingHistory",
            modifier = Modifier.size(128.dp),
        )
    }
}
