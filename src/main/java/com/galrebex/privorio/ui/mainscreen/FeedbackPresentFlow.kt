/*
 * Collects the feedback flow through a new FeedbackPresentCollector on each collection, so
 * downstream sees true whenever a feedback notification is set, false otherwise.
 */
package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackPresentFlow(private val feedback: Flow<PrivorioFeedbackNotificationType?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        feedback.collect(FeedbackPresentCollector(collector))
    }
}
