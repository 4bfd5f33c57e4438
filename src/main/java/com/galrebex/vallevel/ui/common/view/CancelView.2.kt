package com.galrebex.vallevel.ui.common.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.evtanor.vcc.plugins.voctheme.VoctthemeResources
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource

/**
 * Close icon with no content description, so accessibility services skip it as decorative.
 */
internal val outlinedButtonIcon: @Composable (RowScope.() -> Unit) = {
    Image(
        painter = painterResource(VoctthemeResources.ic_close_dls),
        contentDescription = null,
        alignment = Alignment.Center,
    )
}
