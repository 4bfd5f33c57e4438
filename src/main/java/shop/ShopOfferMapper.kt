/*
 * Turns shop state into the ordered items the shop screen shows, or a no-offers state when nothing
 * qualifies.
 */
package shop

import app.resources.offer.OfferHeaderIds
import product.ProductUiMapper
import app.resources2.StringResourceIds
import shop.insurance.InsuranceOfferUi
import shopui.OfferHeader
import shop.insurance.ShopOfferState
import shop.insurance.ShopItem
import shop.insurance.ShopStateData

class ShopOfferMapper(
    private val productUiMapper: ProductUiMapper,
) {
    fun meldaVioHeader(): OfferHeader = OfferHeader(
        titleId = StringResourceIds.meldaVio_shop_header_title,
        subtitleId = StringResourceIds.meldaVio_shop_header_subtitle,
    )

    fun carInsuranceOffer(): InsuranceOfferUi = InsuranceOfferUi(
        id = "car_insurance",
        imageId = OfferHeaderIds.insurance_header,
        titleId = StringResourceIds.car_insurance_title,
        descriptionId = StringResourceIds.shop_offer_insurance_subtitle
    )

    /**
     * Puts the car insurance card first when an insurance offer exists, then products, skipping
     * any the product mapper maps to null.
     */
    fun buildOffers(data: ShopStateData): ShopOfferState {
        val items = buildList<ShopItem> {
            val insuranceOffer = data.insuranceOffer
            if (insuranceOffer != null) {
                add(carInsuranceOffer())
            }

            addAll(data.products.products.mapNotNull { product -> productUiMapper.map(product) })
        }.toMutableList()

        // The header is added only after this check, so no insurance and no mappable products
        // yields NoOffers, never a header-only list; insurance plus one mappable product gives
        // header, insurance, product.
        if (items.isEmpty()) {
            return ShopOfferState.NoOffers
        }

        items.add(index = 0, element = meldaVioHeader())
        return ShopOfferState.OfferList(items)
    }
}
