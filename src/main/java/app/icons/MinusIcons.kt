/*
 * Defines a 24 by 24 minus icon as one lazily built black bar, shared by every IconSet receiver.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

val IconSet.Minus24: ImageVector by lazy {
    ImageVector.Builder(name = "Minus24", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f).apply {
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // The bar spans x from 2 to 22 and y from 11.5 to 12.5. Half-circle ends of radius 0.5
            // cap a 19-unit straight span from (2.5, 11.5) to (21.5, 11.5), giving a 20 by 1 bar
            // centred on y 12.
            moveTo(2.0f, 12.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.5f, -0.5f)
            horizontalLineToRelative(19.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.0f, 1.0f)
            horizontalLineToRelative(-19.0f)
            // Absolute arcTo returns exactly to the start (2, 12), which closes the outline
            // without a close() call.
            arcTo(0.5f, 0.5f, 0.0f, false, true, 2.0f, 12.0f)
        }
    }.build()
}
