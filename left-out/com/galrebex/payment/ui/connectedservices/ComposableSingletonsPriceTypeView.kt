/*
 * Keeps two fixed composable lambdas that render PriceTypeView with a sample pair of price
 * options; the second wraps the first in a Surface so it draws over the theme's primary background
 * colour.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.payment.domain.entity.PriceType
import theme.AppTheme
import priceoptions.PriceOption
import priceoptions.PriceOptions
import resources.StringResources

internal object ComposableSingletonsPriceTypeViewKt {
    /**
     * Private is the selected option and Corporate is not; termsUrl is null and every callback is
     * empty, so clicks change nothing.
     */
    val lambda1: @Composable () -> Unit = {
        PriceTypeView(
            modifier = Modifier,
            priceOptions = PriceOptions(
                listOf(
                    PriceOption(
                        title = StringResources.meldaVio_renew_subscription_private_customer,
                        priceType = PriceType.Private,
                        isSelected = true,
                        description = "",
                    ),
                    PriceOption(
                        title = StringResources.meldaVio_renew_subscription_business_customer,
                        priceType = PriceType.Corporate,
                        isSelected = false,
                        description = "",
                    ),
                ),
            ),
            termsUrl = null,
            onTermsClick = {},
            onCheckboxClick = {},
            onRadioButtonClick = { _, _ -> },
        )
    }

    /**
     * Reuses lambda1 instead of repeating its arguments, adding only the background.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(
            color = AppTheme.colors.background.getPrimary(),
        ) { lambda1.invoke() }
    }
}
