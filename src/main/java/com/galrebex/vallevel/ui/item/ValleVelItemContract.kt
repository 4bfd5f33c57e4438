/*
 * Declares the trip card item's view surface. The outputs are the card state and a renaming flag
 * that the UI observes, and the inputs take the trip status and the support flags.
 * ValleVelItemView joins both for one implementing object, and Holder is the receiver for its
 * factory.
 */
package com.galrebex.vallevel.ui.item

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import trip.TripCardStatus

interface ValleVelItemContract {
    interface ValleVelItemOutputs {
        val cardViewState: StateFlow<ValleVelItemState>
        val isSupportsTripsRenaming: StateFlow<Boolean>
    }

    interface ValleVelItemInputs {
        /**
         * Takes a flow rather than a single status.
         */
        fun setTripCardState(tripCardState: Flow<TripCardStatus>)
        fun setSupportsTripsRenaming(supportsTripsRenaming: Boolean)
        fun setSupportsValleVel(supportsValleVel: Boolean)
    }

    interface ValleVelItemView :
        ValleVelItemInputs,
        ValleVelItemOutputs

    companion object Holder
}
