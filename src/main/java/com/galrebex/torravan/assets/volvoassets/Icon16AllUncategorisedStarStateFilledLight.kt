/*
 * Builds the light-theme filled star with the same geometry as the dark variant; only the fill
 * colour differs. An extension getter on VolvoAssets reads a lazily built ImageVector, and a
 * preview composable shows it scaled up.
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
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Returns the cached vector; the first access runs the builder in the lazy block below.
 */
public val VolvoAssets.Icon16AllUncategorisedStarStateFilledLight: ImageVector
    get() {
        return icon16AllUncategorisedStarStateFilledLightLazy.value
    }

/**
 * Held at file level, so the built vector is shared by all callers for the life of the process.
 */
private val icon16AllUncategorisedStarStateFilledLightLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
            name = "Icon16AllUncategorisedStarStateFilledLight",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        )
        .apply {
            // Only this single filled path is added; with no stroke, the fill colour alone sets
            // the look.
            addPath(
                pathData = PathData {
                        moveTo(6.0f, 5.724f)
                        lineTo(8.0f, 0.0f)
                        lineTo(10.0f, 5.724f)
                        // horizontalLineTo keeps y at 5.724, so the right arm's upper edge runs
                        // flat to x = 16, mirroring the edge drawn back to x = 6 at the end.
                        horizontalLineTo(16.0f)
                        lineTo(11.0f, 9.276f)
                        lineTo(13.0f, 15.0f)
                        lineTo(8.0f, 11.447f)
                        lineTo(3.0f, 15.0f)
                        lineTo(5.0f, 9.276f)
                        lineTo(0.0f, 5.724f)
                        horizontalLineTo(6.0f)
                        // The outline never crosses itself, so the NonZero fill type fills it the
                        // same way even-odd would.
                        close()
                    },
                fill = SolidColor(Color(0xFF2A609D)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            )
        }
        .build()
}

/**
 * Shows the light variant at 128 dp inside a top-aligned, horizontally centred Column.
 */
@Preview
@Composable
private fun Icon16AllUncategorisedStarStateFilledLightPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = VolvoAssets.Icon16AllUncategorisedStarStateFilledLight,
            contentDescription = "Icon16AllUncategorisedStarStateFilledLight",
            modifier = Modifier.size(128.0.dp),
        )
    }
}
