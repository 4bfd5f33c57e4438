/*
 * Draws the close drawable as an icon and keeps the drawable's own colors, since Color.Unspecified
 * applies no tint.
 */
package com.galrebex.payment.ui.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResources

@Composable
fun DefaultBackIcon() {
    Icon(
        painterResource(DrawableResources.ic_actionbar_close),
        contentDescription = "Close icon",
        tint = Color.Unspecified,
    )
}
