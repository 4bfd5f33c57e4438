/*
 * Waits one second, then turns a set loading flag off; a flag that is already false is left alone.
 */
package com.galrebex.car.maintenance.ui.lights.detailed.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun toggleLoading(isLoading: MutableState<Boolean>) {
    if (isLoading.value) {
        delay(1000L)
        isLoading.value = !isLoading.value
    }
}
