/*
 * Builds a 192 by 192 vector image of a translucent black ring above a shoulder-shaped outline,
 * next to a red padlock made of an arched band over a rounded frame. Each shape is a filled path
 * whose inner contour sits inside its outer one, so the even-odd rule cuts a hole and leaves a
 * band 2 units wide instead of a solid shape. The image is built once, on first access, and the
 * preview shows it at a reduced size.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import com.galrebex.torravan.assets.VolvoAssets
import kotlin.lazy

/**
 * The lazy delegate runs the builder only on first read and then returns the same ImageVector on
 * every later access.
 */
public val VolvoAssets.Illustrations192IllustrationsAccountLockedLight: ImageVector by lazy {
      // The viewport matches the default size, so one path unit is one dp when the image is drawn
      // at 192 dp.
      ImageVector.Builder(
        name = "Illustrations192IllustrationsAccountLockedLight",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f).apply {
        // The black fill at 0.56 alpha gives grey strokes, and even-odd filling makes each nested
        // pair of contours into a ring.
        path(
          fill = SolidColor(Color(0xFF000000)),
          fillAlpha = 0.56f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineWidth = 0.0f,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.EvenOdd
        ) {
          // Four cubic curves approximate a circle of radius 24 centred at (96, 66). Paired with
          // the radius-26 circle below, it leaves a 2-unit ring.
          moveTo(96.0f, 90.0f)
          curveTo(109.25f, 90.0f, 120.0f, 79.25f, 120.0f, 66.0f)
          curveTo(120.0f, 52.75f, 109.25f, 42.0f, 96.0f, 42.0f)
          curveTo(82.75f, 42.0f, 72.0f, 52.75f, 72.0f, 66.0f)
          curveTo(72.0f, 79.25f, 82.75f, 90.0f, 96.0f, 90.0f)
          close()
          moveTo(96.0f, 92.0f)
          curveTo(110.36f, 92.0f, 122.0f, 80.36f, 122.0f, 66.0f)
          curveTo(122.0f, 51.64f, 110.36f, 40.0f, 96.0f, 40.0f)
          curveTo(81.64f, 40.0f, 70.0f, 51.64f, 70.0f, 66.0f)
          curveTo(70.0f, 80.36f, 81.64f, 92.0f, 96.0f, 92.0f)
          close()
          // One closed contour traces both edges of the shoulder outline, 2 units apart. The right
          // edge ends near x 133, leaving that area clear for the padlock.
          moveTo(122.0f, 95.76f)
          curveTo(114.99f, 102.29f, 105.63f, 106.29f, 95.34f, 106.29f)
          curveTo(85.11f, 106.29f, 75.8f, 102.34f, 68.81f, 95.87f)
          lineTo(54.99f, 103.96f)
          curveTo(54.38f, 104.32f, 54.0f, 104.98f, 54.0f, 105.69f)
          verticalLineTo(142.8f)
          horizontalLineTo(122.0f)
          verticalLineTo(144.8f)
          horizontalLineTo(54.0f)
          horizontalLineTo(52.0f)
          verticalLineTo(142.8f)
          verticalLineTo(105.69f)
          curveTo(52.0f, 104.27f, 52.75f, 102.96f, 53.98f, 102.24f)
          lineTo(69.1f, 93.38f)
          curveTo(75.84f, 100.12f, 85.11f, 104.29f, 95.34f, 104.29f)
          curveTo(105.63f, 104.29f, 114.94f, 100.07f, 121.7f, 93.26f)
          lineTo(132.93f, 99.84f)
          lineTo(130.97f, 101.01f)
          lineTo(122.0f, 95.76f)
          close()
        }
        // The second path uses its own red fill at full opacity, so the padlock draws over
        // anything the first path leaves at the same spot.
        path(
          fill = SolidColor(Color(0xFFBF2012)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineWidth = 0.0f,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.EvenOdd
        ) {
          // The outer arch runs from x 127 to 154 and the inner arch from 129 to 152, so the
          // shackle is 2 units thick, with legs ending at y 118.
          moveTo(140.5f, 100.0f)
          curveTo(132.98f, 100.0f, 127.0f, 106.48f, 127.0f, 114.33f)
          lineTo(127.0f, 118.0f)
          lineTo(129.0f, 118.0f)
          lineTo(129.0f, 114.33f)
          curveTo(129.0f, 107.46f, 134.21f, 102.0f, 140.5f, 102.0f)
          curveTo(146.79f, 102.0f, 152.0f, 107.46f, 152.0f, 114.33f)
          lineTo(152.0f, 118.0f)
          lineTo(154.0f, 118.0f)
          lineTo(154.0f, 114.33f)
          curveTo(154.0f, 106.48f, 148.02f, 100.0f, 140.5f, 100.0f)
          close()
          // This inner rectangle, with 2-unit rounded corners, lies inside the outer one that
          // starts at 104. Together they leave a 2-unit frame for the lock body.
          moveTo(126.0f, 123.0f)
          horizontalLineTo(155.0f)
          verticalLineTo(144.0f)
          curveTo(155.0f, 145.1f, 154.1f, 146.0f, 153.0f, 146.0f)
          horizontalLineTo(128.0f)
          curveTo(126.89f, 146.0f, 126.0f, 145.1f, 126.0f, 144.0f)
          verticalLineTo(123.0f)
          close()
          moveTo(124.0f, 121.0f)
          horizontalLineTo(126.0f)
          horizontalLineTo(155.0f)
          horizontalLineTo(157.0f)
          verticalLineTo(123.0f)
          verticalLineTo(144.0f)
          curveTo(157.0f, 146.21f, 155.21f, 148.0f, 153.0f, 148.0f)
          horizontalLineTo(128.0f)
          curveTo(125.79f, 148.0f, 124.0f, 146.21f, 124.0f, 144.0f)
          verticalLineTo(123.0f)
          verticalLineTo(121.0f)
          close()
        }
      }.build()
}

@Preview(showBackground = true)
@Composable
internal fun Illustrations192IllustrationsAccountLockedLightPreview() {
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    // Modifier.size(128.dp) scales the 192-unit drawing down to two thirds of its size.
    Image(
      imageVector = VolvoAssets.Illustrations192IllustrationsAccountLockedLight,
      contentDescription = "Illustrations192IllustrationsAccountLockedLight",
      modifier = Modifier.size(128.dp)
    )
  }
}
