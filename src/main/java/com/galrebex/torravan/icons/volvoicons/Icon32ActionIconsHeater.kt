/*
 * Builds a 32 by 32 vector icon of three upward arrows with curved shafts standing over a flat
 * bar, plus a preview that draws it. The image is built once, on the first read of the property,
 * and the same ImageVector is returned after that. Each shape is a filled outline, and none of the
 * four paths uses a stroke.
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
 * by lazy keeps the built vector for every later read, and its default synchronised mode builds it
 * only once even if the first reads happen at the same time.
 */
val VolvoIcons.Icon32ActionIconsHeater: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon32ActionIconsHeater",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // First arrow: the outline starts at the tip (7.5, 3.793), runs down the head's left arm
        // and the shaft's left edge, crosses the foot at y 25, then climbs the right edge and
        // right arm. Both shaft edges bow 2 units left at y 16.01 (7 to 5 on the left, 8 to 6 on
        // the right), so the shaft stays 1 unit wide all the way down.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(7.5f, 3.793f)
            // Each arm of the head is a diagonal strip: the step from (4.146, 7.147) to (4.854,
            // 7.854) is 1 unit long and at right angles to the arm, so the arm is 1 unit thick.
            lineTo(4.146f, 7.147f)
            lineTo(4.854f, 7.854f)
            lineTo(7.0f, 5.707f)
            verticalLineTo(7.336f)
            curveTo(7.0f, 9.395f, 6.535f, 10.403f, 6.05f, 11.456f)
            // This short straight join bridges two curve ends less than 0.01 apart, which keeps
            // the outline continuous.
            lineTo(6.046f, 11.464f)
            curveTo(5.533f, 12.576f, 5.0f, 13.737f, 5.0f, 16.01f)
            curveTo(5.0f, 18.279f, 5.531f, 19.517f, 6.041f, 20.702f)
            lineTo(6.042f, 20.706f)
            curveTo(6.532f, 21.845f, 7.0f, 22.934f, 7.0f, 25.0f)
            // The foot runs from x 7 to 8 at y 25, which leaves a 2-unit gap above the bar at y
            // 27.
            horizontalLineTo(8.0f)
            curveTo(8.0f, 22.731f, 7.469f, 21.493f, 6.959f, 20.308f)
            lineTo(6.958f, 20.304f)
            curveTo(6.468f, 19.165f, 6.0f, 18.076f, 6.0f, 16.01f)
            curveTo(6.0f, 13.951f, 6.465f, 12.943f, 6.951f, 11.89f)
            lineTo(6.954f, 11.882f)
            curveTo(7.467f, 10.77f, 8.0f, 9.609f, 8.0f, 7.336f)
            verticalLineTo(5.707f)
            lineTo(10.146f, 7.854f)
            lineTo(10.854f, 7.147f)
            lineTo(7.5f, 3.793f)
            close()
        }
        // The second arrow is the first shifted 8 units right but traced down its right side
        // first. Each path is filled on its own with NonZero, so the reversed direction does not
        // change what is painted.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(15.5f, 3.793f)
            lineTo(18.854f, 7.147f)
            lineTo(18.146f, 7.854f)
            lineTo(16.0f, 5.707f)
            verticalLineTo(7.336f)
            curveTo(16.0f, 9.609f, 15.467f, 10.77f, 14.954f, 11.882f)
            lineTo(14.95f, 11.89f)
            curveTo(14.465f, 12.943f, 14.0f, 13.951f, 14.0f, 16.01f)
            curveTo(14.0f, 18.076f, 14.468f, 19.165f, 14.958f, 20.304f)
            lineTo(14.96f, 20.308f)
            curveTo(15.469f, 21.493f, 16.0f, 22.731f, 16.0f, 25.0f)
            horizontalLineTo(15.0f)
            curveTo(15.0f, 22.934f, 14.532f, 21.845f, 14.042f, 20.706f)
            lineTo(14.041f, 20.702f)
            curveTo(13.531f, 19.517f, 13.0f, 18.279f, 13.0f, 16.01f)
            curveTo(13.0f, 13.737f, 13.533f, 12.576f, 14.046f, 11.464f)
            lineTo(14.05f, 11.456f)
            curveTo(14.535f, 10.403f, 15.0f, 9.395f, 15.0f, 7.336f)
            verticalLineTo(5.707f)
            lineTo(12.854f, 7.854f)
            lineTo(12.146f, 7.147f)
            lineTo(15.5f, 3.793f)
            close()
        }
        // The third arrow repeats the second 8 units further right, with its tip at 23.5 and its
        // shaft edges bowing from 24 and 23 out to 22 and 21.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(23.5f, 3.793f)
            lineTo(26.854f, 7.147f)
            lineTo(26.146f, 7.854f)
            lineTo(24.0f, 5.707f)
            verticalLineTo(7.336f)
            curveTo(24.0f, 9.609f, 23.467f, 10.77f, 22.954f, 11.882f)
            lineTo(22.951f, 11.89f)
            curveTo(22.465f, 12.943f, 22.0f, 13.951f, 22.0f, 16.01f)
            curveTo(22.0f, 18.076f, 22.468f, 19.165f, 22.958f, 20.304f)
            lineTo(22.959f, 20.308f)
            curveTo(23.469f, 21.493f, 24.0f, 22.731f, 24.0f, 25.0f)
            horizontalLineTo(23.0f)
            curveTo(23.0f, 22.934f, 22.532f, 21.845f, 22.042f, 20.706f)
            lineTo(22.041f, 20.702f)
            curveTo(21.531f, 19.517f, 21.0f, 18.279f, 21.0f, 16.01f)
            curveTo(21.0f, 13.737f, 21.533f, 12.576f, 22.046f, 11.464f)
            lineTo(22.05f, 11.456f)
            curveTo(22.535f, 10.403f, 23.0f, 9.395f, 23.0f, 7.336f)
            verticalLineTo(5.707f)
            lineTo(20.854f, 7.854f)
            lineTo(20.146f, 7.147f)
            lineTo(23.5f, 3.793f)
            close()
        }
        // The base bar is a rectangle from x 4 to 27 and y 27 to 28, wide enough to run under all
        // three heads, which span x 4.146 to 26.854.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(27.0f, 27.0f)
            horizontalLineTo(4.0f)
            verticalLineTo(28.0f)
            horizontalLineTo(27.0f)
            verticalLineTo(27.0f)
            close()
        }
    }.build()
}

/**
 * This preview is private and takes no parameters, so it only serves to render the icon in the
 * IDE.
 */
@Composable
@Preview
private fun Icon32ActionIconsHeaterPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The material Icon tints the image with the current content colour by default, so the
        // black fill in the paths is replaced on screen; 128 dp is four times the 32 dp default.
        Icon(
            imageVector = VolvoIcons.Icon32ActionIconsHeater,
            contentDescription = "Icon32ActionIconsHeater",
            modifier = Modifier.size(128.dp)
        )
    }
}
