package com.galrebex.servicebooking.domain.types

import com.galrebex.servicebooking.domain.model.DropOffOptionModel

/**
 * A request for time slots: for a drop-off option, or for a valet pick-up address.
 */
sealed class TimeSlotQuery {
    data class DropOff(val option: DropOffOptionModel) : TimeSlotQuery()

    data class Valet(val option: String) : TimeSlotQuery()
}
