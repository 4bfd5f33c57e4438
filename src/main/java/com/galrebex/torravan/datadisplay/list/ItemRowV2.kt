package com.galrebex.torravan.datadisplay.list

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Flips the loading state after one second if it is currently loading.
internal suspend fun toggleLoading(isLoading: MutableState<Boolean>) {
    // Returns at once without suspending when not loading.
    if (isLoading.value) {
        delay(1_000)
        // Reads the value again after the delay, so a change made meanwhile is inverted rather
        // than cleared.
        isLoading.value = !isLoading.value
    }
}
