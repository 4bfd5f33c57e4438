/*
 * Builds a 12×12 vector icon lazily as a VolvoIcons extension property, with a preview composable
 * that draws it at 128 dp. The icon is one filled path made of two closed subpaths. An even-odd
 * rule turns them into a band with an empty centre.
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
 * Built once on the first read, with a synchronized lazy; every later read returns the cached
 * ImageVector.
 */
val VolvoIcons.Icon12AllUncategorisedPrivacy: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon12AllUncategorisedPrivacy",
        defaultWidth = 12.0.dp,
        defaultHeight = 12.0.dp,
        viewportWidth = 12.0f,
        viewportHeight = 12.0f
    ).apply {
        // Under EvenOdd, points inside both subpaths are crossed twice and stay unfilled, so only
        // the band between the outer and inner outlines paints, whichever way each is wound.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The inner outline is symmetric about x = 6.0: its top is (6.0,2.144), its shoulders
            // are (2.511,4.082) and (9.489,4.082), and its bottom is (6.0,9.983).
            moveTo(6.0f, 9.983f)
            curveTo(6.084f, 9.964f, 6.207f, 9.93f, 6.356f, 9.875f)
            curveTo(6.683f, 9.753f, 7.132f, 9.531f, 7.586f, 9.128f)
            curveTo(8.408f, 8.397f, 9.373f, 6.957f, 9.489f, 4.082f)
            lineTo(6.0f, 2.144f)
            lineTo(2.511f, 4.082f)
            curveTo(2.627f, 6.957f, 3.592f, 8.397f, 4.414f, 9.128f)
            curveTo(4.868f, 9.531f, 5.317f, 9.753f, 5.644f, 9.875f)
            curveTo(5.793f, 9.93f, 5.916f, 9.964f, 6.0f, 9.983f)
            close()
            // The outer outline is (1.5,3.5), (6,1), (10.5,3.5), curving to (6,11); the band is
            // 1.144 thick at the top, 1.017 at the bottom and 0.5 to 1 at the sides.
            moveTo(1.5f, 3.5f)
            lineTo(6.0f, 1.0f)
            lineTo(10.5f, 3.5f)
            curveTo(10.5f, 10.5f, 6.0f, 11.0f, 6.0f, 11.0f)
            curveTo(6.0f, 11.0f, 1.5f, 10.5f, 1.5f, 3.5f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon12AllUncategorisedPrivacyPreview() {
    // At 128 dp each viewport unit is about 10.7 dp, so the thin band can be checked visually.
    Column(
        modifier = Modifier,
    ) {
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon12AllUncategorisedPrivacy,
            contentDescription = "Icon12AllUncategorisedPrivacy",
        )
    }
}
