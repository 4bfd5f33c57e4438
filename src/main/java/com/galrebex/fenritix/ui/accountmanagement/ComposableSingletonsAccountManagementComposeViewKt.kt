/*
 * Holds four composable lambdas for an account popup. Two are button labels run in a RowScope:
 * remove uses the theme's negative status text colour and cancel uses primary text. The other two
 * are a payment title, set in emphasised body type, and a plain body description. Each is created
 * once as a field of this object, so every caller shares the same lambda instance.
 */
package com.galrebex.fenritix.ui.accountmanagement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise
import resources.StringResources

internal object ComposableSingletonsAccountManagementComposeViewKt {
    @JvmField
    val removeButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(StringResources.fenriTix_account_popup_remove),
            color = VolvoTheme.colors.text.status.negative,
        )
    }

    @JvmField
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(StringResources.fenriTix_account_popup_cancel),
            color = VolvoTheme.colors.text.primary,
        )
    }

    @JvmField
    val paymentTitleLambda: @Composable () -> Unit = {
        Text(
            stringResource(StringResources.fenriTix_account_popup_payment_title),
            style = emphasise(VolvoTheme.typography.body),
        )
    }

    @JvmField
    val paymentDescriptionLambda: @Composable () -> Unit = {
        Text(
            stringResource(StringResources.fenriTix_account_popup_payment_desc),
            style = VolvoTheme.typography.body,
        )
    }
}
