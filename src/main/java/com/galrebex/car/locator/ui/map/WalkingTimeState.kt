/*
 * Models a walking-time lookup as loading, fetched with a value, or unavailable.
 */
package com.galrebex.car.locator.ui.map

sealed interface WalkingTimeState {
    object Loading : WalkingTimeState
    data class Fetched(val walkingTime: Int) : WalkingTimeState
    object Unavailable : WalkingTimeState
}
