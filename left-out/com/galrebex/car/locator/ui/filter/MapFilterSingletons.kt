/*
 * Defines a composable lambda that draws the action-bar close drawable as an icon, with a fixed
 * content description and a fixed tint.
 */
package com.galrebex.car.locator.ui.filter

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResources

internal val mapFilterCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = DrawableResources.ic_actionbar_close),
        contentDescription = "Close icon",
        tint = Color.h(),
    )
}
