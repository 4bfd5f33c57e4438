/*
 * Copies provider and id from an API ProviderDetail into ProviderDetailsModel, imported here under
 * the alias ProviderDetailModel.
 */
package servicebooking.mapper

import booking.model.ProviderDetailsModel as ProviderDetailModel
import com.galrebex.servicebooking.data.api.models.ProviderDetail

fun ProviderDetail.toProviderDetailModel(): ProviderDetailModel {
    return ProviderDetailModel(
        provider = this.provider,
        id = this.id,
    )
}
