/*
 * Defines the composable pieces of a remove-payment-method popup: title, description, a card
 * preview, and cancel and remove button labels. Each public property is a composable lambda that
 * can be passed straight into a slot parameter. Each lambda delegates to a private object whose
 * content function does the actual rendering. Text comes from string resources, so it follows the
 * app's localisation.
 */
package com.galrebex.fenritix.ui.accountmanagement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.domain.entity.PaymentOptionUpdateAuthor
import androidx.compose.ui.res.stringResource
import resources.R
import app.ui.text2.VolvoText as volvoText
import app.theme.bold
import app.ui.theme.VolvoTheme

object AccountManagementComposables {
    /**
     * This is a lambda value rather than a function, so it can be handed to a slot that expects a
     * composable lambda without being wrapped.
     */
    val titleContent: @Composable () -> Unit = {
        TitleContent.content()
    }

    val descriptionContent: @Composable () -> Unit = {
        DescriptionContent.content()
    }

    val cardPreviewContent: @Composable () -> Unit = {
        CardPreviewContent.content()
    }

    /**
     * The RowScope receiver matches row-based slots such as button bodies, and the lambda forwards
     * its receiver to content as an argument.
     */
    val cancelButtonContent: @Composable (RowScope.() -> Unit) = {
        CancelButtonContent.content(this)
    }

    val removeButtonContent: @Composable (RowScope.() -> Unit) = {
        RemoveButtonContent.content(this)
    }

    private object CardPreviewContent {
        @Composable
        fun content() {
            // All card fields are fixed sample values and the remove callback is empty, so this
            // preview row is static and clicking remove does nothing.
            CreditCardRow(
                cardBrand = "visa",
                cardNumberLast4Digits = "3223",
                cardExpired = false,
                cardExpiryMonthYear = "02/22",
                updateDate = "Sept 22, 2023",
                updateAuthor = PaymentOptionUpdateAuthor.CUSTOMER,
                onClickRemovePaymentMethod = {},
            )
        }
    }

    private object TitleContent {
        @Composable
        fun content() {
            // The title uses the bold variant of body typography; the description below uses the
            // plain body style.
            volvoText(
                text = stringResource(R.string.fenriTix_account_popup_payment_title),
                style = VolvoTheme.typography.body.bold()
            )
        }
    }

    private object DescriptionContent {
        @Composable
        fun content() {
            volvoText(
                text = stringResource(R.string.fenriTix_account_popup_payment_desc),
                style = VolvoTheme.typography.body
            )
        }
    }

    private object CancelButtonContent {
        @Composable
        fun content(scope: RowScope) {
            volvoText(
                text = stringResource(R.string.fenriTix_account_popup_cancel),
                color = VolvoTheme.colors.action.secondary
            )
        }
    }

    private object RemoveButtonContent {
        @Composable
        fun content(scope: RowScope) {
            // The danger colour marks this as the destructive choice, set apart from the secondary
            // colour used for cancel.
            volvoText(
                text = stringResource(R.string.fenriTix_account_popup_remove),
                color = VolvoTheme.colors.action.danger.primary
            )
        }
    }
}
