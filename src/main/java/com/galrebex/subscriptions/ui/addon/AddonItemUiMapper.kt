package com.galrebex.subscriptions.ui.addon

import app.pricing.PriceFormatter
import com.galrebex.subscriptions.domain.entity.Addon
import com.galrebex.torravan.utils.UiText
import se.evtanor.vcc.R

/**
 * Maps an [Addon] to its card in the subscription list: the add-on's title, the car it is
 * offered for, its price, and a free-trial or buy button.
 */
class AddonItemUiMapper(private val priceFormatter: PriceFormatter) {

    fun toAddonUi(addon: Addon, vehicleName: String): AddonItemUi =
        AddonItemUi(
            id = addon.type,
            title = title(addon.type),
            subtitle = UiText.fromString(vehicleName),
            description = price(addon.price),
            buttonTextRes = if (addon.availableForTrial) {
                R.string.meldaVio_add_on_button_free_trial
            } else {
                R.string.meldaVio_buy
            },
        )

    // Only the 360 camera add-on has a title of its own; any other type shows its type name.
    private fun title(type: String): UiText =
        when (type) {
            Addon.TYPE_CAM360 -> UiText.fromStringResource(R.string.meldaVio_cam360_add_on_title)
            else -> UiText.fromString(type)
        }

    // The monthly price comes first; a price with neither amount gives the no-price message.
    private fun price(price: Addon.Price): UiText {
        val monthly = price.monthly
        val annually = price.annually
        return when {
            monthly != null -> UiText.fromResource(
                R.string.meldaVio_monthly_price,
                priceFormatter.format(monthly, currencyCode = price.currency),
            )
            annually != null -> UiText.fromResource(
                R.string.meldaVio_yearly_price,
                priceFormatter.format(annually, currencyCode = price.currency),
            )
            else -> UiText.fromStringResource(R.string.meldaVio_no_product_price_message)
        }
    }
}
