/*
 * Keeps the feedback screen's rating and comment in two mutable state flows that the view writes
 * into, and getRating and getComment return their current values.
 */
package com.galrebex.service.booking.ui.views.feedback

import com.galrebex.parch.mapAsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class DsbFeedbackViewDataMapper : AppointmentDetailsViewData {

    /**
     * Starts at 0, so getRating reports 0, not null, before any rating is set.
     */
    private val ratingState = MutableStateFlow(0)
    private val canSendFlow = getRatingState().map { true }.mapAsState(false)
    private val commentState = MutableStateFlow("")

    private val ratingFlow = getRatingState()
    private val commentFlow = getCommentState()

    override fun getRatingState(): MutableStateFlow<Int> {
        return ratingState
    }

    override fun getCommentState(): MutableStateFlow<String> {
        return commentState
    }

    override fun getRating(): Int? {
        return ratingFlow.value
    }

    override fun getComment(): String? {
        return commentFlow.value
    }
}
