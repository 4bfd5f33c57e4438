/*
 * Waits dismissDelayMs in viewModelScope, then calls onDismiss on the main dispatcher. If the view
 * model is cleared first, the coroutine is cancelled and onDismiss never runs.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThankYouViewModel : ViewModel() {
    fun dismissAndNavigateToSupportTabWithDelay(dismissDelayMs: Long, onDismiss: () -> Unit) {
        viewModelScope.launch {
            delay(dismissDelayMs)
            withContext(Dispatchers.Main) {
                onDismiss()
            }
        }

    }
}
