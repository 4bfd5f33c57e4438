package se.evtanor.vcc.plugins.voccomponentframework.viewModel

import java.io.Serializable

/**
 * How a view's toolbar looks: its title, whether it shows, and its back or cancel button.
 */
class ToolbarState(
    val title: String,
    val isVisible: Boolean,
    private val backButton: Boolean = false,
    private val cancelButton: Boolean = false
) : Serializable {
    fun hasBackButton(): Boolean = backButton

    fun hasCancelButton(): Boolean = cancelButton
}
