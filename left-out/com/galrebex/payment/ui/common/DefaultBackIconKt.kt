/*
 * Draws the close drawable from the theme plugin's resources as an icon, keeping its own colours
 * because the tint is unspecified.
 */
package com.galrebex.payment.ui.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import se.evtanor.vcc.plugins.voctheme.R

@Composable
internal fun DefaultBackIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_actionbar_close),
        tint = Color.Unspecified,
        contentDescription = "Close icon",
    )
}
