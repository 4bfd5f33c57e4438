/*
 * Builds one 32-by-32 outline vector from a single even-odd path and exposes it as an extension
 * property on VolvoIcons. The vector is created lazily in a private value, and the getter and the
 * preview composable both read that one cached instance.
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
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Built on first read. The 32-unit viewport matches the 32dp default size, so one path unit is
 * 1dp.
 */
private val icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon32EntryPageIconsSharingInvite",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        // With EvenOdd, points covered by two subpaths stay empty, so the inner subpaths cut holes
        // in the outer rectangle and only the bands between them are filled.
        path(
            fill = SolidColor(Color(0xFF141414)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(1.0f, 6.0f)
            horizontalLineTo(31.0f)
            verticalLineTo(26.0f)
            horizontalLineTo(1.0f)
            verticalLineTo(6.0f)
            close()
            // Upper hole: a V from y 7 down to a rounded point near y 18.7, sitting under the top
            // band.
            moveTo(29.292f, 7.0f)
            horizontalLineTo(2.707f)
            lineTo(13.212f, 17.504f)
            curveTo(14.753f, 19.044f, 17.25f, 19.044f,
                18.791f, 17.503f)
            lineTo(29.292f, 7.0f)
            close()
            moveTo(2.0f, 7.708f)
            verticalLineTo(24.292f)
            // From (8.646,17.646) to (9.353,18.353) each axis moves about 0.707, which is 1 unit
            // across a 45-degree line and sets the width of the diagonal bands.
            lineTo(8.646f, 17.646f)
            lineTo(9.353f, 18.353f)
            lineTo(2.706f, 25.0f)
            horizontalLineTo(29.292f)
            lineTo(22.646f, 18.353f)
            lineTo(23.353f, 17.646f)
            lineTo(30.0f, 24.293f)
            verticalLineTo(7.707f)
            lineTo(19.498f, 18.211f)
            curveTo(17.567f, 20.142f, 14.436f, 20.142f, 12.505f,
                18.211f)
            lineTo(2.0f, 7.708f)
            close()
        }
    }.build()
}

@Composable
fun Icon32EntryPageIconsSharingInvitePreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(imageVector = VolvoIcons.Icon32EntryPageIconsSharingInvite, contentDescription = "Icon32EntryPageIconsSharingInvite", modifier = Modifier.size(128.dp))
    }
}

public val VolvoIcons.Icon32EntryPageIconsSharingInvite: ImageVector
    get() = icon
