/*
 * Predicates on booking models that judge a service's price and the kind of drop-off chosen. The
 * two combined checks need a pick-up option whose first sub-option has a given type. A null option
 * or an empty sub-option list yields false.
 */
package subscriptions.helpers

import booking.model.AdditionalServiceModel
import booking.model.ServiceModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel

object DropOffChecks {

    fun AdditionalServiceModel.isNullOption(): Boolean {
        return price == null
    }

    fun ServiceModel.isMissingOrZeroPrice(): Boolean {
        val resolvedPrice = price
        // A price stored as the exact text "0.0" or "null" counts as missing, but "0" or "0.00"
        // does not.
        return resolvedPrice == null || resolvedPrice.contentEquals("0.0") || resolvedPrice.contentEquals("null")
    }

    fun DropOffOptionModel?.isPickUpOption(): Boolean {
        return this?.dropOffType == DropOffOptionModel.DropOffType.PICK_UP
    }

    fun DropOffOptionModel?.firstSubOptionHasType(subDropoffOptionType: DropOffOptionModel.DropOffType): Boolean {
        return this?.subDropoffOptions?.firstOrNull()?.dropOffType == subDropoffOptionType
    }

    fun DropOffOptionModel?.isLoanerPickUp()
        = isPickUpOption() && firstSubOptionHasType(DropOffOptionModel.DropOffType.LOANER)

    fun DropOffOptionModel?.isDriverPickupLoanerRequested()
        = isPickUpOption() && firstSubOptionHasType(DropOffOptionModel.DropOffType.DRIVER_PICKUP_LOANER_REQUESTED)
}
