/*
 * Defines a 24 by 24 vector icon as five filled black paths and exposes it as an extension
 * property that reads it from a lazy holder. The builder runs inside `lazy`, so the `ImageVector`
 * is created on the first read and the same instance is returned afterwards; Kotlin's default
 * synchronized `lazy` mode keeps concurrent first reads from building it twice. The private
 * composable draws the icon at 128 dp.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * Public so the extension property can reach it; calling `.value` here triggers the same one-time
 * build.
 */
public val icon24HeaderIconsFuelLazy: Lazy<ImageVector> = lazy {
  ImageVector.Builder(
    name = "Icon24HeaderIconsFuel",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
  ).apply {
    // A single closed contour walks the inner edge leftward, down to y 18.855, out to x 3, up and
    // over the outer edge, then down to x 13 and back up the inside. The fill is a frame one unit
    // thick with rounded top corners and an open bottom.
    path(
      fill = SolidColor(Color(0xFF000000)),
    ) {
      moveTo(12f, 2.855f)
      horizontalLineTo(5f)
      curveTo(4.448f, 2.855f, 4f, 3.303f, 4f, 3.855f)
      verticalLineTo(18.855f)
      horizontalLineTo(3f)
      verticalLineTo(3.855f)
      curveTo(3f, 2.751f, 3.895f, 1.855f, 5f, 1.855f)
      horizontalLineTo(12f)
      curveTo(13.105f, 1.855f, 14f, 2.751f, 14f, 3.855f)
      verticalLineTo(18.855f)
      horizontalLineTo(13f)
      verticalLineTo(3.855f)
      curveTo(13f, 3.303f, 12.552f, 2.855f, 12f, 2.855f)
      close()
    }
    // A strip one unit wide leaves the frame at x 15.43 and dips to a rounded bottom near y
    // 18.356. It climbs to a diagonal arm that peaks at (23.247, 8.16) and then returns along its
    // inner side.
    path(
      fill = SolidColor(Color(0xFF000000)),
    ) {
      moveTo(18.739f, 3.741f)
      lineTo(23.247f, 8.16f)
      lineTo(20.961f, 10.401f)
      verticalLineTo(16.376f)
      curveTo(20.961f, 17.469f, 20.075f, 18.356f, 18.981f, 18.356f)
      curveTo(17.888f, 18.356f, 17.001f, 17.469f, 17.001f, 16.376f)
      verticalLineTo(11.683f)
      curveTo(17.001f, 10.815f, 16.298f, 10.111f, 15.43f, 10.111f)
      // Stepping from y 10.111 to 9.111 sets the strip's width to one unit where it meets the
      // frame.
      verticalLineTo(9.111f)
      curveTo(16.85f, 9.111f, 18.001f, 10.263f, 18.001f, 11.683f)
      verticalLineTo(16.376f)
      curveTo(18.001f, 16.917f, 18.44f, 17.356f, 18.981f, 17.356f)
      curveTo(19.522f, 17.356f, 19.961f, 16.917f, 19.961f, 16.376f)
      verticalLineTo(9.981f)
      lineTo(21.819f, 8.16f)
      lineTo(18.039f, 4.455f)
      lineTo(18.739f, 3.741f)
      close()
    }
    // Base bar from x 1 to 16 and one unit tall, sitting below the frame's open bottom at 18.855.
    path(
      fill = SolidColor(Color(0xFF000000)),
    ) {
      moveTo(16f, 20.855f)
      horizontalLineTo(1f)
      verticalLineTo(21.855f)
      horizontalLineTo(16f)
      verticalLineTo(20.855f)
      close()
    }
    // This bar and the next are 5 by 1 and sit inside the frame. They are traced in opposite
    // directions, which does not matter because each is its own path.
    path(
      fill = SolidColor(Color(0xFF000000)),
    ) {
      moveTo(6f, 4.855f)
      horizontalLineTo(11f)
      verticalLineTo(5.855f)
      horizontalLineTo(6f)
      verticalLineTo(4.855f)
      close()
    }
    path(
      fill = SolidColor(Color(0xFF000000)),
    ) {
      moveTo(11f, 7.855f)
      horizontalLineTo(6f)
      verticalLineTo(8.855f)
      horizontalLineTo(11f)
      verticalLineTo(7.855f)
      close()
    }
  }.build()
}

/**
 * Fuel pump header icon, built once on first access.
 */
public val VolvoIcons.Icon24HeaderIconsFuel:
    ImageVector
    get() = icon24HeaderIconsFuelLazy.value

/**
 * Preview for [VolvoIcons.Icon24HeaderIconsFuel].
 */
@Composable
private fun Icon24HeaderIconsFuelPreview() {
  // `Column` only wraps the single `Icon`; `contentDescription` repeats the builder name.
  Column {
    Icon(imageVector = VolvoIcons.Icon24HeaderIconsFuel,
      contentDescription = "Icon24HeaderIconsFuel",
      modifier = Modifier.size(128.dp),
    )
  }
}
