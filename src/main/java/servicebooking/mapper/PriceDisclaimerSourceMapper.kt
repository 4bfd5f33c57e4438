/*
 * Converts a PriceDisclaimerSource to a PriceDisclaimerModel, using its tag as the index and
 * copying its text.
 */
package servicebooking.mapper

import booking.model.PriceDisclaimerModel
import com.galrebex.servicebooking.data.api.models.PriceDisclaimerSource

fun PriceDisclaimerSource.toPriceDisclaimerSourceModel(): PriceDisclaimerModel {
    return PriceDisclaimerModel(
        index = tag,
        text = text,
    )
}
