/*
 * Holds four composable lambdas as fields of one object, each rendering a single localized string
 * through stringResource. The two RowScope lambdas fit row-based content slots such as button
 * bodies, and the other two take no receiver.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import androidx.compose.ui.res.stringResource
import resources.StringResources

// Texts shown in the edit schedule dialog and its buttons.
internal object ComposableSingletonsPrivorioGarleTiaComposeView {
    /**
     * Confirm label uses the interactive primary color, unlike cancel.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.privorio_manage_settings_edit_schedule_dialog_confirm),
            color = VolvoTheme.colors.content.interactive.primary
        )
    }

    /**
     * Cancel label uses the plain primary content color.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.privorio_manage_settings_edit_schedule_dialog_cancel),
            color = VolvoTheme.colors.content.primary
        )
    }

    /**
     * No color is passed, so Text's default color applies.
     */
    val `lambda-3`: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.privorio_charge_settings_edit_schedule_delete))
    }

    /**
     * Dialog title text, with no receiver or explicit color.
     */
    val `lambda-4`: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.privorio_manage_settings_edit_schedule_dialog_title))
    }
}
