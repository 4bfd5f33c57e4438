/*
 * Four composable text lambdas, each showing a string resource, are stored here as values so that
 * screens can pass them straight into slots. The two warning-button lambdas use a RowScope
 * receiver, so they fit row-based button slots. Their colours are read from AppTheme.current each
 * time they compose: negative for the delete label and primary for the cancel label.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.resources2.StringResourceIds
import theme.AppTheme
import app.ui.text2.VolvoText as appText
import androidx.compose.ui.res.stringResource

internal object TormeVikSettingsSingletons {

    val deleteWarningButtonLambda: (@Composable RowScope.() -> Unit) = {
        appText(
            text = stringResource(res = StringResourceIds.charge_SC_setting_warning_delete_btn),
            color = AppTheme.current.foreground.negative.main
        )
    }

    val cancelWarningButtonLambda: (@Composable RowScope.() -> Unit) = {
        appText(
            text = stringResource(res = StringResourceIds.charge_SC_setting_warning_cancel_btn),
            color = AppTheme.current.foreground.primary
        )
    }

    val deleteButtonLambda: (@Composable () -> Unit) = {
        appText(
            text = stringResource(res = StringResourceIds.charge_SC_setting_delete_btn)
        )
    }

    val deleteWarningTextLambda: (@Composable () -> Unit) = {
        appText(
            text = stringResource(res = StringResourceIds.charge_SC_setting_delete_warning)
        )
    }
}
