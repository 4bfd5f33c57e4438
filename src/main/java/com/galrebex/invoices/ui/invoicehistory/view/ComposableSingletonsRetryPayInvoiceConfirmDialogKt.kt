/*
 * Holds three composable lambdas for a retry-payment confirmation: a retry label, a cancel label
 * and a title. Each string is looked up with stringResource while composing, so it follows the
 * current locale.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise
import resources.StringResources

internal object ComposableSingletonsRetryPayInvoiceConfirmDialogKt {

    /**
     * Because of the RowScope receiver, this lambda can only be invoked from within a row scope,
     * such as a button's content slot.
     */
    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = { Text(
            text = stringResource(StringResources.invoiceHistory_retry),
            color = VolvoTheme.colors.text.primary
        )
    }

    @JvmField
    val `lambda-2`: @Composable RowScope.() -> Unit = { Text(
            text = stringResource(StringResources.hmiCore_cancel),
            color = VolvoTheme.colors.text.primary
        )
    }

    /**
     * Unlike the two labels, the title needs no RowScope receiver and sets an emphasised title
     * style instead of a colour.
     */
    @JvmField
    val `lambda-3`: @Composable (() -> Unit) = { Text(
            text = stringResource(StringResources.invoiceHistory_retry_payment_title),
            style = VolvoTheme.typography.title.emphasise()
        )
    }
}
