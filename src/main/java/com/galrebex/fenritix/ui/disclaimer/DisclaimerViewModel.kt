/*
 * Holds the disclaimer state in four state flows that start as MoreInfoAction, an empty URL,
 * hidden, and reload hidden. The setters overwrite the current value; as with any StateFlow,
 * setting an equal value emits nothing. Reload visibility has no setter.
 */
package com.galrebex.fenritix.ui.disclaimer

import kotlinx.coroutines.flow.MutableStateFlow

internal class DisclaimerViewModel :
    DisclaimerContract.DisclaimerOrchestrator {

    private val stateFlow = MutableStateFlow<DisclaimerAction>(DisclaimerAction.MoreInfoAction)

    private val urlFlow = MutableStateFlow("")

    private val visibleFlow = MutableStateFlow(false)

    private val reloadVisibleFlow = MutableStateFlow(false)

    /**
     * These expose the mutable flows themselves, so holders of the view data can write them too.
     */
    override val state = stateFlow

    override val url = urlFlow

    override val visible = visibleFlow

    override val reloadVisible = reloadVisibleFlow

    override fun setVisible(visible: Boolean) {
        visibleFlow.value = visible
    }

    override fun setUrl(url: String) {
        urlFlow.value = url
    }

    override fun setState(state: DisclaimerAction) {
        stateFlow.value = state
    }
}
