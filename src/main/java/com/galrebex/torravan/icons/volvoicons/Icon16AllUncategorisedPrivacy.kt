/*
 * Lazily builds a 16×16 black shield outline as an ImageVector and exposes it through an extension
 * property on VolvoIcons, with a preview composable that renders it at 128dp. The outline comes
 * from an outer and an inset shield contour filled with the even-odd rule, which leaves the inner
 * area unpainted.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Each read returns the value from the lazy holder below, so the vector is built on first access
 * and then reused.
 */
val VolvoIcons.icon16AllUncategorisedPrivacy: ImageVector
    get() = icon16AllUncategorisedPrivacyLazy.value

private val icon16AllUncategorisedPrivacyLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon16AllUncategorisedPrivacy",
        defaultWidth = 16f.dp,
        defaultHeight = 16f.dp,
        viewportWidth = 16f,
        viewportHeight = 16f,
        ).apply {
        // Even-odd makes the area inside both shield contours count twice and stay empty. The
        // painted band is the gap between them: 1.1 units at the apex (y 1.0 outer vs 2.101 inner)
        // and about 1 unit at the upper corners (x 1.5 vs 2.512).
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(8.299f, 14.046f)
            curveTo(8.299f, 14.046f, 8.299f, 14.046f, 8.299f, 14.046f)
            verticalLineTo(14.046f)
            close()
            // Inner shield: starts at its bottom point (8, 13.929), runs up the left side to
            // (2.512, 4.634), goes straight to the apex (8, 2.101) and comes back down the
            // mirrored right side.
            moveTo(8.0f, 13.929f)
            curveTo(7.859f, 13.869f, 7.674f, 13.783f, 7.458f, 13.666f)
            curveTo(6.918f, 13.375f, 6.188f, 12.899f, 5.457f, 12.168f)
            curveTo(4.089f, 10.8f, 2.655f, 8.481f, 2.512f, 4.634f)
            lineTo(8.0f, 2.101f)
            lineTo(13.488f, 4.634f)
            curveTo(13.345f, 8.481f, 11.911f, 10.8f, 10.543f, 12.168f)
            curveTo(9.812f, 12.899f, 9.082f, 13.375f, 8.542f, 13.666f)
            curveTo(8.326f, 13.783f, 8.141f, 13.869f, 8.0f, 13.929f)
            close()
            // Outer shield: tip at (8, 15), shoulders at x 1.5 and 14.5 on y 4, apex at (8, 1).
            moveTo(14.5f, 4.0f)
            curveTo(14.5f, 13.0f, 8.0f, 15.0f, 8.0f, 15.0f)
            curveTo(8.0f, 15.0f, 1.5f, 13.0f, 1.5f, 4.0f)
            lineTo(8.0f, 1.0f)
            lineTo(14.5f, 4.0f)
            close()
            moveTo(7.701f, 14.046f)
            curveTo(7.701f, 14.046f, 7.701f, 14.046f, 7.701f, 14.046f)
            verticalLineTo(14.046f)
            close()
        }
    }.build()
}

@Preview(
    name = "Icon16AllUncategorisedPrivacy"
)
@Composable
private fun Icon16AllUncategorisedPrivacyPreview() {
    Column {
        // 128dp is eight times the 16dp default size; the name string serves as the content
        // description.
        Icon(VolvoIcons.icon16AllUncategorisedPrivacy, "Icon16AllUncategorisedPrivacy", modifier = Modifier.size(128.dp))
    }
}
