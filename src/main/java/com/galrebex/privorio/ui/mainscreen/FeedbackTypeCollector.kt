/*
 * Forwards only non-null feedback types, narrowing the stream to a non-null element type.
 */
package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import kotlinx.coroutines.flow.FlowCollector

class FeedbackTypeCollector(private val collector: FlowCollector<PrivorioFeedbackNotificationType>) : FlowCollector<PrivorioFeedbackNotificationType?> {
    override suspend fun emit(value: PrivorioFeedbackNotificationType?) {
        // A null update emits nothing at all, not a placeholder.
        if (value != null) {
            collector.emit(value)
        }
    }
}
