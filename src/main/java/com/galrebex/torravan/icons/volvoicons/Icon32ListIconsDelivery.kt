/*
 * Builds a 32 by 32 vector icon from eight filled black paths, exposes it as an extension
 * property, and shows it in a preview. The lazy holder runs the builder once, on the first read of
 * the property, and later reads get the same ImageVector. Paths are painted in order: a one-unit
 * band tracing a box with a sloped front section, a short bar between the wheel gaps, a framed
 * window, two rings, and three stacked bars. The preview reads the property, so it also triggers
 * the build.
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
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The default lazy mode is synchronized, so the builder runs at most once even when the first
 * reads come from several threads.
 */
internal val icon32ListIconsDelivery: Lazy<ImageVector> = lazy {
      // Viewport size equals the default dp size, so one path unit is one dp at default size; at
      // the preview's 128 dp, each unit becomes 4 dp.
      ImageVector.Builder(
            name = "Icon32ListIconsDelivery",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
          ).apply {
            // The outline is a filled band rather than a stroke: stroke is null, so the stroke
            // width, cap, join and miter settings have no effect on this path.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
              // The band is one unit thick: the box's left edge spans x 2 to 3 and its top spans y
              // 6 to 7. The bottom stubs stop at x 5 and x 27, leaving gaps where the rings at x
              // 6–12 and 20–26 sit.
              moveTo(19.0f, 8.0f)
              verticalLineTo(7.0f)
              horizontalLineTo(3.0f)
              verticalLineTo(23.0f)
              horizontalLineTo(5.0f)
              verticalLineTo(24.0f)
              horizontalLineTo(2.0f)
              verticalLineTo(6.0f)
              horizontalLineTo(20.0f)
              verticalLineTo(7.0f)
              horizontalLineTo(22.853f)
              // This curve rounds the corner from the top edge into the sloped front edge, which
              // runs down to (30, 16).
              curveTo(23.879f, 7.0f, 24.832f, 7.522f, 25.379f, 8.39f)
              curveTo(26.68f, 10.457f, 29.065f, 14.278f, 30.0f, 16.0f)
              verticalLineTo(24.0f)
              horizontalLineTo(27.0f)
              verticalLineTo(23.0f)
              horizontalLineTo(29.0f)
              // The inner edge of the front returns at x 29 and y 16.257, keeping the sloped band
              // about one unit wide before it closes back at (19, 8).
              verticalLineTo(16.257f)
              curveTo(28.011f, 14.479f, 25.787f, 10.915f, 24.533f, 8.923f)
              curveTo(24.171f, 8.348f, 23.538f, 8.0f, 22.853f, 8.0f)
              horizontalLineTo(19.0f)
              close()
            }
            // Fills x 13–19 on the row y 23–24, bridging the gap between the two rings along the
            // bottom edge.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
              ) {
                moveTo(19.0f, 23.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(24.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(23.0f)
                close()
            }
            // EvenOdd fills only the area covered by exactly one of the two subpaths, so the
            // region inside the second subpath is left empty and a frame remains.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd
              ) {
                moveTo(19.0f, 16.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(21.93f)
                curveTo(22.599f, 10.0f, 23.223f, 10.334f, 23.594f, 10.891f)
                lineTo(27.0f, 16.0f)
                horizontalLineTo(19.0f)
                close()
                // The inner outline sits one unit in from the outer one on three sides: its top is
                // at y 11 versus 10, its left at x 20 versus 19, and its bottom at y 15 versus 16.
                moveTo(25.132f, 15.0f)
                lineTo(22.762f, 11.445f)
                curveTo(22.576f, 11.167f, 22.264f, 11.0f, 21.93f, 11.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(15.0f)
                horizontalLineTo(25.132f)
                close()
            }
            // Each subpath is a circle built from four cubic quarter arcs centred on (9, 23). The
            // outer one has radius 3 with control offset 1.657, and the inner one has radius 2
            // with offset 1.105. Both offsets are about 0.552 times the radius. EvenOdd leaves a
            // ring one unit wide.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd
              ) {
                moveTo(12.0f, 23.0f)
                curveTo(12.0f, 24.657f, 10.657f, 26.0f, 9.0f, 26.0f)
                curveTo(7.343f, 26.0f, 6.0f, 24.657f, 6.0f, 23.0f)
                curveTo(6.0f, 21.343f, 7.343f, 20.0f, 9.0f, 20.0f)
                curveTo(10.657f, 20.0f, 12.0f, 21.343f, 12.0f, 23.0f)
                close()
                moveTo(11.0f, 23.0f)
                curveTo(11.0f, 24.105f, 10.105f, 25.0f, 9.0f, 25.0f)
                curveTo(7.895f, 25.0f, 7.0f, 24.105f, 7.0f, 23.0f)
                curveTo(7.0f, 21.895f, 7.895f, 21.0f, 9.0f, 21.0f)
                curveTo(10.105f, 21.0f, 11.0f, 21.895f, 11.0f, 23.0f)
                close()
            }
            // The same ring is centred on (23, 23), 14 units right of the first. These subpaths
            // start at the bottom point instead of the right, which does not change the filled
            // ring under EvenOdd.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd
              ) {
                moveTo(23.0f, 26.0f)
                curveTo(24.657f, 26.0f, 26.0f, 24.657f, 26.0f, 23.0f)
                curveTo(26.0f, 21.343f, 24.657f, 20.0f, 23.0f, 20.0f)
                curveTo(21.343f, 20.0f, 20.0f, 21.343f, 20.0f, 23.0f)
                curveTo(20.0f, 24.657f, 21.343f, 26.0f, 23.0f, 26.0f)
                close()
                moveTo(23.0f, 25.0f)
                curveTo(24.105f, 25.0f, 25.0f, 24.105f, 25.0f, 23.0f)
                curveTo(25.0f, 21.895f, 24.105f, 21.0f, 23.0f, 21.0f)
                curveTo(21.895f, 21.0f, 21.0f, 21.895f, 21.0f, 23.0f)
                curveTo(21.0f, 24.105f, 21.895f, 25.0f, 23.0f, 25.0f)
                close()
            }
            // The three bars all end at x 17 and are one unit tall, on rows 9, 12 and 15. Their
            // left ends step in from x 5 to 7 to 9, giving lengths of 12, 10 and 8.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
              ) {
                moveTo(17.0f, 9.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(9.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
              ) {
                moveTo(17.0f, 12.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(12.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
              ) {
                moveTo(17.0f, 15.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(16.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(15.0f)
                close()
            }
          }.build()
        }

/**
 * Reading this property forces the lazy value, so the first read anywhere pays the build cost and
 * later reads share the same instance.
 */
public val VolvoIcons.Icon32ListIconsDelivery: ImageVector
    get() = icon32ListIconsDelivery.value

/**
 * Draws the icon at 128 dp, four times its 32 dp default, so each viewport unit shows as 4 dp.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
internal fun Icon32ListIconsDeliveryPreview(): Unit {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier
    ) {
    // The content description reuses the builder's name string rather than a user-facing label.
    Icon(
      imageVector = VolvoIcons.Icon32ListIconsDelivery,
      contentDescription = "Icon32ListIconsDelivery",
      modifier = Modifier.size(128.dp)
    )
  }
}
