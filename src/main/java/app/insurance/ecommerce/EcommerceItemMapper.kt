/*
 * Turns an insurance item category and price details into an analytics ecommerce item, filling in
 * zero or empty values when price or mileage is absent.
 */
package app.insurance.ecommerce

import app.analytics4.EcommerceItem
import app.insurance.Mileage
import app.insurance.Price
import app.insurance.pricing.toAmount
import com.galrebex.insurance.domain.model.EcommerceItemCategory

class EcommerceItemMapper {
    fun toEcommerceItem(
        action: EcommerceItemCategory,
        volvoId: String,
        index: Int?,
        price: Price?,
        mileage: Mileage?,
    ): EcommerceItem {
        // For example, mileage 15000 with unit km gives salesChannel 15000_km, and a null price
        // gives price 0.0 and an empty currency.
        return EcommerceItem(
            id = volvoId,
            name = "car_insurance",
            category = action.type,
            price = price?.toAmount() ?: 0.0,
            currency = price?.currency ?: "",
            salesChannel = mileage?.let { "${it.mileage}_${it.unit}" } ?: "",
            index = index
        )
    }
}
