package insurance.totalprice

import app.insurance.Addon
import app.insurance.Price

/**
 * The price per term plus the price of each selected add-on, in the currency and scale of the price
 * per term.
 */
fun calculateTotalPrice(pricePerTerm: Price, selectedAddons: Set<String>, addonsList: List<Addon>): Price =
    pricePerTerm.copy(
        amount = pricePerTerm.amount + addonsList.filter { it.id in selectedAddons }.sumOf { it.price.amount }
    )
