/*
 * Draws the close-button drawable as a Compose icon; the null content description leaves it
 * unannounced by accessibility services.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galrebex.braderel.R

@Composable
internal fun CloseIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_close_button),
        contentDescription = null,
        tint = Color.i(),
    )
}
