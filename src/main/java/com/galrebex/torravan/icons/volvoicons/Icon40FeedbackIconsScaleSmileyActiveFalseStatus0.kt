/*
 * Builds a 40 by 40 vector face from four filled shapes: two round eyes, a straight flat mouth and
 * an outer ring. The face is exposed as an extension property on the icon-set receiver. The shapes
 * are assembled once inside a lazy holder on the first read of that property, and every later read
 * returns the same ImageVector. The preview composable reads the property and shows the result
 * enlarged.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy runs the builder block only on first access and, in its default synchronized mode,
 * at most once even under concurrent reads. The private top-level name is file-scoped, so the
 * same-named holder in the sibling file does not clash.
 */
private val icon: Lazy<ImageVector> = lazy {
    // The viewport and the default size are both 40, so one path unit equals one dp at natural
    // size.
    ImageVector.Builder(
        name = "Icon40FeedbackIconsScaleSmileyActiveFalseStatus0",
        defaultWidth = 40.0.dp,
        defaultHeight = 40.0.dp,
        viewportWidth = 40.0f,
        viewportHeight = 40.0f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The mouth is a closed rectangle 10 units wide and 1 high, spanning x 15 to 25
                // between y 27 and 28. It is traced from its lower right corner up, left, down and
                // back.
                moveTo(25.0f, 28.0f)
                verticalLineTo(27.0f)
                horizontalLineTo(15.0f)
                verticalLineTo(28.0f)
                horizontalLineTo(25.0f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )

        addPath(
            pathData = PathBuilder().apply {
                moveTo(15.0f, 19.5f)
                // The left eye uses four cubic segments to approximate a circle of radius 1.5
                // around (13.5, 19.5). Each control point sits 0.828 from its end point, which is
                // 1.5 times the usual quarter-circle factor of about 0.552.
                curveTo(15.0f, 20.328f, 14.328f, 21.0f, 13.5f, 21.0f)
                curveTo(12.672f, 21.0f, 12.0f, 20.328f, 12.0f, 19.5f)
                curveTo(12.0f, 18.672f, 12.672f, 18.0f, 13.5f, 18.0f)
                curveTo(14.328f, 18.0f, 15.0f, 18.672f, 15.0f, 19.5f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )

        // The right eye mirrors the left about x = 20, with centre (26.5, 19.5), but its trace
        // starts from the bottom point (26.5, 21).
        addPath(
            pathData = PathBuilder().apply {
                moveTo(26.5f, 21.0f)
                curveTo(27.328f, 21.0f, 28.0f, 20.328f, 28.0f, 19.5f)
                curveTo(28.0f, 18.672f, 27.328f, 18.0f, 26.5f, 18.0f)
                curveTo(25.672f, 18.0f, 25.0f, 18.672f, 25.0f, 19.5f)
                curveTo(25.0f, 20.328f, 25.672f, 21.0f, 26.5f, 21.0f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )

        addPath(
            pathData = PathBuilder().apply {
                // The outer circle has radius 18 around (20, 20). Its control offset is 29.941 -
                // 20 = 9.941, which is 18 × 0.552.
                moveTo(38.0f, 20.0f)
                curveTo(38.0f, 29.941f, 29.941f, 38.0f, 20.0f, 38.0f)
                curveTo(10.059f, 38.0f, 2.0f, 29.941f, 2.0f, 20.0f)
                curveTo(2.0f, 10.059f, 10.059f, 2.0f, 20.0f, 2.0f)
                curveTo(29.941f, 2.0f, 38.0f, 10.059f, 38.0f, 20.0f)
                close()
                // The inner circle has radius 17 (9.389 = 17 × 0.552) and winds the same way as
                // the outer one. Only the EvenOdd rule below therefore leaves just the 1-unit band
                // filled. Under NonZero the hole would fill too, and this last-drawn path would
                // cover the eyes and mouth with a solid disc.
                moveTo(37.0f, 20.0f)
                curveTo(37.0f, 29.389f, 29.389f, 37.0f, 20.0f, 37.0f)
                curveTo(10.611f, 37.0f, 3.0f, 29.389f, 3.0f, 20.0f)
                curveTo(3.0f, 10.611f, 10.611f, 3.0f, 20.0f, 3.0f)
                curveTo(29.389f, 3.0f, 37.0f, 10.611f, 37.0f, 20.0f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )
    }.build()
}

/**
 * Each read returns the cached instance from the holder, so all callers share one ImageVector
 * object.
 */
public val VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatus0: ImageVector
    get() = icon.value

@Composable
fun Icon40FeedbackIconsScaleSmileyActiveFalseStatus0Preview() {
    Column {
        // Shown at 128 dp, each path unit becomes 3.2 dp. The material Icon tints with the current
        // content colour by default, which replaces the path fill colour on screen.
        Icon(
            imageVector = VolvoIcons.Icon40FeedbackIconsScaleSmileyActiveFalseStatus0,
            contentDescription = "Icon40FeedbackIconsScaleSmileyActiveFalseStatus0",
            modifier = Modifier.size(128.0.dp)
        )
    }
}
