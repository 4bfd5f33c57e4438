/*
 * Defines a 24 by 24 vector icon as a single filled path and exposes it as an extension property
 * on VolvoIcons. The property getter hands out one lazily built ImageVector, so every caller
 * shares the same instance. A Compose preview function draws that icon at a larger size for
 * inspection in the IDE.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * The getter reads the lazy delegate each time, so only the first access pays for parsing the path
 * commands. Later reads return the same object.
 */
public val VolvoIcons.icon24ListIconsBugReport: ImageVector
    get() = icon24ListIconsBugReportVector

// Built once on first access
private val icon24ListIconsBugReportVector: ImageVector by lazy {
    // The viewport matches the default size, so one path unit equals one dp at the default size.
    // At the preview's 128dp, each unit scales by 128/24, about 5.33.
    Builder(name = "Icon24ListIconsBugReport", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
        // The fill is opaque black and stroke is null, so no outline is drawn and the cap, join
        // and miter settings have no visible effect. Under NonZero fill, overlapping subpaths
        // render as holes or as solid areas depending on their winding directions.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // This outer outline is mirror-symmetric about x = 12. For example, the start point at
            // x = 10.189 pairs with 13.811 near the end (10.189 + 13.811 = 24), and 6.743 pairs
            // with 17.257. Edits to one side need the mirrored edit on the other.
            moveTo(10.189f, 2.26f)
            curveTo(9.928f, 1.739f, 9.279f, 1.55f, 8.78f, 1.85f)
            lineTo(6.743f, 3.072f)
            lineTo(7.257f, 3.929f)
            lineTo(9.294f, 2.707f)
            lineTo(9.858f, 3.834f)
            curveTo(9.02f, 4.578f, 8.5f, 5.743f, 8.5f, 7.001f)
            verticalLineTo(7.138f)
            curveTo(7.384f, 7.922f, 6.463f, 9.069f, 5.846f, 10.447f)
            lineTo(4.879f, 10.205f)
            curveTo(4.656f, 10.149f, 4.5f, 9.949f, 4.5f, 9.72f)
            verticalLineTo(7.001f)
            horizontalLineTo(3.5f)
            verticalLineTo(9.72f)
            curveTo(3.5f, 10.408f, 3.968f, 11.008f, 4.636f, 11.175f)
            lineTo(5.485f, 11.387f)
            curveTo(5.192f, 12.29f, 5.022f, 13.268f, 5.002f, 14.292f)
            lineTo(2.146f, 17.147f)
            lineTo(2.854f, 17.854f)
            lineTo(5.063f, 15.645f)
            curveTo(5.155f, 16.474f, 5.345f, 17.265f, 5.619f, 18.001f)
            horizontalLineTo(5.293f)
            lineTo(2.646f, 20.647f)
            lineTo(3.354f, 21.354f)
            lineTo(5.707f, 19.001f)
            horizontalLineTo(6.06f)
            curveTo(7.297f, 21.403f, 9.495f, 23.001f, 12.0f, 23.001f)
            curveTo(14.505f, 23.001f, 16.703f, 21.403f, 17.94f, 19.001f)
            horizontalLineTo(18.293f)
            lineTo(20.646f, 21.354f)
            lineTo(21.354f, 20.647f)
            lineTo(18.707f, 18.001f)
            horizontalLineTo(18.381f)
            curveTo(18.655f, 17.265f, 18.845f, 16.474f, 18.937f, 15.645f)
            lineTo(21.146f, 17.854f)
            lineTo(21.854f, 17.147f)
            lineTo(18.998f, 14.292f)
            curveTo(18.978f, 13.268f, 18.808f, 12.29f, 18.515f, 11.387f)
            lineTo(19.364f, 11.175f)
            curveTo(20.032f, 11.008f, 20.5f, 10.408f, 20.5f, 9.72f)
            verticalLineTo(7.001f)
            horizontalLineTo(19.5f)
            verticalLineTo(9.72f)
            curveTo(19.5f, 9.949f, 19.344f, 10.149f, 19.121f, 10.205f)
            lineTo(18.154f, 10.447f)
            curveTo(17.537f, 9.069f, 16.616f, 7.922f, 15.5f, 7.138f)
            verticalLineTo(7.001f)
            curveTo(15.5f, 5.743f, 14.98f, 4.578f, 14.142f, 3.834f)
            lineTo(14.706f, 2.707f)
            lineTo(16.743f, 3.929f)
            lineTo(17.257f, 3.072f)
            lineTo(15.22f, 1.85f)
            curveTo(14.721f, 1.55f, 14.072f, 1.739f, 13.811f, 2.26f)
            lineTo(13.3f, 3.282f)
            curveTo(12.902f, 3.101f, 12.465f, 3.001f, 12.0f, 3.001f)
            curveTo(11.535f, 3.001f, 11.098f, 3.101f, 10.7f, 3.282f)
            lineTo(10.189f, 2.26f)
            close()
            // This small dome spans x 9.528 to 14.472 and y 4.001 to 6.546. Its lower edge is two
            // curves meeting at (12, 6.001).
            moveTo(14.472f, 6.546f)
            curveTo(13.703f, 6.194f, 12.87f, 6.001f, 12.0f, 6.001f)
            curveTo(11.13f, 6.001f, 10.297f, 6.194f, 9.528f, 6.546f)
            curveTo(9.715f, 5.051f, 10.807f, 4.001f, 12.0f, 4.001f)
            curveTo(13.193f, 4.001f, 14.285f, 5.051f, 14.472f, 6.546f)
            close()
            // This right-hand region spans x 12.5 to 18. The left-hand one below mirrors it from 6
            // to 11.5, which leaves a 1-unit strip between them along x = 12.
            moveTo(18.0f, 14.501f)
            curveTo(18.0f, 17.461f, 16.665f, 19.878f, 14.818f, 21.111f)
            lineTo(12.5f, 18.794f)
            verticalLineTo(7.027f)
            curveTo(15.438f, 7.342f, 18.0f, 10.399f, 18.0f, 14.501f)
            close()
            moveTo(11.5f, 7.027f)
            verticalLineTo(18.794f)
            lineTo(9.182f, 21.111f)
            curveTo(7.335f, 19.878f, 6.0f, 17.461f, 6.0f, 14.501f)
            curveTo(6.0f, 10.399f, 8.562f, 7.342f, 11.5f, 7.027f)
            close()
            // This closing subpath is a small cap from (12, 19.708) down to y = 22.001. Its
            // diagonal edges run parallel to the slanted lines ending at 9.182 and 14.818 above.
            moveTo(12.0f, 19.708f)
            lineTo(13.9f, 21.608f)
            curveTo(13.294f, 21.864f, 12.653f, 22.001f, 12.0f, 22.001f)
            curveTo(11.347f, 22.001f, 10.706f, 21.864f, 10.1f, 21.608f)
            lineTo(12.0f, 19.708f)
            close()
        }
    }
    .build()
}

/**
 * showBackground paints a background behind the preview, so the icon stays visible in the IDE.
 */
@Preview(showBackground = true)
@Composable
public fun Icon24ListIconsBugReportPreview() {
    Column {
        // The material Icon draws the vector with its default tint, taken from the current content
        // color, rather than the path's own black.
        Icon(
            imageVector = VolvoIcons.icon24ListIconsBugReport,
            contentDescription = "Icon24ListIconsBugReport",
            modifier = Modifier
                .size(128.dp)
        )
    }
}
