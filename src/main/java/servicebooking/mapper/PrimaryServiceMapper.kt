/*
 * Maps an API PrimaryService to a ServiceModel: uid becomes code and id becomes type. A missing
 * price stays null, a missing formattedPrice becomes empty, currency is empty, and selected is
 * false.
 */
package servicebooking.mapper

import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel
import com.galrebex.servicebooking.data.api.models.PrimaryService

fun PrimaryService.toPrimaryServiceModel(): ServiceModel {
    return ServiceModel(
        code = this.uid,
        type = this.id,
        title = this.heading,
        description = this.details,
        longDescription = this.longDetails,
        price = this.price?.toString(),
        formattedPrice = this.formattedPrice.orEmpty(),
        priceInfo = this.priceInfo,
        currency = "",
        selected = false,
        priceDisclaimerList = priceDisclaimers.map {
            // Same tag-to-index mapping as toPriceDisclaimerSourceModel, built inline.
            PriceDisclaimerModel(index = it.tag, text = it.text)
        },
    )
}
