/*
 * Classifies a nullable drop-off option by its own type and its first sub-option's type; a null
 * option always yields false.
 */
package com.galrebex.servicebooking.data.utils

import com.galrebex.servicebooking.domain.model.DropOffOptionModel

/**
 * DropOffOptionUtils holds the business rules for when a certain drop-off option is selected.
 */

object DropOffOptionUtils {
    fun isPickUp(option: DropOffOptionModel?): Boolean =
        option?.dropOffType ==
            DropOffOptionModel.DropOffType.PICK_UP

    /**
     * Only the first sub-option is checked; a missing or empty sub-option list gives false, since
     * null never equals the non-null type argument.
     */
    fun hasFirstSubOptionType(
        option: DropOffOptionModel?,
        subDropoffOptionType: DropOffOptionModel.DropOffType,
    ): Boolean =
        option
            ?.subDropoffOptions
            ?.firstOrNull()
            ?.dropOffType ==
            subDropoffOptionType

    fun isPickUpWithLoanerRequested(option: DropOffOptionModel?): Boolean =
        option?.let {
            isPickUp(it) && hasFirstSubOptionType(it, DropOffOptionModel.DropOffType.DRIVER_PICKUP_LOANER_REQUESTED)
        } ?: false
}
