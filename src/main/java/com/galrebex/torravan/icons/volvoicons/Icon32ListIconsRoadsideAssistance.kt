/*
 * Builds a 32×32 vector image the first time it is read and caches it in a lazy value. An
 * extension property on the icons object returns that cached image, and the preview composable
 * draws it through the property. The image is six black filled paths in a 32-unit viewport. Two of
 * the paths use even-odd fill, so their inner circle stays unfilled and each reads as a ring.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy

/**
 * Each read goes through the lazy value, so only the first read runs the builder and every later
 * read returns that same ImageVector.
 */
public val VolvoIcons.Icon32ListIconsRoadsideAssistance: ImageVector
    get() = roadsideAssistanceIcon.value

/**
 * The viewport matches the default size, so one path unit is 1 dp at default size; the 128 dp
 * preview scales every unit by 4.
 */
public val roadsideAssistanceIcon: Lazy<ImageVector> = lazy {
  Builder(
      name = "Icon32ListIconsRoadsideAssistance",
      defaultWidth = 32f.dp,
      defaultHeight = 32f.dp,
      viewportWidth = 32f,
      viewportHeight = 32f
  ).apply {
    // Diagonal band from the top-right corner down to y 15; its bottom edge spans 21.207 − 19.793
    // = 1.414 horizontally at 45°, so it is 1.414 / √2 = 1 unit thick, like the other outlines.
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = NonZero
    ) {
      moveTo(29f, 7f)
      horizontalLineTo(27.793f)
      lineTo(19.793f, 15f)
      horizontalLineTo(21.207f)
      lineTo(28f, 8.207f)
      verticalLineTo(12f)
      horizontalLineTo(29f)
      verticalLineTo(7f)
      close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = NonZero
    ) {
      // Ring one unit wide around (28, 13): the outer radius is 2 and the inner radius is 1, with
      // the quarter between twelve and three o'clock left open.
      moveTo(27.981f, 15f)
      curveTo(26.885f, 14.99f, 26f, 14.098f, 26f, 13f)
      curveTo(26f, 11.896f, 26.895f, 11f, 28f, 11f)
      lineTo(28f, 12f)
      curveTo(27.448f, 12f, 27f, 12.448f, 27f, 13f)
      curveTo(27f, 13.552f, 27.448f, 14f, 28f, 14f)
      curveTo(28.552f, 14f, 29f, 13.552f, 29f, 13f)
      horizontalLineTo(30f)
      curveTo(30f, 14.098f, 29.115f, 14.99f, 28.019f, 15f)
      horizontalLineTo(27.981f)
      close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = NonZero
    ) {
      // A 12 × 1 bar from x 10 to x 22 that joins the inner edges of the two wheel rings.
      moveTo(10f, 20.984f)
      verticalLineTo(21.984f)
      horizontalLineTo(22f)
      verticalLineTo(20.984f)
      horizontalLineTo(10f)
      close()
    }
    // Even-odd fill leaves the inner circle unfilled whatever its winding, so the two subpaths
    // form a single ring.
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = EvenOdd
    ) {
      // Outer radius 2.5 and inner radius 1.333 around (25.5, 21.5) give a ring 1.167 thick.
      moveTo(25.5f, 24f)
      curveTo(26.881f, 24f, 28f, 22.881f, 28f, 21.5f)
      curveTo(28f, 20.119f, 26.881f, 19f, 25.5f, 19f)
      curveTo(24.119f, 19f, 23f, 20.119f, 23f, 21.5f)
      curveTo(23f, 22.881f, 24.119f, 24f, 25.5f, 24f)
      close()
      moveTo(26.833f, 21.5f)
      curveTo(26.833f, 22.236f, 26.236f, 22.833f, 25.5f, 22.833f)
      curveTo(24.764f, 22.833f, 24.167f, 22.236f, 24.167f, 21.5f)
      curveTo(24.167f, 20.764f, 24.764f, 20.167f, 25.5f, 20.167f)
      curveTo(26.236f, 20.167f, 26.833f, 20.764f, 26.833f, 21.5f)
      close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = EvenOdd
    ) {
      // Same ring centred at x 6.5, which mirrors x 25.5 about the viewport's centre line x 16.
      moveTo(9f, 21.5f)
      curveTo(9f, 22.881f, 7.881f, 24f, 6.5f, 24f)
      curveTo(5.119f, 24f, 4f, 22.881f, 4f, 21.5f)
      curveTo(4f, 20.119f, 5.119f, 19f, 6.5f, 19f)
      curveTo(7.881f, 19f, 9f, 20.119f, 9f, 21.5f)
      close()
      moveTo(6.5f, 22.833f)
      curveTo(7.237f, 22.833f, 7.833f, 22.236f, 7.833f, 21.5f)
      curveTo(7.833f, 20.764f, 7.237f, 20.167f, 6.5f, 20.167f)
      curveTo(5.764f, 20.167f, 5.167f, 20.764f, 5.167f, 21.5f)
      curveTo(5.167f, 22.236f, 5.764f, 22.833f, 6.5f, 22.833f)
      close()
    }
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = NonZero
    ) {
      // One closed outline a unit thick that runs out and back over the same route; for example,
      // the slanted side goes from (9.661, 8) to (7.661, 13) and returns one unit inward from
      // (8.339, 14) to (10.339, 9).
      moveTo(9.661f, 8f)
      lineTo(7.661f, 13f)
      horizontalLineTo(3f)
      lineTo(3f, 18f)
      horizontalLineTo(2f)
      verticalLineTo(21f)
      horizontalLineTo(3f)
      verticalLineTo(19f)
      horizontalLineTo(4f)
      lineTo(4f, 14f)
      horizontalLineTo(8.339f)
      lineTo(10.339f, 9f)
      horizontalLineTo(18f)
      lineTo(18f, 17f)
      horizontalLineTo(29f)
      verticalLineTo(21f)
      horizontalLineTo(30f)
      verticalLineTo(16f)
      horizontalLineTo(19f)
      lineTo(19f, 8f)
      horizontalLineTo(9.661f)
      close()
    }
  }.build()
}

/**
 * Used only by tooling previews. The content description reuses the image name.
 */
@Preview @Composable
fun Icon32ListIconsRoadsideAssistancePreview() {
  Column {
    Icon(
        imageVector = VolvoIcons.Icon32ListIconsRoadsideAssistance,
        contentDescription = "Icon32ListIconsRoadsideAssistance",
        modifier = Modifier.size(128.dp)
    )
  }
}
