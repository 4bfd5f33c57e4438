/*
 * Lazily builds a 24 by 24 vector image from one filled path, exposed as an extension property on
 * VolvoIcons, and previews it. The lazy delegate runs the builder on first access, then returns
 * the same ImageVector to every caller.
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

public val VolvoIcons.Icon24ActionIconsTaskSuccesful: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsTaskSuccesful",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).path(
        fill = SolidColor(Color(0xFF048220)),
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd
    ) {
        // Seven points trace a closed V-shaped band whose lowest corner is at x 9.326. The end
        // points pair off 0.707 apart in x and y, e.g. 23.002 and 22.295, so the band is about 1
        // unit thick measured across it.
        moveTo(23.002f, 5.707f)
        lineTo(9.326f, 19.383f)
        lineTo(1.0f, 11.057f)
        lineTo(1.707f, 10.35f)
        lineTo(9.326f, 17.969f)
        lineTo(22.295f, 5.0f)
        lineTo(23.002f, 5.707f)
        close()
    }.build()
}

@Preview(showBackground = true)
@Composable
fun Icon24ActionIconsTaskSuccesfulPreview() {
    // Icon tints the vector with the current content color by default, so the preview may not show
    // the path's own fill; the 128 dp size scales up the 24 dp default.
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsTaskSuccesful,
            contentDescription = "Icon24ActionIconsTaskSuccesful",
            modifier = Modifier.size(128.dp)
        )
    }
}
