/*
 * Copies an API DropOffOption into a DropOffOptionModel field by field. Nested sub-options go
 * through toSubDropoffOptionModel, and a null sub-option list stays null rather than becoming
 * empty.
 */
package servicebooking.mapper

import com.galrebex.servicebooking.data.api.models.DropOffOption
import com.galrebex.servicebooking.domain.model.DropOffOptionModel

fun DropOffOption.toDropOffOptionModel(): DropOffOptionModel {
    return DropOffOptionModel(
        heading = this.heading,
        details = this.details,
        uid = this.uid,
        id = this.id,
        price = this.price,
        priceInfo = this.priceInfo,
        subDropoffOptions = this.subDropoffOptions?.map { it.toSubDropoffOptionModel() },
    )
}
