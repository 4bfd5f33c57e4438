/*
 * Non-null view of the feedback type flow: each collection goes through a FeedbackTypeCollector,
 * so cleared feedback produces no emission and downstream sees only set types.
 */
package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackTypeFlow(private val feedbackType: Flow<PrivorioFeedbackNotificationType?>) : Flow<PrivorioFeedbackNotificationType> {

    override suspend fun collect(collector: FlowCollector<PrivorioFeedbackNotificationType>) {
        feedbackType.collect(FeedbackTypeCollector(collector))
    }
}
