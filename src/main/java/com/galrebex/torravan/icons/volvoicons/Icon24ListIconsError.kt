/*
 * Defines a 24-by-24 X-shaped icon as a lazily built vector image. One filled path outlines two
 * crossing bars inside a group with no transform. The image is built on the first read of the
 * extension property and reused afterwards, and a preview shows it at 128dp.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon24ListIconsError: ImageVector by lazy {
    ImageVector.Builder(
            name = "Icon24ListIconsError",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
        .apply {
            // With default arguments the group applies no rotation, scale, translation or clip.
            group() {
                // Color(4294967295) is 0xFFFFFFFF, opaque white. In the preview, Icon's default
                // tint replaces this colour.
                path(
                    fill = SolidColor(Color(4294967295)),
                    fillAlpha = 1.0f,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineWidth = 0.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Twelve vertices outline both diagonals as one shape. Each arm ends in a cap
                    // such as (20.854, 3.854) to (20.146, 3.146), about 0.708 times root 2,
                    // roughly 1.0, so each bar is one unit wide.
                    moveTo(12.707f, 12.0f)
                    lineTo(20.854f, 3.854f)
                    lineTo(20.146f, 3.146f)
                    lineTo(12.0f, 11.293f)
                    lineTo(3.854f, 3.147f)
                    lineTo(3.146f, 3.854f)
                    lineTo(11.293f, 12.0f)
                    lineTo(3.146f, 20.146f)
                    lineTo(3.854f, 20.854f)
                    lineTo(12.0f, 12.707f)
                    lineTo(20.146f, 20.854f)
                    lineTo(20.854f, 20.147f)
                    lineTo(12.707f, 12.0f)
                    close()
                }
            }
        }
        .build()
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
@PreviewFontScale
fun Icon24ListIconsErrorPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsError,
            contentDescription = "Icon24ListIconsError",
            modifier = Modifier.size(128.dp),
        )
    }
}
