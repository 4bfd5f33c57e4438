/*
 * Toolbar controller that also publishes a nullable title plus visibility, back-button and loading
 * flags as StateFlows for the UI.
 */
package se.evtanor.vcc.ui.compose

import com.galrebex.presentation.ToolbarController
import kotlinx.coroutines.flow.StateFlow

interface ToolbarManager : ToolbarController {
    fun title(): StateFlow<String?>
    fun isVisible(): StateFlow<Boolean>
    fun backButtonVisible(): StateFlow<Boolean>
    fun isLoading(): StateFlow<Boolean>
}
