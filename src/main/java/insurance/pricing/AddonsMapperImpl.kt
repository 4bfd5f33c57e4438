/*
 * Turns domain addons into one UI section in input order. Each addon keeps its id, name and
 * description, and gains a formatted price label, a selected flag and an optional icon.
 */
package insurance.pricing

import com.galrebex.insurance.domain.model.AddonType
import com.galrebex.torravan.utils.TextData
import app.icons.ShieldPlus24
import iconset.IconSet
import app.insurance.Addon
import app.insurance.Price
import insurance.ui.AddonUi
import insurance.ui.AddonsSectionUi
import app.pricing.PriceFormatter
import app.insurance.pricing.toAmount
import app.resources2.StringResourceIds

class AddonsMapperImpl(
    private val priceFormatter: PriceFormatter
) : AddonsMapper {

    override fun toUiModel(
        addons: List<Addon>,
        selectedAddonsIds: Set<String>
    ): AddonsSectionUi {
        // An addon is selected only if its id is in the set. An id in selectedAddonsIds that
        // matches no addon is ignored, and an empty set leaves every item unselected.
        return AddonsSectionUi(
            addons.map { addon ->
                AddonUi(
                    id = addon.id,
                    title = addon.name,
                    description = addon.description,
                    price = addonPrice(addon.price),
                    isSelected = selectedAddonsIds.contains(addon.id),
                    icon = addonIcon(addon.id)
                )
            }
        )
    }

    /**
     * Only the two security package types get the shield icon; any other result of fromTag gives
     * null.
     */
    private fun addonIcon(addonId: String) =
        when (AddonType.fromTag(addonId)) {
            AddonType.SecurityPackage,
            AddonType.SecurityPackagePlus -> IconSet.ShieldPlus24

            else -> null
        }

    /**
     * Formats the amount with the price's own currency code, then passes the result as the
     * argument to the add-addon string resource.
     */
    private fun addonPrice(price: Price): TextData {
        return TextData.fromResource(
            StringResourceIds.quote_page_add_addon,
            priceFormatter.format(price.toAmount(), currencyCode = price.currency)
        )
    }
}
