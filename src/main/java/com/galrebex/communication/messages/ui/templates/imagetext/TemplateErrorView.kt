package com.galrebex.communication.messages.ui.templates.imagetext

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.ErrorIcons
import app.icons2.getAllUncategorisedErrorIcon
import app.ui.theme.VolvoTheme

/**
 * Shown in place of a template image that failed to load: the error icon, with no text.
 */
@Composable
fun TemplateErrorView() {
    Icon(
        imageVector = ErrorIcons.getAllUncategorisedErrorIcon(),
        contentDescription = null,
        tint = VolvoTheme.colors.content.primary,
    )
}
