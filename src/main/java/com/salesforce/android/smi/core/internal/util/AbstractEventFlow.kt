/*
 * Wraps a MutableSharedFlow so subclasses publish events without suspending, while collectors only
 * see a read-only SharedFlow replaying the latest events.
 */
package com.salesforce.android.smi.core.internal.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal abstract class AbstractEventFlow<T>(
    replay: Int = 1,
    bufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST
) {

    private val _eventFlow = MutableSharedFlow<T>(
        replay = replay,
        onBufferOverflow = bufferOverflow,
    )

    val flow: SharedFlow<T> = _eventFlow.asSharedFlow()

    fun sendEvent(event: T): Boolean {
        // tryEmit never suspends; with the default DROP_OLDEST policy it always succeeds by
        // discarding the oldest buffered event.
        return _eventFlow.tryEmit(event)
    }
}
