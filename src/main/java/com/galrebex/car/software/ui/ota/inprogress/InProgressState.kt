/*
 * Two states: the singleton Idle, and Loaded carrying a URL string.
 */
package com.galrebex.car.software.ui.ota.inprogress

sealed interface InProgressState {
    object Idle : InProgressState
    data class Loaded(val url: String) : InProgressState
}
