/*
 * Holds a shared content lambda for an outlined button, drawing a centered close icon inside a row
 * scope.
 */
package com.galrebex.syderel.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.resources.DrawableResources as VoctthemeResources
import androidx.compose.ui.res.painterResource

/**
 * The lambda is stored once as an object property, so every caller reuses one instance. Its null
 * contentDescription leaves the icon unannounced by accessibility services.
 */
object ComposableSingletonsSydeRelComposeViewKt {
    // Content of the outlined close button: a centered close icon.
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(VoctthemeResources.ic_close_dls),
            contentDescription = null,
            alignment = Alignment.Center
        )
    }
}
