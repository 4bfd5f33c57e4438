/*
 * Wraps a function that returns a StateFlow as a ContentSource; each invoke calls the function
 * again and caches nothing.
 */
package com.galrebex.root.statusnotification.data

import androidx.compose.runtime.Composable
import app.contentslots.ContentSource
import kotlinx.coroutines.flow.StateFlow

class StatusNotificationFlowAdapter(
    private val function: () -> StateFlow<@Composable (() -> Unit)?>,
) : ContentSource {

    override fun invoke() = function.invoke()
}
