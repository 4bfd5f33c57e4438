/*
 * Defines the state shown by the confirmation screen as resource ids plus the buttons it offers.
 * The companion default shows the check icon with a single Back button, since secondButton is left
 * null, and a Close button that targets the subscription list route.
 */
package com.galrebex.payment.ui.confirmationview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.galrebex.payment.ui.navigation.PaymentProfileRoute

import com.galrebex.volvoappui.DrawableIds as IconResources
import resources.StringResources

/**
 * Title and description are string resource ids, resolved with stringResource only when the screen
 * composes.
 */
data class ConfirmationItemUI(
    @DrawableRes
    val imageId: Int,
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
    val firstButton: ConfirmationButton,
    val secondButton: ConfirmationButton? = null,
    val closeButton: ConfirmationButton,
) {
    companion object {
        val default = ConfirmationItemUI(
            imageId = IconResources.circle_check,
            title = StringResources.empty_string,
            description = StringResources.empty_string,
            firstButton = ConfirmationButton.Back(),
            closeButton = ConfirmationButton.Close(destination = PaymentProfileRoute.SubscriptionList.route),
        )
    }
}
