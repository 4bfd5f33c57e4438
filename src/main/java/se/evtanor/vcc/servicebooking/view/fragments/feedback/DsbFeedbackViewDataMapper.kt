/*
 * Holds the feedback screen's selected index and entered text as mutable state flows and exposes
 * their current values through plain getters.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class DsbFeedbackViewDataMapper : FeedbackContract.ViewDataMapper {
    /**
     * The index starts at 0 until something writes to the flow.
     */
    override val indexFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    private val validFlow: StateFlow<Boolean> = indexFlow.map { true }.toStateFlow(false)

    override val textFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Reads the flow's current value directly, giving a snapshot without collecting.
     */
    override val indexValue: Int
        get() = indexFlow.value

    override val textValue: String
        get() = textFlow.value
}
