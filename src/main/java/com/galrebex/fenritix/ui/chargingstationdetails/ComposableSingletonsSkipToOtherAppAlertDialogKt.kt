/*
 * Stores one prebuilt composable that renders the cancel button's label: the localized cancel
 * string in the theme's primary button color. ShowAlertDialog passes it as its dismiss
 * TextButton's content.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources

internal object ComposableSingletonsSkipToOtherAppAlertDialogKt {
    /**
     * Typed as a RowScope extension because TextButton's content slot runs in a row, so the field
     * can be passed straight as that content argument.
     */
    @JvmField
    internal val cancelButtonComposable: @Composable RowScope.() -> Unit =
        {
            VolvoText(
                text = stringResource(id = StringResources.fenriTix_remote_confirm_error_cancel),
                color = VolvoTheme.colors.button.primary
            )
        }
}
