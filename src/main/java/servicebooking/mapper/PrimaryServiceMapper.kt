package servicebooking.mapper

import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel
import com.galrebex.servicebooking.data.api.models.PrimaryService

/**
 * Every service starts unselected, and a null price stays null instead of becoming text.
 */
fun PrimaryService.toPrimaryServiceModel(): ServiceModel {
    return ServiceModel(
        code = this.code,
        type = this.type,
        title = this.title,
        description = this.description,
        longDescription = this.longDescription,
        price = this.price?.toString(),
        priceInfo = this.priceInfo,
        currency = "",
        selected = false,
        priceDisclaimerList = priceDisclaimers.map {
            // Disclaimers are built inline from the same tag and text fields.
            PriceDisclaimerModel(index = it.tag, text = it.text)
        },
    )
}
