/*
 * Builds a 12×12 black ring icon once and caches it as an extension property on VolvoIcons, with a
 * preview that draws it at 128dp; one even-odd path holding two concentric circles produces the
 * ring.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Runs the builder on first read only; every later read returns the same ImageVector.
 */
public val VolvoIcons.Icon12AllUncategorisedProgressStatusInactive: ImageVector by lazy {
    Builder(
        name = "Icon12AllUncategorisedProgressStatusInactive",
        defaultWidth = 12.0.dp,
        defaultHeight = 12.0.dp,
        viewportWidth = 12.0f,
        viewportHeight = 12.0f,
    ).apply {
        // EvenOdd leaves the centre empty, since both circles enclose it, so only the band between
        // radius 4 and 5 is filled, whatever direction each circle is traced.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(6.0f, 10.0f)
            // Control points lie 2.209 from each arc end, which is radius 4 times the usual 0.552
            // Bézier circle factor.
            curveTo(8.209f, 10.0f, 10.0f, 8.209f, 10.0f, 6.0f)
            curveTo(10.0f, 3.791f, 8.209f, 2.0f, 6.0f, 2.0f)
            curveTo(3.791f, 2.0f, 2.0f, 3.791f, 2.0f, 6.0f)
            curveTo(2.0f, 8.209f, 3.791f, 10.0f, 6.0f, 10.0f)
            close()
            // Outer circle, radius 5; its handles are 2.761, which is 5 × 0.552.
            moveTo(6.0f, 11.0f)
            curveTo(8.761f, 11.0f, 11.0f, 8.761f, 11.0f, 6.0f)
            curveTo(11.0f, 3.239f, 8.761f, 1.0f, 6.0f, 1.0f)
            curveTo(3.239f, 1.0f, 1.0f, 3.239f, 1.0f, 6.0f)
            curveTo(1.0f, 8.761f, 3.239f, 11.0f, 6.0f, 11.0f)
            close()
        }
    }.build()
}

@Composable
internal fun Icon12AllUncategorisedProgressStatusInactivePreview() {
    Column(modifier = Modifier) {
        // Icon tints with the current content color by default, so the preview does not show the
        // black fill.
        Icon(
            imageVector = VolvoIcons.Icon12AllUncategorisedProgressStatusInactive,
            contentDescription = "Icon12AllUncategorisedProgressStatusInactive",
            modifier = Modifier.size(128.dp),
        )
    }
}
