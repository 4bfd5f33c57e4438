/*
 * Exposes a 24 by 24 dp vector image as a read-only extension property on VolvoIcons and builds it
 * lazily from five black filled paths in a 24-unit viewport. The getter hands back a private lazy
 * value, so the first read runs the Builder and every later read returns that same ImageVector.
 * Paths are painted in the order they are added, so later shapes cover earlier ones wherever they
 * overlap. Only the third path uses even-odd filling, which turns its inner closed subpaths into
 * holes. A private preview composable reads the property and shows the image enlarged in a column.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The receiver is never used, so every access returns the one shared instance, whichever
 * VolvoIcons value it is called on.
 */
public val VolvoIcons.Icon24ChinaAppSpecificIconsTypeFilled: ImageVector
    get() = _icon24ChinaAppSpecificIconsTypeFilled

// Built once on first access.
private val _icon24ChinaAppSpecificIconsTypeFilled: ImageVector by lazy {
        // The viewport matches the default size, so at 24 dp one path unit is one dp. At the
        // preview's 128 dp, each unit is scaled by 128/24, about 5.33.
        Builder(name = "Icon24ChinaAppSpecificIconsTypeFilled",
                defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f,
                viewportHeight = 24.0f).apply {
            // The first path is a band about 1.5 units thick. It runs along the top between y 4
            // and y 5.5, then down the right side between x 21.5 and x 23, and ends at y 17.444.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The contour starts on the inner edge and runs right and down to x 21.5. It then
                // goes out and up along the outer edge at x 23 and y 4, and comes back left along
                // y 5.5 to close.
                moveTo(17.384f, 5.707f)
                lineTo(17.996f, 5.782f)
                lineTo(18.018f, 5.805f)
                curveTo(18.297f, 6.087f, 18.55f, 6.424f, 18.659f, 6.611f)
                lineTo(19.836f, 8.61f)
                lineTo(21.115f, 9.762f)
                curveTo(21.124f, 9.772f, 21.149f, 9.804f, 21.188f, 9.865f)
                curveTo(21.243f, 9.952f, 21.303f, 10.062f, 21.358f, 10.184f)
                curveTo(21.413f, 10.306f, 21.454f, 10.42f, 21.479f, 10.511f)
                curveTo(21.493f, 10.562f, 21.498f, 10.593f, 21.5f, 10.603f)
                verticalLineTo(15.944f)
                // The step left to x 20.5 and then down to y 17.444 forms a short tab under the
                // band's right side.
                horizontalLineTo(20.5f)
                verticalLineTo(17.444f)
                horizontalLineTo(21.733f)
                curveTo(22.515f, 17.444f, 23.0f, 16.954f, 23.0f, 16.173f)
                verticalLineTo(10.579f)
                curveTo(23.0f, 10.044f, 22.553f, 9.058f, 22.152f, 8.677f)
                lineTo(21.011f, 7.65f)
                lineTo(19.955f, 5.855f)
                curveTo(19.591f, 5.232f, 18.618f, 4.112f, 18.092f, 4.112f)
                curveTo(17.889f, 4.112f, 17.762f, 4.132f, 17.684f, 4.156f)
                curveTo(17.639f, 4.169f, 17.601f, 4.187f, 17.566f, 4.219f)
                // The first control point repeats the current point (17.566, 4.219), so the curve
                // leaves toward the second control point instead of bending away at once.
                curveTo(17.566f, 4.219f, 15.777f, 4.0f, 13.989f, 4.0f)
                horizontalLineTo(13.98f)
                curveTo(12.313f, 4.0f, 10.695f, 4.186f, 10.462f, 4.214f)
                horizontalLineTo(10.443f)
                lineTo(10.427f, 4.213f)
                curveTo(10.421f, 4.213f, 10.415f, 4.212f, 10.411f, 4.209f)
                curveTo(10.388f, 4.204f, 10.365f, 4.195f, 10.339f, 4.185f)
                curveTo(10.256f, 4.154f, 10.141f, 4.112f, 9.908f, 4.112f)
                curveTo(9.466f, 4.112f, 8.708f, 4.903f, 8.262f, 5.525f)
                curveTo(9.242f, 5.5f, 10.063f, 5.5f, 10.5f, 5.5f)
                curveTo(10.887f, 5.5f, 11.31f, 5.535f, 11.752f, 5.596f)
                curveTo(12.37f, 5.547f, 13.171f, 5.5f, 13.98f, 5.5f)
                horizontalLineTo(13.989f)
                curveTo(14.828f, 5.5f, 15.678f, 5.552f, 16.326f, 5.604f)
                curveTo(16.648f, 5.631f, 16.916f, 5.657f, 17.102f, 5.676f)
                curveTo(17.195f, 5.686f, 17.267f, 5.694f, 17.316f, 5.699f)
                lineTo(17.369f, 5.706f)
                lineTo(17.382f, 5.707f)
                lineTo(17.384f, 5.707f)
                close()
            }
            // This blob spans roughly x 21.25 to 22.72 and y 6.4 to 7.7. It is the fifth path's
            // shape moved by +4 in x and -2.5 in y, the same offset that separates the first path
            // from the third path's top edge.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(21.481f, 6.444f)
                curveTo(21.481f, 6.444f, 21.246f, 6.444f, 21.246f, 6.627f)
                curveTo(21.246f, 6.846f, 21.246f, 7.173f, 21.28f, 7.334f)
                curveTo(21.307f, 7.467f, 21.347f, 7.554f, 21.514f, 7.59f)
                curveTo(21.528f, 7.59f, 21.558f, 7.593f, 21.599f, 7.598f)
                curveTo(21.865f, 7.625f, 22.608f, 7.703f, 22.721f, 7.334f)
                curveTo(22.937f, 6.628f, 22.008f, 6.403f, 21.481f,
                        6.444f)
                close()
            }
            // Even-odd fill makes the three small contours inside the outer contour into cut-outs.
            // With non-zero fill, they could fill solid if they wound the same way as the outline.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(13.566f, 6.719f)
                // This top edge copies the first path's outer edge moved by -4 in x and +2.5 in y.
                // For example, (17.566, 4.219) becomes (13.566, 6.719), and (10.462, 4.214)
                // becomes (6.462, 6.714).
                curveTo(13.566f,
                        6.719f, 11.777f, 6.5f, 9.989f, 6.5f)
                horizontalLineTo(9.98f)
                curveTo(8.312f, 6.5f, 6.695f, 6.686f, 6.462f, 6.714f)
                horizontalLineTo(6.443f)
                lineTo(6.427f, 6.713f)
                curveTo(6.421f, 6.713f, 6.415f, 6.712f, 6.411f, 6.709f)
                curveTo(6.388f, 6.704f, 6.365f, 6.695f, 6.339f, 6.685f)
                curveTo(6.256f, 6.654f, 6.141f, 6.612f, 5.908f, 6.612f)
                curveTo(5.381f, 6.612f, 4.408f, 7.732f, 4.045f, 8.355f)
                // The second control point equals the end point (2.993, 10.15), so the curve
                // arrives along the line from the first control point.
                curveTo(3.407f, 9.448f, 2.993f, 10.15f, 2.993f, 10.15f)
                lineTo(1.852f, 11.177f)
                curveTo(1.451f, 11.563f, 1.004f, 12.544f, 1.004f, 13.079f)
                lineTo(1.004f, 13.181f)
                curveTo(1.004f, 13.851f, 1.004f, 16.768f, 1.0f, 18.673f)
                curveTo(1.0f, 19.454f, 1.468f, 19.923f, 2.25f, 19.923f)
                horizontalLineTo(3.892f)
                curveTo(4.264f, 19.923f, 4.585f, 19.649f, 4.646f, 19.277f)
                // The bottom edge sits at y 17.423 from x 5.623 to 14.376. The two ends drop to
                // about y 19.9 as tabs, at x 1 to 4.65 and x 15.35 to 19.
                lineTo(4.832f, 17.736f)
                lineTo(5.623f, 17.423f)
                horizontalLineTo(14.376f)
                lineTo(15.167f, 17.736f)
                lineTo(15.354f, 19.298f)
                curveTo(15.414f, 19.67f, 15.736f, 19.944f, 16.108f, 19.944f)
                horizontalLineTo(17.733f)
                curveTo(18.515f, 19.944f, 19.0f, 19.454f, 19.0f, 18.673f)
                verticalLineTo(13.079f)
                curveTo(19.0f, 12.544f, 18.553f, 11.559f, 18.152f, 11.177f)
                lineTo(17.011f, 10.15f)
                lineTo(15.955f, 8.355f)
                curveTo(15.591f, 7.732f, 14.618f, 6.612f, 14.092f, 6.612f)
                curveTo(13.889f, 6.612f, 13.762f, 6.632f, 13.684f, 6.656f)
                curveTo(13.639f, 6.669f, 13.601f, 6.687f, 13.566f, 6.719f)
                close()
                // The left cut-out mirrors the one at the next moveTo about x of about 9.98. For
                // example, 2.564 + 17.4 = 19.964, and 3.184 + 16.781 = 19.965.
                moveTo(2.564f, 12.226f)
                lineTo(3.184f, 12.282f)
                lineTo(3.198f, 12.422f)
                lineTo(5.303f, 12.542f)
                lineTo(5.247f, 13.54f)
                lineTo(3.295f, 13.429f)
                lineTo(3.312f, 13.608f)
                lineTo(2.654f, 13.541f)
                lineTo(2.564f, 12.226f)
                close()
                moveTo(17.4f, 12.226f)
                lineTo(16.781f, 12.282f)
                lineTo(16.767f, 12.422f)
                lineTo(14.661f, 12.542f)
                lineTo(14.718f, 13.54f)
                lineTo(16.67f, 13.429f)
                lineTo(16.653f, 13.608f)
                lineTo(17.31f, 13.541f)
                lineTo(17.4f, 12.226f)
                close()
                // This slanted cut-out has a top edge from x 10.742 to 12.758 at y 12.5 and a
                // bottom edge from x 7.242 to 9.258 at y 14.5. Both edges are 2.016 units wide, so
                // the shape is a parallelogram.
                moveTo(7.242f, 14.5f)
                lineTo(10.742f, 12.5f)
                horizontalLineTo(12.758f)
                lineTo(9.258f, 14.5f)
                horizontalLineTo(7.242f)
                close()
            }
            // The fourth and fifth paths are mirror images about x of about 10, since 2.753 +
            // 17.246 = 19.999. They sit beside the main body at y 8.9 to 10.2 and are drawn after
            // it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(2.753f, 9.127f)
                curveTo(2.753f, 8.944f, 2.518f, 8.944f, 2.518f, 8.944f)
                curveTo(1.991f, 8.903f, 1.062f, 9.127f, 1.278f, 9.834f)
                curveTo(1.391f,
                        10.203f, 2.134f, 10.125f, 2.4f, 10.098f)
                curveTo(2.441f, 10.093f, 2.471f, 10.09f, 2.485f, 10.09f)
                curveTo(2.652f, 10.054f, 2.692f, 9.967f, 2.719f, 9.834f)
                curveTo(2.753f,
                        9.673f, 2.753f, 9.346f, 2.753f, 9.127f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // This point mirrors (2.753, 9.127) of the fourth path. Each later coordinate pair
                // follows the same reflection, with its y values unchanged.
                moveTo(17.246f, 9.127f)
                curveTo(17.246f, 8.944f, 17.481f,
                        8.944f, 17.481f, 8.944f)
                curveTo(18.008f, 8.903f, 18.937f, 9.127f, 18.721f, 9.834f)
                curveTo(18.608f, 10.203f, 17.865f,
                        10.125f, 17.599f, 10.098f)
                curveTo(17.558f, 10.093f, 17.528f, 10.09f, 17.514f, 10.09f)
                curveTo(17.347f, 10.054f,
                        17.307f, 9.967f, 17.28f, 9.834f)
                curveTo(17.246f, 9.673f, 17.246f, 9.346f, 17.246f, 9.127f)
                close()
            }
        }
        .build()
    }

/**
 * This preview runs only in tooling and is private, so it adds nothing to the file's public
 * surface.
 */
@Composable
@Preview(showBackground = true, name = "Icon24ChinaAppSpecificIconsTypeFilledPreview")
private fun Icon24ChinaAppSpecificIconsTypeFilledPreview() {
    Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
        // Reading the property here is what first runs the lazy Builder when the preview renders.
        // The content description simply reuses the icon name.
        Icon(imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsTypeFilled,
                contentDescription = "Icon24ChinaAppSpecificIconsTypeFilled",
                modifier = Modifier.size(128.dp))
    }
}
