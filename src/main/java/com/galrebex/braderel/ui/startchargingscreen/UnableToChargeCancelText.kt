/*
 * Shows the localized cancel label for a remote-confirm error as text in the theme's default
 * interactive color.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources

/**
 * Declared on RowScope, so it can only be called from inside a Row's content lambda.
 */
@Composable
internal fun RowScope.UnableToChargeCancelText() {
    Text(
        text = stringResource(StringResources.fenriTix_remote_confirm_error_cancel),
        color = VolvoTheme.colors.interactive.default
    )
}
