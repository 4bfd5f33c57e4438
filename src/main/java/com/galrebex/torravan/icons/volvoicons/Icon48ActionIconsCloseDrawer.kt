/*
 * Builds a 48 by 48 vector icon of a thin upward chevron and exposes it as an extension property
 * on the icons object, with a design-time preview. The private lazy holder builds the single
 * ImageVector on the first read of that property, and every later read and the preview reuse it.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * Private top-level members are file scoped, so this lazyIcon does not clash with the same name in
 * the sibling icon files; lazy runs the builder once, synchronized by default.
 */
private val lazyIcon: Lazy<ImageVector> =
    lazy {
        ImageVector
            .Builder("Icon48ActionIconsCloseDrawer", 48.dp, 48.dp, 48f, 48f)
            .apply {
                group {
                    // No stroke brush is given, so the cap and join settings have no visible
                    // effect and the shape comes only from its fill.
                    path(
                        fill = SolidColor(Color(0xFFFD46A9)),
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        pathFillType = PathFillType.EvenOdd,
                    ) {
                        // The outline runs from the inner apex at y 13.707 down the left arm,
                        // across its end, up to the outer apex at y 12.293 and down the right arm;
                        // the apexes are 1.414 apart vertically, which on 45 degree arms gives a
                        // band one unit thick.
                        moveTo(24.000f, 13.707f)
                        lineTo(3.853f, 33.854f)
                        lineTo(3.146f, 33.146f)
                        lineTo(24.000f, 12.293f)
                        lineTo(44.854f, 33.146f)
                        lineTo(44.146f, 33.854f)
                        lineTo(24.000f, 13.707f)
                        close()
                    }
                }
            }.build()
    }

val VolvoIcons.Icon48ActionIconsCloseDrawer get() = lazyIcon.value

@Preview("48ActionIconsCloseDrawer")
@Composable
fun previewCloseDrawer() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsCloseDrawer,
            contentDescription = "Icon48ActionIconsCloseDrawer",
            modifier = Modifier.size(128.dp),
        )
    }
}
