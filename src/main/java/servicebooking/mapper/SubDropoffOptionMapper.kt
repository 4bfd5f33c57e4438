/*
 * Converts an API SubDropoffOption into the same model used for top-level options, with
 * subDropoffOptions set to null, so nesting ends one level down.
 */
package servicebooking.mapper

import com.galrebex.servicebooking.data.api.models.SubDropoffOption
import com.galrebex.servicebooking.domain.model.DropOffOptionModel

fun SubDropoffOption.toSubDropoffOptionModel(): DropOffOptionModel {
    return DropOffOptionModel(
        heading = this.heading,
        details = this.details,
        uid = this.uid,
        id = this.id,
        price = this.price,
        priceInfo = this.priceInfo,
        subDropoffOptions = null,
    )
}
