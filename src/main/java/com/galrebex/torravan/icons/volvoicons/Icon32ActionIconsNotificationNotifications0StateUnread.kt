/*
 * Builds a 32 by 32 vector image once, on first access, and exposes it as an extension property on
 * VolvoIcons. The lazy holder builds the image from one black path made of three closed contours.
 * Every later read of the property returns that same cached ImageVector. The preview composable
 * reads the property and draws the image enlarged.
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
 * The default lazy mode is synchronized, so the builder runs only on the first read of value, and
 * simultaneous first reads all receive one instance.
 */
private val unreadIconLazy: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is one dp at default size; at the
    // preview's 128.dp each unit scales by 4.
    ImageVector.Builder(
        name = "Icon32ActionIconsNotificationNotifications0StateUnread",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // With even-odd fill, any area enclosed by two contours is left empty, so the inner
        // contours cut holes and leave an outline about one unit thick. Because stroke is null,
        // the stroke width, cap, join and miter settings draw nothing.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(15.751f, 3.5f)
            curveTo(14.398f, 3.5f, 13.301f, 4.597f, 13.301f, 5.95f)
            curveTo(13.301f, 6.143f, 13.323f, 6.331f, 13.365f, 6.511f)
            curveTo(10.288f, 7.605f, 8.101f, 10.743f, 8.101f, 14.4f)
            verticalLineTo(22.049f)
            lineTo(5.066f, 26.600f)
            horizontalLineTo(13.551f)
            curveTo(13.783f, 27.741f, 14.791f, 28.600f, 16.001f, 28.600f)
            curveTo(17.210f, 28.600f, 18.219f, 27.741f, 18.451f, 26.600f)
            horizontalLineTo(26.435f)
            lineTo(23.401f, 22.049f)
            verticalLineTo(14.400f)
            curveTo(23.401f, 10.743f, 21.214f, 7.605f, 18.136f, 6.511f)
            curveTo(18.178f, 6.331f, 18.201f, 6.143f, 18.201f, 5.950f)
            curveTo(18.201f, 4.597f, 17.104f, 3.5f, 15.751f, 3.5f)
            close()
            // This small contour lies inside the outer lobe that reaches down to y 28.6, so it
            // becomes a hole and leaves a one-unit band from 27.6 to 28.6.
            moveTo(14.586f, 26.600f)
            horizontalLineTo(17.415f)
            curveTo(17.209f, 27.182f, 16.654f, 27.6f, 16.001f, 27.6f)
            curveTo(15.348f, 27.6f, 14.792f, 27.182f, 14.586f, 26.600f)
            close()
            // This contour is the body inset by one unit, with sides at 9.101 and 22.401 against
            // 8.101 and 23.401, and a base at 25.6 against 26.6, so it becomes a hole.
            moveTo(24.566f, 25.6f)
            lineTo(22.401f, 22.351f)
            verticalLineTo(14.400f)
            curveTo(22.401f, 10.951f, 20.229f, 8.098f, 17.358f, 7.315f)
            lineTo(16.766f, 7.153f)
            lineTo(17.044f, 6.606f)
            curveTo(17.144f, 6.409f, 17.201f, 6.187f, 17.201f, 5.950f)
            curveTo(17.201f, 5.149f, 16.552f, 4.5f, 15.751f, 4.5f)
            curveTo(14.950f, 4.5f, 14.301f, 5.149f, 14.301f, 5.950f)
            curveTo(14.301f, 6.187f, 14.357f, 6.409f, 14.457f, 6.606f)
            lineTo(14.735f, 7.153f)
            lineTo(14.143f, 7.315f)
            curveTo(11.272f, 8.098f, 9.101f, 10.951f, 9.101f, 14.400f)
            verticalLineTo(22.351f)
            lineTo(6.935f, 25.600f)
            horizontalLineTo(24.566f)
            close()
        }
    }.build()
}

/**
 * Each read goes through the lazy value, so the builder never runs again after the first read.
 */
val VolvoIcons.`Icon32ActionIconsNotificationNotifications0StateUnread`: ImageVector
    get() = unreadIconLazy.value

@Composable
@Preview
fun Icon32ActionIconsNotificationNotifications0StateUnreadPreview() {
    Column(
        modifier = Modifier,
    ) {
        Icon(
            imageVector = VolvoIcons.`Icon32ActionIconsNotificationNotifications0StateUnread`,
            contentDescription = "Icon32ActionIconsNotificationNotifications0StateUnread",
            modifier = Modifier.size(128.dp),
        )
    }
}
