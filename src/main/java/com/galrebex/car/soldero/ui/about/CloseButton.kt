/*
 * Renders a close icon button that passes each tap to the caller's callback, sized to its content
 * and tagged so UI tests can find it.
 */
package com.galrebex.car.soldero.ui.about

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResources as VoctthemeResources

@Composable
fun CloseButton(onClick: () -> Unit) = IconButton(
    onClick = onClick,
    modifier = Modifier
        .wrapContentSize()
        .testTag("ers_close_Button"),
) {
    // Color.Unspecified draws the drawable in its own colors instead of tinting it with the
    // current content color.
    Icon(
        painter = painterResource(id = VoctthemeResources.ic_actionbar_close),
        contentDescription = "close_ers_about_screen_button",
        tint = Color.Unspecified,
    )
}
