/*
 * Closed set of UI states for the item, so a when over it must cover all six cases, and only
 * TripSuccess carries a TripItem.
 */
package com.galrebex.vallevel.ui.item

import com.galrebex.torravan.utils.TextData
import trips.model.TripItem

sealed interface ValleVelItemState {
    /**
     * Kept separate from TripError despite identical fields, so the two failures can be told
     * apart.
     */
    data class StatusError(val title: TextData, val errorMessage: TextData) :
        ValleVelItemState

    data class TripError(val title: TextData, val errorMessage: TextData) :
        ValleVelItemState

    data class StatusDisabled(val title: TextData, val description: TextData) :
        ValleVelItemState

    data class Loading(val title: TextData) : ValleVelItemState

    data class NoTrip(val title: TextData, val description: TextData) :
        ValleVelItemState

    data class TripSuccess(val title: TextData, val subtitle: TextData, val tripItem: TripItem) :
        ValleVelItemState
}
