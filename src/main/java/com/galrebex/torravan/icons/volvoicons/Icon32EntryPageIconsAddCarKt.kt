/*
 * Builds a 32-by-32 plus-sign icon as a VolvoIcons extension property and shows it in a
 * design-time preview. The single path traces the outline of both bars in one contour, and the
 * builder turns it into an ImageVector that Icon can draw at any size.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate runs the builder on the first read and returns the same ImageVector on every
 * later read, so the path is not rebuilt on each recomposition.
 */
val VolvoIcons.Icon32EntryPageIconsAddCar: ImageVector by lazy {
            ImageVector.Builder(
                name = "Icon32EntryPageIconsAddCar",
        		defaultWidth = 32.dp,
        		defaultHeight = 32.dp,
        		viewportWidth = 32f,
        		viewportHeight = 32f,
            ).apply {
                // Only the fill is drawn, because stroke is null and strokeLineWidth is 0. The
                // contour never crosses itself, so EvenOdd fills it the same way NonZero would.
                addPath(
                        pathData = PathBuilder().apply {
                        // Traces the 12 corners of the cross. Each bar is 1 unit thick (15.5 to
                        // 16.5) and 24 units long (4 to 28), so both bars centre on 16.
                        moveTo(x = 15.5f, y = 16.5f)
                        verticalLineTo(y = 28f)
                        horizontalLineTo(x = 16.5f)
                        verticalLineTo(y = 16.5f)
                        horizontalLineTo(x = 28f)
                        verticalLineTo(y = 15.5f)
                        horizontalLineTo(x = 16.5f)
                        verticalLineTo(y = 4f)
                        horizontalLineTo(x = 15.5f)
                        verticalLineTo(y = 15.5f)
                        horizontalLineTo(x = 4f)
                        verticalLineTo(y = 16.5f)
                        horizontalLineTo(x = 15.5f)
                        close()
                    }.nodes,
                    pathFillType = PathFillType.EvenOdd,
                    name = "",
                    fill = SolidColor(value = Color(color = 0xFF141414)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
    	)
            }.build()
}

@Preview
@Composable
fun Icon32EntryPageIconsAddCarPreview() {
    Column {
        // At 128.dp the 32-unit viewport is scaled by 4, so each bar draws 4.dp thick.
        Icon(
            imageVector = VolvoIcons.Icon32EntryPageIconsAddCar, 
            contentDescription = "Icon32EntryPageIconsAddCar", 
            modifier = Modifier.size(128.dp), 
        )
    }
}
