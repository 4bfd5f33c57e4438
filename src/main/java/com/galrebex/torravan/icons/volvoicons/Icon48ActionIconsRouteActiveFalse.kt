/*
 * Builds a 48 by 48 vector icon showing an arrow outline inside a thin ring, and exposes it as an
 * extension property that returns one cached instance. The file-private lazy value does the
 * building, so the paths are put together on first read and every later read gets the same
 * ImageVector.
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
import kotlin.lazy

val VolvoIcons.Icon48ActionIconsRouteActiveFalse: ImageVector
    get() = lazyIcon.value

/**
 * Being private at file level, this name cannot clash with the same name in sibling files;
 * Kotlin's default lazy mode is synchronized, so concurrent first reads still share one instance.
 */
private val lazyIcon = lazy {
    // The viewport matches the 48dp default size, so one path unit is one dp when drawn at that
    // size.
    ImageVector.Builder(
        name = "Icon48ActionIconsRouteActiveFalse",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // EvenOdd makes the inset second subpath cut a hole in the first, leaving only a thin
        // arrow outline.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(x = 20.5f, y = 27.5f)
            lineTo(x = 12f, y = 23f)
            lineTo(x = 33f, y = 15f)
            lineTo(x = 25f, y = 36f)
            lineTo(x = 20.5f, y = 27.5f)
            close()
            moveTo(x = 14.418f, y = 23.149f)
            lineTo(x = 31.271f, y = 16.729f)
            lineTo(x = 24.851f, y = 33.582f)
            lineTo(x = 21.24f, y = 26.76f)
            lineTo(x = 14.418f, y = 23.149f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Four cubic arcs approximate a circle of radius 22 around (24,24); the control offset
            // 36.15 - 24 = 12.15 is about 0.552 × 22, the usual quarter-circle factor.
            moveTo(x = 24f, y = 46f)
            curveTo(x1 = 36.15f, y1 = 46f, x2 = 46f, y2 = 36.15f, x3 = 46f, y3 = 24f)
            curveTo(x1 = 46f, y1 = 11.85f, x2 = 36.15f, y2 = 2f, x3 = 24f, y3 = 2f)
            curveTo(x1 = 11.85f, y1 = 2f, x2 = 2f, y2 = 11.85f, x3 = 2f, y3 = 24f)
            curveTo(x1 = 2f, y1 = 36.15f, x2 = 11.85f, y2 = 46f, x3 = 24f, y3 = 46f)
            close()
            // Radius 21 by the same rule (24 + 0.552 × 21 ≈ 35.598); under EvenOdd it hollows the
            // disk into a ring one unit wide.
            moveTo(x = 45f, y = 24f)
            curveTo(x1 = 45f, y1 = 35.598f, x2 = 35.598f, y2 = 45f, x3 = 24f, y3 = 45f)
            curveTo(x1 = 12.402f, y1 = 45f, x2 = 3f, y2 = 35.598f, x3 = 3f, y3 = 24f)
            curveTo(x1 = 3f, y1 = 12.402f, x2 = 12.402f, y2 = 3f, x3 = 24f, y3 = 3f)
            curveTo(x1 = 35.598f, y1 = 3f, x2 = 45f, y2 = 12.402f, x3 = 45f, y3 = 24f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon48ActionIconsRouteActiveFalsePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Material Icon applies its default tint, so the preview shows the content color rather
        // than the path's own fill.
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsRouteActiveFalse,
            contentDescription = "Icon48ActionIconsRouteActiveFalse",
            modifier = Modifier.size(128.dp)
        )
    }
}
