/*
 * Builds the outgoing quote request DTO from an order id and an optional mileage.
 */
package app.insurance.mapper

import app.insurance.Mileage
import com.galrebex.insurance.data.model.MileageRequestDto
import com.galrebex.insurance.data.model.QuoteRequestDto

internal class RequestMapper {
    /**
     * orderId goes into displayOrderId, and a null mileage leaves the request mileage null.
     */
    fun toQuoteRequest(
        orderId: String,
        mileage: Mileage?,
    ) = QuoteRequestDto(displayOrderId = orderId, mileage = mileage?.let(::toMileageRequest))

    /**
     * Only the mileage value and unit are sent; the Mileage type is dropped.
     */
    private fun toMileageRequest(mileage: Mileage) =
        MileageRequestDto(value = mileage.mileage, unit = mileage.unit)
}
