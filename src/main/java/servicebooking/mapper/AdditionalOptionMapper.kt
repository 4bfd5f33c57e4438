/*
 * Copies an API AdditionalOption into an AdditionalServiceModel, using heading as the description
 * and converting each price disclaimer with toPriceDisclaimerSourceModel.
 */
package servicebooking.mapper

import booking.model.AdditionalServiceModel
import com.galrebex.servicebooking.data.api.models.AdditionalOption

fun AdditionalOption.toAdditionalOptionModel() = AdditionalServiceModel(
    id = id,
    uid = uid,
    description = heading,
    price = price,
    priceInfo = priceInfo,
    formattedPrice = formattedPrice,
    category = category,
    priceDisclaimerList = priceDisclaimers.map { it.toPriceDisclaimerSourceModel() },
)
