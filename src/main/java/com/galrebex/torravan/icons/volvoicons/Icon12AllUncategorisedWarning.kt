/*
 * Lazily builds a 12 dp vector image made of two black filled shapes and exposes it on VolvoIcons,
 * with a 128 dp preview. The shapes are a block near the bottom and a tapering bar above it,
 * separated by a gap from y 8.06 to 9.138.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

private val icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon12AllUncategorisedWarning",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
        // The two outlines never overlap, so non-zero filling paints every enclosed area.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.NonZero,
        ) {
            // The block spans x 5.295 to 6.695, which is 1.4 units wide, and y 9.138 to 11.0.
            moveTo(6.695f, 11.0f)
            verticalLineTo(9.138f)
            horizontalLineTo(5.295f)
            verticalLineTo(11.0f)
            horizontalLineTo(6.695f)
            close()
            // The bar narrows from 1.428 units wide at y 1.06 (x 5.281 to 6.709) to 1.106 units
            // wide at y 8.06 (x 5.449 to 6.555).
            moveTo(6.555f, 8.06f)
            lineTo(6.709f, 1.06f)
            horizontalLineTo(5.281f)
            lineTo(5.449f, 8.06f)
            horizontalLineTo(6.555f)
            close()
        }
    }.build()
}

/**
 * The receiver is unused; it only places the icon under VolvoIcons.
 */
@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon12AllUncategorisedWarning: ImageVector
    get() = icon

@VolvoPreviews
@Composable
private fun Icon12AllUncategorisedWarningPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon12AllUncategorisedWarning,
            contentDescription = "Icon12AllUncategorisedWarning",
            modifier = Modifier.size(128.dp),
        )
    }
}
