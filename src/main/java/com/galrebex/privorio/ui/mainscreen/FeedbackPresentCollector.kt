/*
 * Turns each feedback notification type into a presence flag: any non-null type gives true, null
 * gives false, one flag per update.
 */
package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import kotlinx.coroutines.flow.FlowCollector

class FeedbackPresentCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<PrivorioFeedbackNotificationType?> {
    override suspend fun emit(value: PrivorioFeedbackNotificationType?) {
        collector.emit(value != null)
    }
}
