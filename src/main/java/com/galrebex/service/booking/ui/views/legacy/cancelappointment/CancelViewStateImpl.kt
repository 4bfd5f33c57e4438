/*
 * Holds the cancel screen's state as four MutableStateFlows, each written by one setter and read
 * by the view or the orchestrator. Title, description and date start as empty strings and enabled
 * starts as false until the orchestrator sets them.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelContract.CancelViewState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View state implementation for the cancellation screen.
 */
internal class CancelViewStateImpl :
    CancelViewState {
    /**
     * The declared types are MutableStateFlow, so code holding this class rather than the
     * interfaces can write the values directly.
     */
    override val title: MutableStateFlow<String> = MutableStateFlow("")
    override val description: MutableStateFlow<String> = MutableStateFlow("")
    override val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val date: MutableStateFlow<String> = MutableStateFlow("")

    override fun setTitle(content: String) {
        title.value = content
    }

    override fun setDescription(content: String) {
        description.value = content
    }

    override fun setEnabled(value: Boolean) {
        enabled.value = value
    }

    override fun setDate(date: String) {
        this.date.value = date
    }
}
