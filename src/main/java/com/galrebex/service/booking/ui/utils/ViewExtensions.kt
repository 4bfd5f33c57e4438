/*
 * Small view and coroutine helpers for inflating a row layout into a ViewGroup, running a
 * navigation callback after a fixed wait, and collecting a flow within a fragment's lifecycle.
 */
package com.galrebex.service.booking.ui.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galrebex.koin.ScreenFragment
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passing this group as the parent lets the inflated root use the group's layout params, while
 * attach decides whether the view is also added to it.
 */
fun ViewGroup.inflateLayout(rowLayout: Int, attach: Boolean): View =
    LayoutInflater.from(context).inflate(rowLayout, this, attach)

internal fun BaseOrchestrator.withNavigationDelay(navigate: () -> Unit) {
    runInScope {
        // Waits 500 ms in the block given to runInScope, then switches to the Main dispatcher so
        // the navigate callback runs on the UI thread.
        delay(500)
        withContext(Dispatchers.Main) {
            navigate()
        }
    }
}

// Collects the flow only while the fragment is at least started.
fun <T> Flow<T>.collectOn(
    fragment: ScreenFragment,
    andPerform: ((T) -> Unit)?
) {
    fragment.lifecycleScope.launch {
        // Collection is cancelled when the fragment drops below STARTED and restarted when it
        // returns, and a null andPerform still collects but ignores each value.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectOn.collect { andPerform?.invoke(it) }
        }
    }
}
