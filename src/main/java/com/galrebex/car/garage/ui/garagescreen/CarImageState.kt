/*
 * Models a car image as still loading or resolved to an optional URL.
 */
package com.galrebex.car.garage.ui.garagescreen

sealed interface CarImageState {
    data object Loading : CarImageState
    data class Success(val url: String?) : CarImageState
}
