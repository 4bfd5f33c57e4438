/*
 * Visibility starts false, becomes false when the screen is shown and true when it is hidden.
 */
package se.evtanor.vcc.ui.compose

import kotlinx.coroutines.flow.MutableStateFlow

class ComposeBottomTabsDecorator : BottomTabsDecorator {

    override val visibility = MutableStateFlow(false)

    override fun onShown() {
        visibility.value = false
    }

    override fun onHidden() {
        visibility.value = true
    }
}
