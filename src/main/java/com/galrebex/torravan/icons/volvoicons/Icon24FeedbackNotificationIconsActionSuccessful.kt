/*
 * Defines a 24 by 24 checkmark icon as a lazily built vector, plus a preview that renders it. The
 * extension property builds the ImageVector on its first read and returns the same cached instance
 * after that. The preview only reads the property and shows the result at 128 dp.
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

/**
 * The viewport and the default size match, so one path unit maps to one dp at the default size.
 */
val VolvoIcons.Icon24FeedbackNotificationIconsActionSuccessful: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24FeedbackNotificationIconsActionSuccessful", defaultWidth = 24.dp,
        defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF048220)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd,
        ) {
            // The two long edges are offset by (0.707, 0.707), which is perpendicular to their
            // (-1, 1) direction and one unit long, so the tick is a filled band one unit wide
            // rather than a stroked line.
            moveTo(23.002f, 5.707f)
            lineTo(9.326f, 19.383f)
            lineTo(1.0f, 11.057f)
            lineTo(1.707f, 10.35f)
            lineTo(9.326f, 17.969f)
            lineTo(22.295f, 5.0f)
            lineTo(23.002f, 5.707f)
            close()
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
fun Icon24FeedbackNotificationIconsActionSuccessfulPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24FeedbackNotificationIconsActionSuccessful,
            modifier = Modifier.size(128.dp),
            contentDescription = "Icon24FeedbackNotificationIconsActionSuccessful",
        )
    }
}
