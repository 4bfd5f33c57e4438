/*
 * Builds a 24 by 24 vector icon of three identical wavy vertical bands in white and exposes it as
 * a property on VolvoAssets. The ImageVector is built once, on the first read of that property,
 * and every later read returns the same instance. The left two bands are fully opaque and the
 * right band is at 0.12 alpha, so the fill alpha alone sets how many bands appear solid.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * A synchronized lazy runs the builder at most once. The private val is scoped to this file, so
 * other icon files can use the same name without clashing.
 */
private val iconVector: Lazy<ImageVector> = lazy {
    // A 24-unit viewport on a 24 dp default size maps one path unit to one dp, and any other size
    // scales uniformly, for example by 128/24 in the preview.
    ImageVector.Builder(
        name = "Icon24ActionIconsHeatingActiveLevel2Dark",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // The white fill is opaque and fillAlpha is 1.0, so this band draws fully solid. With
        // stroke null, the stroke settings do nothing.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
        ) {
            // These coordinates are written out here rather than shared, and they differ slightly
            // from the black variant (4.03 versus 4.029), so shape edits must be made in each
            // file. The edges keep a 1-unit gap, for example x 7.541 against 6.541 at y 16.207.
            moveTo(5.727f, 4.03f)
            lineTo(5.359f, 4.368f)
            curveTo(4.099f, 5.528f, 3.5f, 6.884f, 3.5f, 8.207f)
            curveTo(3.5f, 9.53f, 4.099f, 10.886f, 5.359f, 12.046f)
            curveTo(6.765f, 13.34f, 7.541f, 14.741f, 7.541f, 16.207f)
            curveTo(7.541f, 17.674f, 6.765f, 19.074f, 5.359f, 20.368f)
            lineTo(4.991f, 20.707f)
            lineTo(4.314f, 19.971f)
            lineTo(4.682f, 19.633f)
            curveTo(5.969f, 18.447f, 6.541f, 17.294f, 6.541f, 16.207f)
            curveTo(6.541f, 15.12f, 5.969f, 13.967f, 4.682f, 12.782f)
            curveTo(3.248f, 11.462f, 2.5f, 9.851f, 2.5f, 8.207f)
            curveTo(2.5f, 6.564f, 3.248f, 4.952f, 4.682f, 3.633f)
            lineTo(5.05f, 3.294f)
            lineTo(5.727f, 4.03f)
            close()
        }
        // This is the same band shifted right by 6.979 units (5.727 to 12.706), also at full
        // alpha.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
        ) {
            moveTo(12.706f, 4.03f)
            lineTo(12.339f, 4.368f)
            curveTo(11.078f, 5.528f, 10.479f, 6.884f, 10.479f, 8.207f)
            curveTo(10.479f, 9.53f, 11.078f, 10.886f, 12.339f, 12.046f)
            curveTo(13.745f, 13.34f, 14.52f, 14.741f, 14.52f, 16.207f)
            curveTo(14.52f, 17.674f, 13.745f, 19.074f, 12.339f, 20.368f)
            lineTo(11.971f, 20.707f)
            lineTo(11.293f, 19.971f)
            lineTo(11.661f, 19.633f)
            curveTo(12.949f, 18.447f, 13.52f, 17.294f, 13.52f, 16.207f)
            curveTo(13.52f, 15.12f, 12.949f, 13.967f, 11.661f, 12.782f)
            curveTo(10.227f, 11.462f, 9.479f, 9.851f, 9.479f, 8.207f)
            curveTo(9.479f, 6.564f, 10.227f, 4.952f, 11.661f, 3.633f)
            lineTo(12.029f, 3.294f)
            lineTo(12.706f, 4.03f)
            close()
        }
        // This band is shifted a further 6.98 units, to 19.686. Its 0.12 alpha is the only setting
        // that separates it from the two solid bands.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 0.12f,
            strokeAlpha = 1.0f,
        ) {
            moveTo(19.686f, 4.03f)
            lineTo(19.318f, 4.368f)
            curveTo(18.058f, 5.528f, 17.459f, 6.884f, 17.459f, 8.207f)
            curveTo(17.459f, 9.53f, 18.058f, 10.886f, 19.318f, 12.046f)
            curveTo(20.724f, 13.34f, 21.5f, 14.741f, 21.5f, 16.207f)
            curveTo(21.5f, 17.674f, 20.724f, 19.074f, 19.318f, 20.368f)
            lineTo(18.95f, 20.707f)
            lineTo(18.273f, 19.971f)
            lineTo(18.641f, 19.633f)
            curveTo(19.928f, 18.447f, 20.5f, 17.294f, 20.5f, 16.207f)
            curveTo(20.5f, 15.12f, 19.928f, 13.967f, 18.641f, 12.782f)
            curveTo(17.207f, 11.462f, 16.459f, 9.851f, 16.459f, 8.207f)
            curveTo(16.459f, 6.564f, 17.207f, 4.952f, 18.641f, 3.633f)
            lineTo(19.009f, 3.294f)
            lineTo(19.686f, 4.03f)
            close()
        }
    }.build()
}

/**
 * Reading this property builds the vector on first use. The VolvoAssets receiver only serves as a
 * namespace.
 */
val VolvoAssets.Icon24ActionIconsHeatingActiveLevel2Dark: ImageVector
    get() = iconVector.value

/**
 * This preview is private and draws the icon at 128 dp. Because the fill is white, it needs a dark
 * background to be seen.
 */
@Preview
@Composable
private fun Icon24ActionIconsHeatingActiveLevel2DarkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoAssets.Icon24ActionIconsHeatingActiveLevel2Dark,
            contentDescription = "Icon24ActionIconsHeatingActiveLevel2Dark",
        )
    }
}
