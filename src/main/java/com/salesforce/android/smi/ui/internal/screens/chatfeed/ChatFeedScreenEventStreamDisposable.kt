package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Removes the observer from the owner's lifecycle when the effect leaves composition
class ChatFeedScreenEventStreamDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, so the observer stops receiving events after the
     * screen is gone.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
