/*
 * Holds two composable lambdas as object-level values, so each is built once and the same instance
 * is reused wherever it is passed.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.designsystem.Text
import resources.StringResources
import app.resources2.StringResourceIds
import theme.AppTheme

internal object ComposableSingletons {

    /**
     * Meant for a RowScope slot such as button content; it shows the localized cancel text in the
     * primary text color.
     */
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResources.getString(StringResourceIds.fenriTix_remote_confirm_error_cancel),
            color = AppTheme.colors
                .text
                .primary,
        )
    }

    /**
     * Uses fixed title and description strings with empty callbacks, so dismissing or confirming
     * this dialog does nothing.
     */
    val unableToChargeDialogContent: @Composable () -> Unit = {
        UnableToChargeDialog.ShowChargeAlertDialog(
            title = "Title",
            description = "Description",
            onDismiss = {},
            onConfirm = {},
        )
    }
}
