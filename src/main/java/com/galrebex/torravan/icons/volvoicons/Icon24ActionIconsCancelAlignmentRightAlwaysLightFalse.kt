/*
 * Defines a 24 by 24 vector icon of a thin cross centred at x 15, right of the viewport centre,
 * and exposes it as an extension property on VolvoIcons. The property returns a file-private lazy
 * ImageVector, so the path is built on first read and the same instance is returned afterwards.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

@Suppress("SpellCheckingInspection", "UnusedReceiverParameter")
val VolvoIcons.Icon24ActionIconsCancelAlignmentRightAlwaysLightFalse: ImageVector
    get() = icon

@Suppress("ktlint:standard:property-naming")
private val icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsCancelAlignmentRightAlwaysLightFalse",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // The group sets no transform, so the path coordinates map straight onto the 24-unit
        // viewport.
        group {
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
                // Traces both diagonal bars as one polygon around (15, 12); pairs such as 23.854
                // and 23.146 sit about 0.7 apart on each axis, which makes the bars roughly one
                // unit thick.
                moveTo(15.707f, 12.0f)
                lineTo(23.854f, 3.854f)
                lineTo(23.146f, 3.146f)
                lineTo(15.0f, 11.293f)
                lineTo(6.854f, 3.147f)
                lineTo(6.146f, 3.854f)
                lineTo(14.293f, 12.0f)
                lineTo(6.146f, 20.146f)
                lineTo(6.854f, 20.854f)
                lineTo(15.0f, 12.707f)
                lineTo(23.146f, 20.854f)
                lineTo(23.854f, 20.147f)
                lineTo(15.707f, 12.0f)
                close()
            }
        }
    }.build()
}

@Preview
@Composable
internal fun Icon24ActionIconsCancelAlignmentRightAlwaysLightFalsePreview() {
    Column {
        // At 128dp each viewport unit is drawn about 5.3 times larger.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsCancelAlignmentRightAlwaysLightFalse,
            contentDescription = "Icon24ActionIconsCancelAlignmentRightAlwaysLightFalse",
            modifier = Modifier.size(128.dp),
        )
    }
}
