/*
 * Keeps four composable lambdas as shared fields, each drawing one Text for the unpair dialog. The
 * two with a RowScope receiver fit button slots, and the two plain ones fit title and subtitle
 * slots. Strings resolve through stringResource at each composition, so they follow the current
 * locale.
 */
package com.galrebex.privorio.ui.settings.ownership

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import privorio.R

object ComposableSingletonsPrivorioManageOwnershipComposeViewKt {
    // Confirm button label of the unpair dialog
    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.privorio_manage_access_unpair_dialog_confirm),
            color = VolvoTheme.colors.text.accent.strong,
        )
    }

    // Cancel button label of the unpair dialog
    @JvmField
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.privorio_manage_access_unpair_dialog_cancel),
            color = VolvoTheme.colors.text.primary,
        )
    }

    /**
     * Title text of the unpair dialog, drawn in the default text color because no color is passed.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.wallboxs_manage_access_unpair_dialog_title),
        )
    }

    /**
     * Subtitle text. Like the title, it takes no RowScope receiver and sets no color.
     */
    @JvmField
    val `lambda-4`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.privorio_manage_access_unpair_dialog_subtitle),
        )
    }
}
