/*
 * Holds composable lambdas for a restart dialog: a title plus restart and cancel button labels,
 * each showing a localized string resource.
 */
package com.galrebex.privorio.ui.mainscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.resources2.StringResourceIds

/**
 * The RowScope receiver fits a row-scoped button content slot; the accent color sets restart apart
 * from cancel's secondary color.
 */
internal val restartConfirmButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(StringResourceIds.privorio_restart_dialog_restart),
        color = VolvoTheme.colors.text.accent,
    )
}

internal val cancelButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(StringResourceIds.privorio_restart_dialog_cancel),
        color = VolvoTheme.colors.text.secondary,
    )
}

/**
 * Plain lambda without a receiver, so it fits a slot that takes no scope.
 */
internal val restartDialogTitle: @Composable () -> Unit = {
    Text(text = stringResource(StringResourceIds.privorio_restart_dialog_title))
}
